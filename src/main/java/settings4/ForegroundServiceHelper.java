package settings4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.HashSet;

/**
 * Starts and stops services and records their class names in a static set. startService sends an
 * intent with the START action as a foreground-service start, then records the component's class
 * name. stopService stops the service, prints any exception, and removes cls.getName() whether or
 * not the stop succeeded. start and stop only forward to these two.
 */
public abstract class ForegroundServiceHelper {
    /**
     * Holds class names; duplicates collapse, so two starts of one class leave a single entry that
     * one stop clears.
     */
    public static final HashSet runningServices = new HashSet<>();

    public static void startService(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        intent.setAction(ServiceAction.START.toString());
        ContextCompat.startForegroundService(context, intent);
        String className = null;
        ComponentName componentName = intent.getComponent();
        if(componentName != null) {
            className = componentName.getClassName();
        }
        // With no component, the empty string is recorded instead of null.
        if(className == null) {
            className = "";
        }
        ForegroundServiceHelper.runningServices.add(className);
    }

    public static void stopService(Context context, Class cls) {
        try {
            context.stopService(new Intent(context, cls));
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // Runs even when stopService threw, so the name is dropped whatever the stop outcome.
        ForegroundServiceHelper.runningServices.remove(cls.getName());
    }

    // The names the popup receiver and services call these by.
    public static void start(Context context, Class cls) { startService(context, cls); }
    public static void stop(Context context, Class cls) { stopService(context, cls); }
}
