/*
 * Ties sensor listening to lifecycle events: each resume calls the subclass's registerSensors, and
 * each pause detaches the subclass's listener. The SensorManager and the three sensor slots are
 * lazy values that SensorSupplier builds with indices 0 to 3. None of them is resolved until first
 * read.
 */
package app.dispatch2;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;

import app.lifecycle.LifecycleEventBusSubscriber;
import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class SensorTracker extends LifecycleEventBusSubscriber {
    public final FragmentActivity fragment;
    public final Lazy sensorManager;
    /**
     * Field initializers run before the constructor body. Because these values are lazy, their
     * suppliers run only when read, and by then fragment has been set.
     */
    public final Lazy primarySensor = LazyKt.lazy(new SensorSupplier(this, 1));
    public final Lazy secondarySensor = LazyKt.lazy(new SensorSupplier(this, 2));
    public final Lazy tertiarySensor = LazyKt.lazy(new SensorSupplier(this, 3));

    public SensorTracker(FragmentActivity fragment) {
        this.fragment = fragment;
        this.sensorManager = LazyKt.lazy(new SensorSupplier(this, 0));
    }

    @Override // app.lifecycle.LifecycleEventBusSubscriber
    public final void onPauseEvent() {
        // Calling unregisterListener with only a listener detaches it from all sensors. This works
        // whichever sensors the subclass registered, as long as getListener returns the same
        // instance each time.
        getSensorManager().unregisterListener(getListener());
    }

    @Override // app.lifecycle.LifecycleEventBusSubscriber
    public final void onResumeEvent() {
        registerSensors();
    }

    /**
     * Must return the same object on every call, or pause cannot detach what resume attached.
     */
    public abstract SensorEventListener getListener();

    public final SensorManager getSensorManager() {
        return (SensorManager) this.sensorManager.getValue();
    }

    public abstract void registerSensors();
}
