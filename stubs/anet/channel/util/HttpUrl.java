// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.util;

import java.net.URI;

/** A parsed http(s) URL. */
public class HttpUrl {
    private final String scheme;
    private final String host;
    private final String path;
    private final String url;

    private HttpUrl(String scheme, String host, String path, String url) {
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.url = url;
    }

    /** The URL, or null when it is not a valid http or https URL. */
    public static HttpUrl parse(String url) {
        if (url == null) {
            return null;
        }
        try {
            URI uri = URI.create(url.trim());
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                return null;
            }
            return new HttpUrl(scheme.toLowerCase(), uri.getHost(), uri.getRawPath(), url);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String scheme() {
        return scheme;
    }

    public String host() {
        return host;
    }

    public String path() {
        return path;
    }

    public String urlString() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
