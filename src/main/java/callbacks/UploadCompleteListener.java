package callbacks;

import android.content.Context;

import app.net.CrashReportRequest;
import app.net.CrashUploader;

/**
 * Failure listener of one crash upload (written here: app/net/CrashUploader adds it to each upload
 * task and the tree declared none): the upload goes on to the next collector region, and when none
 * is left the completion source fails with the last error.
 */
public final class UploadCompleteListener implements wg.c_2 {
    public final CrashUploader uploader;
    public final wg.f_2 source;
    public final int index;
    public final String url;
    public final Context context;
    public final CrashReportRequest request;

    public UploadCompleteListener(CrashUploader uploader, wg.f_2 source, int index, String url,
            Context context, CrashReportRequest request) {
        this.uploader = uploader;
        this.source = source;
        this.index = index;
        this.url = url;
        this.context = context;
        this.request = request;
    }

    @Override
    public void onFailure(Exception e) {
        if (index + 1 < uploader.regions.size()) {
            uploader.upload(index + 1, context, request, source);
        } else {
            source.a(e);
        }
    }
}
