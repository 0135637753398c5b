// Stand-in for the ByteDance TTLicense (video SDK licence check), written for this build.
package com.pandora.ttlicense2.loader;

/** Reads and checks the video SDK licence. This build has no licence, so every check is refused. */
public class LicenseReader {
    /** What a licence read asks for. */
    public static class Request {
        public final String licenseUri;

        public Request(String licenseUri) {
            this.licenseUri = licenseUri;
        }
    }

    /** Answer of a licence read. */
    public interface Callback {
        void onSuccess(Request request, String license);

        void onFailed(Request request, String reason);
    }

    /** Deferred answer of a read: always a refusal. */
    public static void c(Callback callback, Request request) {
        callback.onFailed(request, "no valid licence in this build");
    }
}
