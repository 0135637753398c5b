// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.statist;

/** A monitored request's record, copied from its statistic. */
public class RequestMonitor extends StatObject {
    public final String host;
    public final String ip;
    public final String traceId;
    public final long oneWayTime;
    public final long callbackTime;

    public RequestMonitor(RequestStatistic statistic) {
        host = statistic.host;
        ip = statistic.ip;
        traceId = statistic.traceId;
        oneWayTime = statistic.oneWayTime;
        callbackTime = statistic.callbackTime;
    }
}
