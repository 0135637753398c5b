// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.fulltrace;

/** Launch scene of the app: start type, whether launched from outside, launch times and buckets. */
public class SceneInfo {
    public int a_4;
    public boolean b;
    public long c;
    public long d;
    public int e;
    public String f;
    public String g;

    @Override
    public String toString() {
        return "SceneInfo{startType=" + a_4 + ", external=" + b + ", appLaunch=" + c + ", lastLaunch=" + d
                + ", deviceLevel=" + e + ", speedBucket=" + f + ", abTestBucket=" + g + "}";
    }
}
