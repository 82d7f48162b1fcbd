/*
 * Stand-in for AppGallery Connect datastore's default value crypto, which no registry serves here: the tree
 * only names its class when it reads or writes SharedPrefUtil, and the stand-in store applies none.
 */
package com.huawei.agconnect.datastore.annotation;

public final class DefaultCrypto {
}
