// Stand-in for retrofit-download-progress's ProgressHelper (the library is not served here): adds to an OkHttp
// client an interceptor that counts the bytes of each response body as it is read and reports them to the handler.
package com.ljd.retrofit.progress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressHelper {
    private static volatile DownloadProgressHandler progressHandler;
    private static final List<Dispatcher> dispatchers = new ArrayList<>();

    public static OkHttpClient.Builder addProgress(OkHttpClient.Builder builder) {
        if (builder == null) builder = new OkHttpClient.Builder();
        // Unlike the library's addProgress, which only adds the interceptor, this one also gives
        // the builder a new Dispatcher of its own, replacing any set on it before, and keeps it
        // for dispatchers().
        Dispatcher dispatcher = new Dispatcher();
        synchronized (dispatchers) {
            dispatchers.add(dispatcher);
        }
        return builder.dispatcher(dispatcher).addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
        });
    }

    public static void setProgressHandler(DownloadProgressHandler handler) {
        progressHandler = handler;
    }

    /** The dispatchers of the clients made here, whose calls a download manager may cancel. */
    public static List<Dispatcher> dispatchers() {
        synchronized (dispatchers) {
            return new ArrayList<>(dispatchers);
        }
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long total;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        total += read == -1 ? 0 : read;
                        DownloadProgressHandler handler = progressHandler;
                        if (handler != null) handler.post(total, contentLength(), read == -1);
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
