/*
 * Describes one crash-log upload as annotated fields: a URL, an EventBody as the request body, and
 * a set of header values. The constructor fills the app, product, resource and client ids from
 * configuration keys. updateFromEvent copies in the body plus the request id, app version, library
 * version and device model from an event. setToken supplies the token header. Headers other than
 * the preset ones stay null until those calls are made.
 */
package app.net;

import com.huawei.agconnect.crash.internal.bean.DeviceInfo;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.https.annotation.Body;
import com.huawei.agconnect.https.annotation.Header;
import com.huawei.agconnect.https.annotation.Url;

public final class CrashReportRequest {
    @Url
    private String url = "https://localhost/v1/crashlogs";

    @Body
    private EventBody eventBody;

    @Header("Request-Id")
    private String requestId;

    @Header("x-hasdk-token")
    private String token;

    @Header("App-Id")
    private String appId;

    @Header("App-Ver")
    private String appVer;

    @Header("Device-Type")
    private String deviceType;

    @Header("x-hasdk-productid")
    private String productId;

    @Header("x-hasdk-resourceid")
    private String resourceId;

    @Header("sdkVersion")
    private String sdkVersion = "1.8.1.300";

    @Header("Sdk-Ver")
    private String sdkVer;

    @Header("x-hasdk-clientid")
    private String clientId;

    @Header("sdkPlatform")
    private String sdkPlatform = "Android";

    @Header("Sdk-Name")
    private String sdkName;

    public CrashReportRequest() {
        kg.c_2 holder = (kg.c_2) Wf.d_2.a();
        Wf.e_2 config = holder.a_3;

        this.appId = config.getString("client/app_id");
        this.productId = config.getString("client/product_id");
        this.resourceId = config.getString("service/analytics/resource_id");
        this.clientId = config.getString("client/client_id");
        this.sdkName = "agconnect-crash";
    }

    public final void updateFromEvent(EventBody body) {
        this.eventBody = body;
        this.requestId = body.getHeader().getRequestid();

        // The body, its header, its event and the device info must all be non-null, or this throws
        // a NullPointerException.
        DeviceInfo deviceInfo = body.getEvent().getDeviceInfo();
        this.appVer = deviceInfo.getAppver();
        this.sdkVer = deviceInfo.getLibver();
        this.deviceType = deviceInfo.getModel();
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
