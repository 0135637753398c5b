// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

/**
 * Holds the scheme code and auth token of one AlicomFusionBusiness and reaches the carrier gateway,
 * which reads the device's own number over the mobile network and answers a one-time verify token.
 * A host without a SIM card and mobile network has no gateway: until one is set with
 * {@link #setGateway}, every number verification fails as "mobile network off".
 */
public class FusionAuthProxy {
    /** The carrier side of one-tap login. */
    public interface Gateway {
        /** The device's number masked for display, e.g. 138****0000, or null when there is none. */
        String maskedNumber();

        /** A one-time token the app's server trades for the number, or null when the carrier refuses. */
        String verifyToken(String schemeCode, AlicomFusionAuthToken authToken) throws Exception;
    }

    private static volatile Gateway gateway;

    String schemeCode;
    AlicomFusionAuthToken authToken;

    public static void setGateway(Gateway value) {
        gateway = value;
    }

    public static Gateway getGateway() {
        return gateway;
    }

    /** Applies a scheme code and token to the proxy (a new token replaces an expired one). */
    public static void a(FusionAuthProxy proxy, String schemeCode, AlicomFusionAuthToken authToken) {
        synchronized (proxy) {
            proxy.schemeCode = schemeCode;
            proxy.authToken = authToken;
        }
    }

    /** A token counts as valid when it is there and not blank; the gateway checks it further. */
    synchronized boolean hasValidToken() {
        return authToken != null && authToken.getAuthToken() != null && !authToken.getAuthToken().trim().isEmpty();
    }
}
