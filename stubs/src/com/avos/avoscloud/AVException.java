// Stand-in for the LeanCloud SDK (com.avos.avoscloud): an SDK error with a numeric code.
package com.avos.avoscloud;

public class AVException extends Exception {
    /** The object (here: a conversation) does not exist. */
    public static final int OBJECT_NOT_FOUND = 104;

    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
