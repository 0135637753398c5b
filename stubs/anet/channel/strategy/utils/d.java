// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.strategy.utils;

/** Address checks of the strategy module. */
public class d {
    /** Whether ip is an IPv6 literal. */
    public static boolean b(String ip) {
        if (ip == null || ip.isEmpty() || ip.indexOf(':') < 0) {
            return false;
        }
        String text = ip.startsWith("[") && ip.endsWith("]") ? ip.substring(1, ip.length() - 1) : ip;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!(Character.digit(c, 16) >= 0 || c == ':' || c == '.' || c == '%')) {
                return false;
            }
        }
        return true;
    }
}
