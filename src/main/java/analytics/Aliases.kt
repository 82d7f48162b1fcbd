package analytics

// Names the screens use for per-feature analytics managers (TasbihAnalyticsManager's role).
typealias DuasAnalyticsManager = TasbihAnalyticsManager
typealias PostsAnalyticsManager = TasbihAnalyticsManager
typealias AnalyticsLogger = TasbihAnalyticsManager
