/*
 * Holds a status together with location settings states, both assigned directly.
 */
package app.location4;

import com.huawei.hms.location.LocationSettingsStates;
import com.huawei.hms.support.api.client.Status;

public final class LocationResult2 {
    public Status status;
    public LocationSettingsStates settings;
}
