/*
 * Hands out the one shared GoogleAuthService whenever the component framework asks for an
 * instance.
 */
package app.auth3;

import com.huawei.agconnect.api.component.Component;

public final class AuthComponentFactory implements Component.ComponentFactory {
    @Override
    public final Object create() {
        return GoogleAuthService.instance;
    }
}
