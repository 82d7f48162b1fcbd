package timeformat

/**
 * Posted on the EventBus after the 24-hour format setting is saved, so screens showing times redraw.
 */
class TimeFormatChangedEvent
