// Stand-in for retrofit-download-progress's DownloadProgressHandler (the library is not served here): receives the
// bytes read so far, the total and whether the download is done, on the main thread.
package com.ljd.retrofit.progress;

import android.os.Handler;
import android.os.Looper;

public abstract class DownloadProgressHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected abstract void onProgress(long bytesRead, long contentLength, boolean done);

    void post(final long bytesRead, final long contentLength, final boolean done) {
        handler.post(() -> onProgress(bytesRead, contentLength, done));
    }
}
