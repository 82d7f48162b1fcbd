package banner

/**
 * The level of an in-screen banner (AppUtils.showBanner), which picks its container colour and, in the
 * banner's message row (ComposableContent kind 3), its icon and text colours. The same role is called
 * MessageType (ERROR, WARNING, INFO) in ComposableContent and BannerLevel in ScreenHelpers.
 */
enum class Severity {
    Critical,
    Warning,
    Info,
}
