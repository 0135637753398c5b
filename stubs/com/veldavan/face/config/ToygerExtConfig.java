// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

import android.text.TextUtils;

import com.veldavan.face.log.RecordService;

/** Checks a protocol against the SDK modules present in this build. */
public class ToygerExtConfig {
    /** Error code when the protocol asks for a wish (voice) check that has no content; empty when fine. */
    public static String checkWishProtocol(WishConfig wishConfig, Protocol protocol, String raw) {
        if (wishConfig == null) {
            return "";
        }
        if (TextUtils.isEmpty(wishConfig.wishContent)) {
            RecordService.getInstance().recordEvent(4, "checkWishProtocol", "errMsg", "wishContent empty", "protocol", raw);
            return "Z1025";
        }
        if (protocol == null || protocol.protocolContent == null || protocol.protocolContent.androidClientConfig == null) {
            RecordService.getInstance().recordEvent(4, "checkWishProtocol", "errMsg", "no face step", "protocol", raw);
            return "Z1025";
        }
        return "";
    }

    /** Records the kind of the stored protocol. */
    public static void checkProtocol() {
        com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession session =
                com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession.getInstance();
        ProtocolContent content = session.getProtocolContent();
        RecordService.getInstance().recordEvent(2, "checkProtocol",
                "face", String.valueOf(content != null && content.androidClientConfig != null),
                "doc", String.valueOf(content != null && content.docConfig != null),
                "multi", String.valueOf(content != null && content.hasMultiProtocol()));
    }
}
