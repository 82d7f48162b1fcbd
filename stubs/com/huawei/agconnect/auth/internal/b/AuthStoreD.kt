/*
 * Stand-in for a UXCam SDK internal that app/services/ServiceLocator builds on the main dispatcher under the
 * minified name d_2 (the name serves other roles). UXCam records nothing here, so this store only provides
 * the dispatcher it was built on.
 */
package com.huawei.agconnect.auth.internal.b

import javax.inject.Provider

fun d_2(dispatcher: kotlinx.coroutines.CoroutineDispatcher): Provider<Any?> = Provider { dispatcher }
