/*
 * Marker subtype of javax.inject.Provider that adds no methods; DoubleCheckProvider.wrap accepts
 * only this type.
 */
package app.inject;

import javax.inject.Provider;

public interface InstanceProvider extends Provider {}
