package tracking

// The general analytics tracker (analytics.Tracker).
typealias Tracker = analytics.Tracker
