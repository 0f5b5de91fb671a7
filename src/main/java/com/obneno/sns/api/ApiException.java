package com.obneno.sns.api;

/**
 * A refusal by the server (or by the client before calling it); the message is the text to show.
 */
public class ApiException extends RuntimeException {
    public final int code;
    public final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
