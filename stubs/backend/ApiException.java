// Stand-in for the app's API server, for tests and the local start only.
package backend;

/** A failed call: the server answers HTTP 200 with {"code":code,"msg":message,"data":null}. */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiException bad(String msg) {
        return new ApiException(400, msg);
    }

    public static ApiException unauthorized(String msg) {
        return new ApiException(401, msg);
    }

    public static ApiException notFound(String msg) {
        return new ApiException(404, msg);
    }
}
