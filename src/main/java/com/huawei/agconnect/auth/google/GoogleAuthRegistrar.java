/*
 * Registers one component named Google. It provides AuthApi, is built by AuthComponentFactory, and
 * gets activity lifecycle events through GoogleAuthService.instance.
 */
package com.huawei.agconnect.auth.google;

import app.auth3.AuthComponentFactory;
import app.auth3.GoogleAuthService;

import com.huawei.agconnect.api.component.Component;
import com.huawei.agconnect.api.component.ComponentRegistrar;
import com.huawei.agconnect.auth.api.AuthApi;

import java.util.ArrayList;
import java.util.List;

public class GoogleAuthRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> components = new ArrayList<>();
        components.add(new Component.Builder()
                .setName("Google")
                .setApi(AuthApi.class)
                .setCreator(new AuthComponentFactory())
                .setActivityLifecycle(GoogleAuthService.instance)
                .build());
        // A new list is built on each call, so a caller that modifies it does not affect later
        // calls.
        return components;
    }
}
