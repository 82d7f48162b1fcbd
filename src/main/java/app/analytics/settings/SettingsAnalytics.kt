package app.analytics.settings

// The settings analytics manager built by the object graph (analytics.TasbihAnalyticsManager's role).
typealias SettingsAnalytics = analytics.TasbihAnalyticsManager
