package app.network.request;

import app.network2.RequestLock;

import com.google.gson.Gson;
import com.huawei.agconnect.https.annotation.Body;
import com.huawei.agconnect.https.annotation.Header;
import com.huawei.agconnect.https.annotation.Url;

import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Turns an annotated request object (such as app/net/CrashReportRequest) into an OkHttp request
 * (written here: CrashUploader and PutMethodStrategy use it and the tree declared none): the @Url
 * field gives the URL, each non-null @Header field a header, and the @Body field the body as JSON.
 * buildRequest sets the method; this base sends POST, subclasses override it.
 */
public class BaseRequestStrategy {
    public final Object request;
    public final RequestLock lock;

    public BaseRequestStrategy(Object request, RequestLock lock) {
        this.request = request;
        this.lock = lock;
    }

    public Request.Builder buildRequest(Request.Builder requestBuilder, RequestBody body) {
        return requestBuilder.post(body);
    }

    public final Request create() throws IllegalAccessException {
        Request.Builder builder = new Request.Builder();
        Object bodyValue = null;
        for (Class<?> type = request.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                if (field.isAnnotationPresent(Url.class)) {
                    builder.url((String) field.get(request));
                } else if (field.isAnnotationPresent(Body.class)) {
                    bodyValue = field.get(request);
                } else if (field.isAnnotationPresent(Header.class)) {
                    Object value = field.get(request);
                    if (value != null) {
                        builder.header(field.getAnnotation(Header.class).value(), value.toString());
                    }
                }
            }
        }
        String json = bodyValue == null ? "" : new Gson().toJson(bodyValue);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=UTF-8"));
        return buildRequest(builder, body).build();
    }
}
