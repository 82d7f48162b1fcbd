/*
 * Lets the AGConnect component system obtain the Facebook auth API; each create call returns the
 * same shared singleton.
 */
package app.facebook;

import com.huawei.agconnect.api.component.Component;

public final class FacebookComponentFactory implements Component.ComponentFactory {
    @Override // com.huawei.agconnect.api.component.Component.ComponentFactory
    public final Object create() {
        return FacebookAuthApi.instance;
    }
}
