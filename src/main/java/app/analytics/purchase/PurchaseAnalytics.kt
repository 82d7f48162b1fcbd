package app.analytics.purchase

// The purchase analytics manager built by the object graph (analytics.TasbihAnalyticsManager's role).
typealias PurchaseAnalytics = analytics.TasbihAnalyticsManager
