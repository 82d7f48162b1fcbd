/*
 * The readable name under which app/app/cache/TaggedHolder.kt (tag 8) refers to Google Analytics for
 * Firebase's consent type enum (AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION), which
 * the served play-services-measurement-impl holds as zzjc.zza.
 */
package consent

typealias ConsentType = com.google.android.gms.measurement.internal.zzjc.zza
