package app.analytics.popups

// The popups analytics manager built by the object graph (analytics.TasbihAnalyticsManager's role).
typealias PopupsAnalytics = analytics.TasbihAnalyticsManager
