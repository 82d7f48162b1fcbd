package settings

/** The modes of config.ClientConfigBuilder (posts.video.LazyValueFactory case 16 sets ENABLED). */
enum class FeatureMode { DISABLED, ENABLED }
