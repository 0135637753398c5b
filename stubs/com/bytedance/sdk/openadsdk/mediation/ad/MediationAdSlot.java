// Stand-in for the Pangle/CSJ ad SDK, written for this build: only the members the app
// calls are here; it shows no real ads and makes no network traffic.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Mediation options of an AdSlot; built with {@link Builder}. */
public class MediationAdSlot {
    final boolean muted;
    final float volume;
    final boolean bidNotify;
    final MediationSplashRequestInfo splashRequestInfo;

    MediationAdSlot(Builder b) {
        muted = b.muted;
        volume = b.volume;
        bidNotify = b.bidNotify;
        splashRequestInfo = b.splashRequestInfo;
    }

    public static class Builder {
        private boolean muted;
        private float volume = 1.0F;
        private boolean bidNotify;
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
