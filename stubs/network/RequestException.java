// Stand-in: the app's name for Volley's request error; it wraps the error that Volley delivered.
package network;

public class RequestException extends v1.s_2 {
    public RequestException(Throwable cause) {
        super(cause);
    }
}
