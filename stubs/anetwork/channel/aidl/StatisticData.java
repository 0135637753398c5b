// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anetwork.channel.aidl;

import anet.channel.statist.RequestStatistic;

/** The timing figures handed to the request's caller. */
public class StatisticData {
    public String host;
    public long oneWayTime;
    public long callbackTime;
    public long retryCostTime;
    public long totalSize;

    public void filledBy(RequestStatistic statistic) {
        if (statistic == null) {
            return;
        }
        host = statistic.host;
        oneWayTime = statistic.oneWayTime;
        callbackTime = statistic.callbackTime;
        retryCostTime = statistic.retryCostTime;
    }
}
