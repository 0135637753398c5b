// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.statist;

/** A response that should have carried the monitored cookie but did not. */
public class CookieMonitorStat extends StatObject {
    public final String url;
    public String cookieName;
    public String cookieText;
    public String setCookie;
    public int missType;

    public CookieMonitorStat(String url) {
        this.url = url;
    }
}
