/*
 * Stand-in for AppGallery Connect core (agconnect-core), which no registry serves here: the
 * activity events a component follows, as the tree's login plugins (GoogleAuthService,
 * FacebookAuthApi) implement them.
 */
package com.huawei.agconnect.api.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public interface ActivityLifecycle {

    void attachBaseContext(Context context);

    void onCreate(Activity activity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

    void onConfigurationChanged(Configuration configuration);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
