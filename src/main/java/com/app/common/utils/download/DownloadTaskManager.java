package com.app.common.utils.download;

import java.util.HashMap;
import java.util.Map;

/**
 * The downloads in progress: DownloadManager id to URL, so one URL is not downloaded twice at once.
 */
public class DownloadTaskManager {

    private static DownloadTaskManager instance;
    private final Map<Long, String> tasks = new HashMap<>();

    private DownloadTaskManager() {
    }

    public static synchronized DownloadTaskManager getInstance() {
        if (instance == null) {
            instance = new DownloadTaskManager();
        }
        return instance;
    }

    public synchronized void addTask(long downloadId, String url) {
        tasks.put(downloadId, url);
    }

    /** @return true when the URL is being downloaded */
    public synchronized boolean hasTask(String url) {
        return tasks.containsValue(url);
    }

    public synchronized void delTask(long downloadId) {
        tasks.remove(downloadId);
    }
}
