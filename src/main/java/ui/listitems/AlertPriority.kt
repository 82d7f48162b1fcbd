package ui.listitems

// The priority of an alert under the name app.reminder's alerts import it by.
typealias AlertPriority = PriorityLevel
