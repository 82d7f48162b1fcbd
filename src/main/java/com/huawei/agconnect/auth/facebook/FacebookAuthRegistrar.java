/*
 * Registers one component named Facebook. It provides AuthApi, is built by
 * FacebookComponentFactory, and gets activity lifecycle events through FacebookAuthApi.instance.
 */
package com.huawei.agconnect.auth.facebook;

import app.facebook.FacebookComponentFactory;
import app.facebook.FacebookAuthApi;

import com.huawei.agconnect.api.component.Component;
import com.huawei.agconnect.api.component.ComponentRegistrar;
import com.huawei.agconnect.auth.api.AuthApi;

import java.util.ArrayList;
import java.util.List;

public class FacebookAuthRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> components = new ArrayList<>();
        components.add(new Component.Builder()
                .setName("Facebook")
                .setApi(AuthApi.class)
                .setCreator(new FacebookComponentFactory())
                .setActivityLifecycle(FacebookAuthApi.instance)
                .build());
        // A new list is built on each call, so a caller that modifies it does not affect later
        // calls.
        return components;
    }
}
