package app.analytics.profile

// The profile analytics manager built by the object graph (analytics.TasbihAnalyticsManager's role).
typealias ProfileAnalytics = analytics.TasbihAnalyticsManager
typealias ProfileAnalyticsManager = analytics.TasbihAnalyticsManager
