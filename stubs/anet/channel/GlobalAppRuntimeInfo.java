// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel;

/** Process-wide state of the network SDK: the A/B bucket pairs and whether the app is in the background. */
public class GlobalAppRuntimeInfo {
    private static volatile String[] bucketInfo;
    private static volatile boolean appBackground;

    /** Alternating key, value entries, or null when no bucket is set. */
    public static String[] getBucketInfo() {
        return bucketInfo;
    }

    public static void setBucketInfo(String[] info) {
        bucketInfo = info;
    }

    public static boolean isAppBackground() {
        return appBackground;
    }

    public static void setBackground(boolean background) {
        appBackground = background;
    }
}
