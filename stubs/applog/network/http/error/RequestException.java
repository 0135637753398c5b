// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package applog.network.http.error;

/** An HTTP request of the APM that failed, with its status code (-1 when there was no response). */
public class RequestException extends Exception {
    private final int statusCode;

    public RequestException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
        this.statusCode = -1;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
