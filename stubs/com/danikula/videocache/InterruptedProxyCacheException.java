// Stand-in for AndroidVideoCache (com.danikula.videocache), written for this build.
package com.danikula.videocache;

/** The proxy's work was interrupted (its thread was told to stop). */
public class InterruptedProxyCacheException extends ProxyCacheException {
    public InterruptedProxyCacheException(String message) {
        super(message);
    }

    public InterruptedProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }

    public InterruptedProxyCacheException(Throwable cause) {
        super(cause);
    }
}
