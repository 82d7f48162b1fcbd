package app.network.request;

import app.core.TypedHolder;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * One HTTP call as a task body (written here: app/net/CrashUploader runs it on its executor and the
 * tree declared none). The holder's first value is the OkHttp client; the strategy builds the
 * request. The call holds a permit of the strategy's lock while it runs; a reply outside 2xx fails
 * the task, so the uploader tries its next region.
 */
public final class RequestTask implements Callable<Response> {
    public final TypedHolder holder;
    public final BaseRequestStrategy strategy;

    public RequestTask(TypedHolder holder, BaseRequestStrategy strategy) {
        this.holder = holder;
        this.strategy = strategy;
    }

    @Override
    public Response call() throws Exception {
        OkHttpClient client = (OkHttpClient) holder.getFirst();
        strategy.lock.acquireUninterruptibly();
        try {
            Response response = client.newCall(strategy.create()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            return response;
        } finally {
            strategy.lock.release();
        }
    }
}
