package app.analytics

// Analytics managers under this package's names (analytics.TasbihAnalyticsManager's role).
typealias TasbihAnalyticsManager = analytics.TasbihAnalyticsManager
typealias Tracker = analytics.Tracker
