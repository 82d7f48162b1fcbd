package norleria;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

/**
 * Binder proxy for NorleRiaService that passes the remote binder and descriptor to its superclass.
 */
public final class NorleRiaProxy extends zza implements NorleRiaService {
    public NorleRiaProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
