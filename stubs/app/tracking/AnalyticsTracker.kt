/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that app/services/ServiceLocator builds under this readable name; UXCam records and uploads nothing here, so only the members its callers use are kept.
 * AnalyticsTracker: the SDK's event tracker (tracks nothing).
 */
package app.tracking

class AnalyticsTracker
