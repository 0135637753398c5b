// Stand-in for the Alibaba Cloud real-person verification service, written for this build.
package com.alipay.face.network;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The service's record of certifications: the app's server issues a certifyId for a product and an
 * identity, the SDK's requests (PopNetHelper) pass or fail it, and the server asks whether it passed.
 * Both run in this process here.
 */
public final class CertifyRegistry {
    /** Products a certifyId can be issued for. */
    public static final String FACE = "FACE";
    public static final String OCR = "OCR";
    public static final String NFC = "NFC";

    private static final Map<String, String[]> ISSUED = new HashMap<>();
    private static final Set<String> PASSED = new HashSet<>();

    private CertifyRegistry() {
    }

    public static synchronized void issue(String certifyId, String product, String certName, String certNo) {
        ISSUED.put(certifyId, new String[]{product, certName, certNo});
    }

    /** {product, certName, certNo} of the certifyId, or null when it was never issued. */
    public static synchronized String[] issued(String certifyId) {
        return certifyId == null ? null : ISSUED.get(certifyId);
    }

    static synchronized void pass(String certifyId) {
        PASSED.add(certifyId);
    }

    public static synchronized boolean passed(String certifyId) {
        return PASSED.contains(certifyId);
    }
}
