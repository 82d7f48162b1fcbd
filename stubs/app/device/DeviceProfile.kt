/*
 * Stand-in for app.device.DeviceProfile, a class nothing in the tree declares: app/navigation/destinations/
 * ProvidersFactory.kt kind 4 builds DeviceProfile(2), and nothing asks the factory for kind 4. It only keeps the
 * number it is given.
 */
package app.device

class DeviceProfile(val type: Int)
