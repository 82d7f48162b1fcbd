package com.huawei.wisesecurity.kfs.exception;

/** Stand-in for Huawei kfs's crypto exception. */
public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
