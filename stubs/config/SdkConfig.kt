package config

/** Stand-in for UXCam's SDK config: whether window internals are read through declared fields. */
open class SdkConfig {
    @JvmField var useDeclaredFields = false
}
