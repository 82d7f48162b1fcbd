/*
 * Listens to two of the sensors that SensorTracker resolves, and feeds both into one listener that
 * is built on first use. The base class calls registerSensors on each resume and removes the
 * listener on each pause. The listener and the sensor objects are created only when these
 * lifecycle events first need them.
 */
package app.dispatch2;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

import androidx.fragment.app.FragmentActivity;

import kotlin.LazyKt;

import callbacks.ObjectFactory;

import com.huawei.agconnect.auth.internal.b.d_2;

import kotlin.Lazy;

public final class MotionSensorTracker extends SensorTracker {
    public final d_2 authSession;
    public final Lazy listener;

    public MotionSensorTracker(FragmentActivity fragment, d_2 multiTypeHolder) {
        super(fragment);
        this.authSession = multiTypeHolder;
        // This is lazy so the listener is built once, on the first getListener call. Pause
        // unregisters by object reference, so every call must return this same instance.
        this.listener = LazyKt.lazy(new ObjectFactory(this, 29));
    }

    @Override // app.dispatch2.SensorTracker
    public final SensorEventListener getListener() {
        return (SensorEventListener) this.listener.getValue();
    }

    @Override // app.dispatch2.SensorTracker
    public final void registerSensors() {
        // The delay value 1 is SensorManager.SENSOR_DELAY_GAME. The primary sensor is not
        // registered here.
        getSensorManager().registerListener(getListener(), (Sensor) this.secondarySensor.getValue(), 1);
        getSensorManager().registerListener(getListener(), (Sensor) this.tertiarySensor.getValue(), 1);
    }
}
