/*
 * Stand-in for AppGallery Connect core (agconnect-core), which no registry serves here: what a
 * module's registrar implements to list the components it offers.
 */
package com.huawei.agconnect.api.component;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
