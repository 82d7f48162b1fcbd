/*
 * play-services-base's telemetry logging service classes under the minified names the app's multi-role class
 * k3.c_2 (its telemetry role) uses: c_2 = the GmsClient of the telemetry service (zap), a = its service
 * interface proxy (zai, a zaa binder proxy).
 */
package x7

typealias c_2 = com.google.android.gms.common.internal.service.zap
typealias a = com.google.android.gms.common.internal.service.zai
