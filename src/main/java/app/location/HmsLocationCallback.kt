package app.location

import com.huawei.hms.location.LocationCallback

/**
 * The receiver of HMS location updates for a HuaweiLocationClient. The HMS stand-in delivers no update, so it
 * overrides nothing.
 */
class HmsLocationCallback(val client: HuaweiLocationClient) : LocationCallback()
