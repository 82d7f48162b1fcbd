package com.huawei.wisesecurity.kfs.exception;

/** Stand-in for Huawei kfs's codec exception (thrown by the app's hex/Base64 codecs). */
public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
