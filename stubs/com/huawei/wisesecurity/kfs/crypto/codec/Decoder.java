package com.huawei.wisesecurity.kfs.crypto.codec;

import com.huawei.wisesecurity.kfs.exception.CodecException;

/** Stand-in for Huawei kfs's text-to-byte decoder interface (the app's codecs implement it). */
public interface Decoder {
    byte[] decode(String text) throws CodecException;
}
