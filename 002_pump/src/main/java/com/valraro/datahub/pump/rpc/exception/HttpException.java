/*
 * Unchecked exception holding an HTTP status code and reason; the reason is also the message, and
 * the package-private getter serves the handler in this package.
 */
package com.valraro.datahub.pump.rpc.exception;

/**
 * http请求异常
 */
public class HttpException extends RuntimeException {

    private final int statusCode;

    private final String reason;

    public int getStatusCode() {
        return statusCode;
    }

    String getReason() {
        return reason;
    }

    public HttpException(int statusCode, String reason) {
        super(reason);
        this.statusCode = statusCode;
        this.reason = reason;
    }
}
