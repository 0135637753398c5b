// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package facadeverify;

/** Result of one POP network request: code, response body (or message), caller's extra, request url. */
public interface a {
    void onSuccess(int code, String body, Object extra, String url);

    void onError(int code, String message, Object extra, String url);
}
