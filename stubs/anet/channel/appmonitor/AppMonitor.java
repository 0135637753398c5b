// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.appmonitor;

import anet.channel.statist.StatObject;

import java.util.ArrayList;
import java.util.List;

/** Collects committed statistics records; the newest 200 are kept. */
public class AppMonitor {
    private static final AppMonitor INSTANCE = new AppMonitor();
    private static final int MAX = 200;
    private final List<StatObject> committed = new ArrayList<>();

    public static AppMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void commitStat(StatObject stat) {
        if (stat == null || !stat.beforeCommit()) {
            return;
        }
        if (committed.size() == MAX) {
            committed.remove(0);
        }
        committed.add(stat);
    }

    public synchronized List<StatObject> getCommitted() {
        return new ArrayList<>(committed);
    }
}
