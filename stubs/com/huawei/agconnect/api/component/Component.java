/*
 * Stand-in for AppGallery Connect core (agconnect-core), which no registry serves here: one
 * component a registrar offers (its name, the API it serves, the factory that creates it and the
 * activity lifecycle it follows), built as the tree's registrars build it.
 */
package com.huawei.agconnect.api.component;

public final class Component<T> {

    /** Creates the object a component stands for. */
    public interface ComponentFactory {
        Object create();
    }

    private final String name;
    private final Class<T> api;
    private final ComponentFactory creator;
    private final ActivityLifecycle activityLifecycle;

    Component(String name, Class<T> api, ComponentFactory creator, ActivityLifecycle activityLifecycle) {
        this.name = name;
        this.api = api;
        this.creator = creator;
        this.activityLifecycle = activityLifecycle;
    }

    public static final class Builder {
        private String name;
        private Class<?> api;
        private ComponentFactory creator;
        private ActivityLifecycle activityLifecycle;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setApi(Class<?> api) {
            this.api = api;
            return this;
        }

        public Builder setCreator(ComponentFactory creator) {
            this.creator = creator;
            return this;
        }

        public Builder setActivityLifecycle(ActivityLifecycle activityLifecycle) {
            this.activityLifecycle = activityLifecycle;
            return this;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public Component<?> build() {
            return new Component(name, api, creator, activityLifecycle);
        }
    }
}
