/*
 * Starts file downloads through the Android DownloadManager and reports their progress and outcome
 * to one DownLoadListener. download builds a request whose target is a folder under either the
 * public Downloads directory or the app's external files directory, records the expected file
 * path, enqueues the request and registers the URL with DownloadTaskManager so the same URL is not
 * queued twice. A ContentObserver on the downloads provider fires on each change and calls
 * queryDownloadStatus, which reads the byte counts and status for the stored downloadId and
 * forwards progress, completion or failure. One shared instance holds the listener, id and path,
 * so a later download call replaces the listener and, when it enqueues, the id and path of the
 * earlier one.
 */
package com.app.common.utils.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.app.common.utils.DPToastUtils;
import com.app.common.utils.FileUtils;
import com.app.common.utils.StringUtils;
import com.app.common.utils.Utils;

import java.io.File;

/**
 * 下载文件
 * <p>
 * 基于系统的DownloadManager实现下载。
 */
public class DownloadUtil {

    /**
     * Observed with notifyForDescendants set to true, so changes to individual download rows below
     * this URI also reach the observer.
     */
    private final static Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * Subfolder used when download is given an empty innerPath.
     */
    private final static String DOWNLOAD_PATH = "ZKBDownload";//基准下载文件夹

    //公共目录路径，需要权限读写
    private final static String DOWNLOAD_PUBLIC_PATH = "NORTHWIND";//公共目录下的基准下载文件夹
    // 存放文件的总目录路径，使用应用存储空间，app目录存储，不需要权限读写
    private final static String DOWNLOAD_BASE_PATH = Utils.getApplicationContext().getExternalFilesDir("").getAbsolutePath() + File.separator + "Download";
    // 存放文件的总公共目录路径，公共目录，需要读写权限
    private final static String DOWNLOAD_BASE_PUBLIC_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /**
     * Replaced on every download call, even when the URL is already queued and nothing new starts.
     */
    private DownLoadListener downloadListener;
    private DownloadManager downManager;
    /**
     * Registered by the first download call and unregistered only after a successful download.
     */
    private DownloadChangeObserver downloadObserver;
    /**
     * Id of the most recently enqueued request. Both queryDownloadStatus and cancel act only on
     * this id.
     */
    private long downloadId = 0;
    /**
     * Absolute path of the expected file, passed to complete on success.
     */
    private String path;
    private final DownloadTaskManager manager = DownloadTaskManager.getInstance();

    private DownloadUtil() {
    }

    private static DownloadUtil instance;

    /**
     * Creates the shared instance on the first call and returns the same object after that.
     */
    public static DownloadUtil getInstance() {
        if (instance == null)
            instance = new DownloadUtil();
        return instance;
    }

    //查询下载状态
    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downManager.query(query);
        // An empty cursor, for example after the row was removed, reports nothing to the listener.
        if (cursor != null && cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int totalSizeColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int downloadedColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            long total = cursor.getLong(totalSizeColumn);
            long download = cursor.getLong(downloadedColumn);
            // Progress is sent before the status is checked, so it also goes out on success or
            // failure. Integer division truncates: 512000 of 2048000 bytes gives 51200000 /
            // 2048000 = 25.
            long percent = ((download * 100) / total);
            downloadListener.onChange(Long.valueOf(percent).intValue());
            switch (status) {
                // Paused is treated as a failure. The request is removed from
                // DownloadManager and from the task list so the same URL can be requested again.
                case DownloadManager.STATUS_PENDING:
                // Pending and running downloads only report progress.
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_PAUSED:
                    downManager.remove(downloadId);
                    manager.delTask(downloadId);
                    downloadListener.fail("下载暂停，请检查网络后重试。");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    manager.delTask(downloadId);
                    // Clearing the field lets the next download call register a fresh observer. In
                    // the failure branches the observer stays registered.
                    Utils.getApplicationContext().getContentResolver().unregisterContentObserver(downloadObserver);
                    downloadObserver = null;
                    downloadListener.complete(path);
                    break;
                case DownloadManager.STATUS_FAILED:
                default:
                    // The default branch also covers any status value not listed above.
                    downManager.remove(downloadId);
                    manager.delTask(downloadId);
                    downloadListener.fail("下载失败，请检查网络后重试。");
                    break;
            }
        }
    }

    /**
     * Removes the current request and its task entry without calling the listener. The catch also
     * absorbs the NullPointerException raised when downManager is still null because nothing was
     * enqueued yet.
     */
    public void cancel() {
        try {
            downManager.remove(downloadId);
            manager.delTask(downloadId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //区分路径，下载到公共目录还是应用私有目录。
    public void download(Context context, String downUrl, String innerPath, String filePath, String title, boolean isPublic, DownLoadListener listener) {
        downloadListener = listener;
        if (StringUtils.isEmpty(innerPath))
            innerPath = DOWNLOAD_PATH;
        // Duplicate check is by URL, so the same URL cannot be queued again until delTask removes
        // it on success, failure, pause or cancel.
        if (!manager.hasTask(downUrl)) {//任务管理队列
            //开始下载
            if (downloadObserver == null) {//监听下载状态
                // With a null Handler, the platform delivers onChange on a binder thread, so the
                // listener callbacks run off the main thread.
                downloadObserver = new DownloadChangeObserver(null);
                Utils.getApplicationContext().getContentResolver().registerContentObserver(
                        CONTENT_URI, true, downloadObserver);
            }
            // Allows mobile and Wi-Fi networks, hides the entry from the Downloads UI, and sets an
            // APK MIME type whatever the file is.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downUrl))
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setVisibleInDownloadsUi(false)
                    .setMimeType("application/vnd.android.package-archive");
            // With no title, the system notification is hidden. With a title, it stays visible and
            // adds a completion notice.
            if (StringUtils.isEmpty(title))
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            else
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setTitle(title)
                        .setDescription(title + "正在下载");
            File dirFile;
            // Example: innerPath "docs" and filePath "a.pdf" give path =
            // DOWNLOAD_BASE_PUBLIC_PATH/DOWNLOAD_PUBLIC_PATH/docs/a.pdf. dirFile is the same path
            // without the file name.
            if (isPublic) {//公共目录
                //公共目录，需要读写权限
                String filePathPublic = DOWNLOAD_PUBLIC_PATH + File.separator + innerPath + File.separator + filePath;
                path = DOWNLOAD_BASE_PUBLIC_PATH + File.separator + filePathPublic;
                dirFile = new File(DOWNLOAD_BASE_PUBLIC_PATH + File.separator + DOWNLOAD_PUBLIC_PATH + File.separator + innerPath);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filePathPublic);
            } else {
                //私有目录，不需要权限
                String filePathPrivate = innerPath + File.separator + filePath;
                path = DOWNLOAD_BASE_PATH + File.separator + filePathPrivate;
                dirFile = new File(DOWNLOAD_BASE_PATH + File.separator + innerPath);
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filePathPrivate);
            }
            // Creates only the folder down to innerPath. Any subfolders inside filePath are not
            // created here.
            FileUtils.createOrExistsDir(dirFile);
            downManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            try {
                // If enqueue throws IllegalArgumentException, the task is not recorded and start
                // is not called. The user sees a toast, and the listener gets no fail call.
                downloadId = downManager.enqueue(request);
                manager.addTask(downloadId, downUrl);
                downloadListener.start();
            } catch (IllegalArgumentException e) {
                DPToastUtils.showShort("请先打开系统下载管理器");
            }
        } else {//任务已存在，不允许重复下载
            DPToastUtils.showShort("当前下载任务已存在，请勿重复下载");
        }
    }

    //下载接口
    public interface DownLoadListener {
        void start();//开始下载

        void onChange(int progress);//下载中进度变化

        void complete(String path);//下载完成

        void fail(String message);//下载失败
    }

    //处理文件下载
    private class DownloadChangeObserver extends ContentObserver {

        private DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        /**
         * Any change under CONTENT_URI triggers a query, but the query only ever reads the row for
         * the current downloadId.
         */
        @Override
        public void onChange(boolean selfChange) {
            queryDownloadStatus();
        }
    }
}
