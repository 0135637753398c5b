// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.status;

/** Network state queries. */
public class NetworkStatusHelper {
    /** ConnectivityManager's RESTRICT_BACKGROUND_STATUS_DISABLED (1): no data saver restriction known here. */
    public static int getRestrictBackgroundStatus() {
        return 1;
    }
}
