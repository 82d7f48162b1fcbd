package com.huawei.agconnect.credential.obs;

import com.huawei.agconnect.common.api.AAID;

import java.util.UUID;

/**
 * The AppGallery Connect anonymous app id (AAID.INSTANCE): an id made once, on first read, and kept for the
 * process; AuthClient signs in anonymously with it as the token.
 */
public final class a implements AAID {
    private String id;

    @Override
    public synchronized String getId() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }
}
