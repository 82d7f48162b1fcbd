/* Stand-in for UXCam's activity-tracker callback (SDK not served here); the lifecycle tracker only hands it on. */
package app.callback

interface TrackerCallback
