// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package baseverify;

/** Result of the init request that fetches the verification protocol. */
public interface ProtocolCallback {
    /** protocol JSON, ext params JSON and wish config JSON. */
    void onSuccess(String protocol, String extParams, String wishConfig);

    void onError(String code, String message);

    void onServerError(String code, String message);
}
