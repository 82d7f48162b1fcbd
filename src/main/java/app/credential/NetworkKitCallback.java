/*
 * An empty NetworkKit callback, passed when the network kit is initialised.
 */
package app.credential;

import com.huawei.hms.network.NetworkKit;

public final class NetworkKitCallback extends NetworkKit.Callback {}
