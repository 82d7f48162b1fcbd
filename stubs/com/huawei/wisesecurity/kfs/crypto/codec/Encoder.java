package com.huawei.wisesecurity.kfs.crypto.codec;

import com.huawei.wisesecurity.kfs.exception.CodecException;

/** Stand-in for Huawei kfs's byte-to-text encoder interface (the app's codecs implement it). */
public interface Encoder {
    String encode(byte[] bytes) throws CodecException;
}
