package com.huawei.wisesecurity.ucs.common.exception;

/** Stand-in for Huawei UCS's credential exception: an error code and a message. */
public class UcsException extends Exception {
    private final long errorCode;

    public UcsException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
