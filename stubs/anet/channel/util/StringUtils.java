// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.util;

/** String checks. */
public class StringUtils {
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
