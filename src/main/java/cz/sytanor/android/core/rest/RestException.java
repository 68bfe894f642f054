/*
 * IOException subclass for failed REST calls that can carry an HTTP status; the message-only and
 * cause constructors leave the code at 0.
 */
package cz.sytanor.android.core.rest;

import java.io.IOException;

/**
 * A REST call that reached the server but did not succeed, or failed on the way.
 */
public class RestException extends IOException {

    /**
     * HTTP status code, 0 when the failure carries none.
     */
    private final int code;

    public RestException(String message) {
        super(message);
        this.code = 0;
    }

    /**
     * The only constructor that records a status, e.g. 404 from the server's answer.
     */
    public RestException(String message, int code) {
        super(message);
        this.code = code;
    }

    public RestException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    public int getCode() {
        return code;
    }
}
