/*
 * Starts a crash-file upload. A singleton owns a Handler on its own background thread. uploadFile
 * registers a TaskHolder carrying the request, context and file with store.getTokens(), and
 * returns field a of the wg.f_2 object it shares with that TaskHolder.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.core2.TaskHolder;

import com.huawei.agconnect.common.api.Logger;

import java.io.File;

import wg.g_2;

public final class CrashFileUploader {
    public static final CrashFileUploader INSTANCE;
    public Handler handler;

    static {
        CrashFileUploader uploader = new CrashFileUploader();
        HandlerThread thread = new HandlerThread("upload-crash-thread");
        thread.start();
        Looper looper = thread.getLooper();
        uploader.handler = new Handler(looper);
        INSTANCE = uploader;
    }

    public static xg.c_2 uploadFile(Context context, CrashReportRequest request, File file) {
        Logger.i("UploadFile", "uploadTask start");

        mg.b_2 store = (mg.b_2) Wf.d_2.a().b(mg.b_2.class);

        wg.f_2 tcs = new wg.f_2();
        store.getTokens().a(g_2.d.a_3, new TaskHolder(request, context, file, tcs, 11));

        return tcs.a;
    }
}
