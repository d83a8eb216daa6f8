// Stand-in for MultiThreadDownloader's DLManager (the library is not served here): the app downloads through
// OkHttp (ProgressHelper's clients); dlCancel(url) cancels the running or queued calls for that address.
package cn.aigestudio.downloader.bizs;

import android.content.Context;

import com.ljd.retrofit.progress.ProgressHelper;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;

public class DLManager {
    private static DLManager instance;

    private DLManager() {
    }

    public static synchronized DLManager getInstance(Context context) {
        if (instance == null) instance = new DLManager();
        return instance;
    }

    public void dlCancel(String url) {
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        if (target == null) return;
        for (Dispatcher dispatcher : ProgressHelper.dispatchers()) {
            for (Call call : dispatcher.queuedCalls()) {
                if (call.request().url().equals(target)) call.cancel();
            }
            for (Call call : dispatcher.runningCalls()) {
                if (call.request().url().equals(target)) call.cancel();
            }
        }
    }
}
