/*
 * Stand-in for AppGallery Connect's value crypto (agconnect-core, which no registry serves here): the auth user
 * store (com.huawei.agconnect.auth.internal.b.c_2) only names its class when it reads or writes SharedPrefUtil,
 * and the stand-in store applies none.
 */
package com.huawei.agconnect.common.api;

public final class AgcCrypto {
}
