package com.caltavik.prayer.data.service

import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder's foreground-service behaviour under the minified field name the adhan
 * services set (s = 1: FOREGROUND_SERVICE_IMMEDIATE, the notification shows at once rather than
 * after the platform's deferral).
 */
var NotificationCompat.Builder.s: Int
    get() = foregroundServiceBehavior
    set(value) {
        setForegroundServiceBehavior(value)
    }
