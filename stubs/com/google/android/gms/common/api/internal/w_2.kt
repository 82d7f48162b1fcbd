/*
 * play-services-base's RemoteCall under the minified name the app's multi-role class k3.c_2 implements
 * (its telemetry-logging role: accept(client, taskCompletionSource)).
 */
package com.google.android.gms.common.api.internal

typealias w_2 = RemoteCall<Any?, Any?>
