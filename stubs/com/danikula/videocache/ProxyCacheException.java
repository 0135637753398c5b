// Stand-in for AndroidVideoCache (com.danikula.videocache), written for this build.
package com.danikula.videocache;

/** A failure of the caching proxy. */
public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProxyCacheException(Throwable cause) {
        super("No explanation error", cause);
    }
}
