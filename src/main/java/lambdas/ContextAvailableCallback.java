package lambdas;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.AppComponent2;

import com.caltavik.mimetra.ui.mimetra.MainListActivity;

/**
 * The context-available listener a Hilt activity registers in its constructor to inject its fields once
 * (the role app/home/ActivityInjector holds for the other screens). Not in the tree: written from its one
 * caller, MainListActivity, which registers kind 6. Like ActivityInjector's common branches it sets the
 * activity's injected flag first and then takes the app settings and language managers from the
 * application graph.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final Object host;
    public final int kind;

    public ContextAvailableCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainListActivity activity = (MainListActivity) host;
        if (!activity.injected) {
            activity.injected = true;
            AppComponent2 appGraph = ((app.di.ActivityComponent) activity.generatedComponent()).appGraph;
            activity.setAppSettingsManager(appGraph.appSettingsManagerProvider.get());
            activity.setLanguageManager(appGraph.languageManagerProvider.get());
        }
    }
}
