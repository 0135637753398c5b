// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anetwork.channel.aidl;

import anet.channel.statist.RequestStatistic;

/** The end of a request: its code and description, the caller's figures (Y) and the full statistic (Z). */
public class DefaultFinishEvent {
    public Object V;
    public final StatisticData Y;
    public RequestStatistic Z;
    public int code;
    public String desc;

    public DefaultFinishEvent(int code, String desc, RequestStatistic statistic) {
        this.code = code;
        this.desc = desc;
        this.Z = statistic;
        this.Y = new StatisticData();
    }
}
