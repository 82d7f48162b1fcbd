package app.di

import N6.z_2
import V6.Q0_2
import V6.R0_2
import V6.S0_2
import android.media.AudioManager
import android.os.RemoteException
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzbfa
import com.google.android.gms.internal.ads.zzbpk
import com.caltavik.muslimday.TheApplication
import app.ads7.AdsHolder
import app.context2.AdsInitializationListener
import app.context2.AppContextHolder
import app.navigation.AdsFlag
import java.util.ArrayList

class AdsSdkInitializer(
    private val application: TheApplication
) {
    /**
     * Nothing runs unless isAdsEnabled(); the SDK start, the MobileAds.a flag and the request
     * configuration are then applied in that order.
     */
    fun initialize() {
        val component = (application.adsAccessBridge.get() as AdsHolder).adsHelper
            .get()
            .adsComponent
            .value
        val adsFlag = component.adsFlagProvider.get() as AdsFlag
        val contextHolder = component.contextHolderProvider.get() as AppContextHolder
        if (adsFlag.isAdsEnabled()) {
            val context = contextHolder.context
            val listener = AdsInitializationListener()
            // Mobile Ads SDK initialization: the listener is queued, and only the first call starts it
            val settingManager = S0_2.e()
            // When c is already set the listener is only queued; when d is set it is not queued
            // and d() runs instead; otherwise this call sets c, queues the listener and performs
            // the start.
            val startInitialization = synchronized(settingManager.a_3) {
                if (settingManager.c) {
                    settingManager.b.add(listener)
                    false
                } else if (settingManager.d) {
                    settingManager.d()
                    false
                } else {
                    settingManager.c = true
                    settingManager.b.add(listener)
                    true
                }
            }
            if (startInitialization) {
                // Only the caller that set c reaches this point; a null context throws
                // IllegalArgumentException.
                if (context == null) {
                    throw IllegalArgumentException("Context cannot be null.")
                }
                synchronized(settingManager.e) {
                    try {
                        settingManager.c(context)
                        settingManager.f.zzs(R0_2(settingManager))
                        settingManager.f.zzo(zzbpk())
                    } catch (e: RemoteException) {
                        Z6.i.h("MobileAdsSettingManager initialization failed", e)
                    }
                    zzbdc.zza(context)
                    // Each off-thread path needs its own zzbfa flag and zzlt to be true; otherwise
                    // b() runs on the calling thread while settingManager.e is still held.
                    if ((zzbfa.zza.zze() as Boolean) && (V6.t_2.d.c.zzb(zzbdc.zzlt) as Boolean)) {
                        Z6.i.b("Initializing on bg thread")
                        Z6.b_2.a.execute(Q0_2(settingManager, 0))
                    } else if ((zzbfa.zzb.zze() as Boolean) && (V6.t_2.d.c.zzb(zzbdc.zzlt) as Boolean)) {
                        Z6.b_2.b.execute(Q0_2(settingManager, 1))
                    } else {
                        Z6.i.b("Initializing on calling thread")
                        settingManager.b()
                    }
                    z_2.a(context)
                    context.applicationContext
                    z_2.a(context)
                    context.applicationContext
                    z_2.a(context)
                    context.applicationContext
                }
            }
            val audioManager = contextHolder.context.getSystemService("audio") as? AudioManager
            // Throws NullPointerException if the audio service is absent or is not an
            // AudioManager.
            val ringerMode = audioManager!!.ringerMode
            // Ringer mode 0 is silent, 1 is vibrate
            MobileAds.a(ringerMode == 0 || ringerMode == 1)
            val requestConfiguration = N6.t_2(
                ArrayList<String>().apply {
                    clear()
                    addAll(listOf("AA34318B11AB7D26642C5849042DAD7F"))
                },
                N6.s_2.DEFAULT
            )
            MobileAds.b(requestConfiguration)
        }
    }
}
