/*
 * Listens to all three sensors that SensorTracker resolves, using one listener that is created
 * lazily. It registers them each time the base class sees a resume event. The first sensor is set
 * to the fastest rate and the other two to the normal rate.
 */
package app.dispatch2;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

import androidx.fragment.app.FragmentActivity;

import kotlin.LazyKt;

import com.huawei.agconnect.auth.internal.b.d_2;

import kotlin.Lazy;

public final class OrientationSensorTracker extends SensorTracker {
    public final FragmentActivity fragment2;
    public final d_2 authSession;
    public final Lazy listener;

    public OrientationSensorTracker(FragmentActivity fragment, d_2 multiTypeHolder) {
        super(fragment);
        this.fragment2 = fragment;
        this.authSession = multiTypeHolder;
        // The listener is built once, on first access, so every registerListener call and the
        // unregister on pause share the same listener object.
        this.listener = LazyKt.lazy(new DispatchingSupplier(this, 0));
    }

    @Override
    public final SensorEventListener getListener() {
        return (SensorEventListener) this.listener.getValue();
    }

    @Override
    public final void registerSensors() {
        // 0 is SENSOR_DELAY_FASTEST and 3 is SENSOR_DELAY_NORMAL, so the primary sensor reports
        // far more often than the other two.
        getSensorManager().registerListener(getListener(), (Sensor) this.primarySensor.getValue(), 0);
        getSensorManager().registerListener(getListener(), (Sensor) this.secondarySensor.getValue(), 3);
        getSensorManager().registerListener(getListener(), (Sensor) this.tertiarySensor.getValue(), 3);
    }
}
