// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.statist;

/** A statistics record that AppMonitor can commit. */
public abstract class StatObject {
    /** Whether the record is complete enough to be committed. */
    public boolean beforeCommit() {
        return true;
    }
}
