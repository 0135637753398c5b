/*
 * Connects to one loopback host and port directly and hands every other URI, plus all failure
 * reports, to a wrapped ProxySelector.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

public final class LocalProxySelector extends ProxySelector {
    /**
     * One shared fixed-size list is returned for every local match, so select allocates nothing on
     * that path.
     */
    public static final List<Proxy> NO_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);
    public final ProxySelector delegate;
    public final String localHost;
    public final int localPort;

    public LocalProxySelector(ProxySelector proxySelector, int port) {
        if (proxySelector != null) {
            this.delegate = proxySelector;
            this.localHost = "127.0.0.1";
            this.localPort = port;
            return;
        }
        // throw null raises NullPointerException, so a selector is never built without a delegate.
        throw null;
    }

    @Override
    public final List<Proxy> select(URI uri) {
        String host = uri.getHost();
        // Plain string compare: a host of "localhost", or a URI with no explicit port (getPort
        // gives -1), goes to the delegate.
        if (!this.localHost.equals(host) || this.localPort != uri.getPort()) {
            return this.delegate.select(uri);
        }
        return NO_PROXY_LIST;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException exception) {
        this.delegate.connectFailed(uri, socketAddress, exception);
    }
}
