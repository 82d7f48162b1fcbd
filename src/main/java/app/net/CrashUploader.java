/*
 * Sends a crash report to the region URL at one index of regions and reports the outcome through
 * the wg.f_2 object passed in. upload picks the URL, logs any known region markers it contains,
 * reuses or rebuilds the HTTP client and makes sure a CrashCache exists. It then runs a
 * RequestTask on the request pool and attaches two listeners on uploadExecutor. It returns field a
 * of that wg.f_2.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import app.core.TypedHolder;
import app.network.request.BaseRequestStrategy;
import app.network.request.RequestExecutors;
import app.network.request.RequestTask;
import app.network2.RequestLock;

import auth.TaskResultListener;

import c6.v_2;

import callbacks.UploadCompleteListener;

import com.huawei.agconnect.common.api.Client;
import com.huawei.agconnect.common.api.Logger;

import crash.CrashCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Singleton that posts crash reports to one entry of regions. It builds its HTTP client on the
 * first upload and again whenever the region URL changes.
 */
public final class CrashUploader {
    public static final CrashUploader INSTANCE;
    public static final RequestLock lock = new RequestLock(1);
    /**
     * A single thread, so the completion listeners of uploads never run concurrently.
     */
    public static final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();

    public List regions;
    public OkHttpClient client;
    private String clientHost;

    static {
        CrashUploader uploader = new CrashUploader();
        // Starts empty, so upload throws IndexOutOfBoundsException until regions holds at least
        // index + 1 entries.
        uploader.regions = Collections.EMPTY_LIST;
        INSTANCE = uploader;
    }

    public final xg.c_2 upload(int index, Context context, CrashReportRequest request, wg.f_2 tcs) {
        String url = (String) regions.get(index);
        String[] subStrings = {"drcn", "drru", "dra", "dre", "habackupde"};

        if (!TextUtils.isEmpty(url)) {
            int i = 0;
            // The loop does not stop at the first match, so every listed marker found in the URL
            // is logged; a null or empty URL skips the check.
            while (i < 5) {
                String substring = subStrings[i];
                if (url.contains(substring)) {
                    Logger.d("CrashBackend", "upload data collector region is " + substring);
                }
                i++;
            }
        }

        // The client is kept and rebuilt only when the region URL differs from the host in its
        // rewrite interceptor.
        if (client == null || !TextUtils.equals(url, clientHost)) {
            ArrayList<Interceptor> interceptors = new ArrayList<>();
            HostRewriteInterceptor interceptor = new HostRewriteInterceptor();
            interceptor.newHost = url;
            interceptors.add(interceptor);
            interceptors.add(new GzipRequestInterceptor());
            client = Client.build(context, interceptors);
            clientHost = url;
        }

        OkHttpClient httpClient = client;
        // Fallback for a null client from Client.build: a default OkHttpClient without the host
        // rewrite and compression interceptors.
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }

        ThreadPoolExecutor executor = (ThreadPoolExecutor) RequestExecutors.pool.executor;
        BaseRequestStrategy strategy = new BaseRequestStrategy(request, lock);
        CrashCache cache;

        Object lockObj = CrashCache.LOCK;
        // The instance is checked and set under CrashCache.LOCK, so it is created at most once
        // across threads.
        synchronized (lockObj) {
            CrashCache instance = CrashCache.instance;
            if (instance == null) {
                instance = new CrashCache(context);
                CrashCache.instance = instance;
            }
            cache = instance;
        }

        CrashCache shared = CrashCache.SHARED;
        CrashCache crashCache = (CrashCache) shared.cache;
        // SHARED.cache is set only when it is empty, so an existing cache is never replaced.
        if (crashCache == null) {
            shared.cache = cache;
        }

        TypedHolder pair = new TypedHolder(24, false);
        pair.setFirst(httpClient);
        pair.setSecond(executor);

        RequestTask callable = new RequestTask(pair, strategy);
        // The executor read back from the pair is the request pool stored just above, so the task
        // runs there and not on uploadExecutor.
        ExecutorService taskExecutor = (ExecutorService) pair.getSecond();
        xg.c_2 task = v_2.b(taskExecutor, callable);

        ExecutorService completionExecutor = uploadExecutor;
        TaskResultListener successListener = new TaskResultListener(tcs, 3);
        task.e(completionExecutor, successListener);

        // This listener gets the index and URL of this attempt, along with the uploader, result
        // object, context and request.
        UploadCompleteListener completeListener = new UploadCompleteListener(this, tcs, index, url, context, request);
        task.c(completionExecutor, completeListener);

        return tcs.a;
    }
}
