// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.detect;

import anet.channel.statist.RequestStatistic;

/** Network-quality detection: remembers the finished requests it is fed. */
public class n {
    private static final int MAX = 50;
    private static final java.util.ArrayDeque<RequestStatistic> RECENT = new java.util.ArrayDeque<>();

    /** Feeds one finished request to the detector. */
    public static void a(RequestStatistic statistic) {
        if (statistic == null) {
            return;
        }
        synchronized (RECENT) {
            if (RECENT.size() == MAX) {
                RECENT.removeFirst();
            }
            RECENT.addLast(statistic);
        }
    }
}
