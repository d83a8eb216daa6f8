/*
 * Reports whether external storage is usable, returns storage root paths and measures free bytes,
 * all through static Environment and StatFs calls. Free-space figures come from StatFs on either
 * the external storage root or the data directory, with four blocks held back from the available
 * count. The path getters end in a separator, so callers can append file names directly and
 * getFreeBytes can use the external root as a path prefix. The class keeps no shared state and
 * cannot be instantiated.
 */
package com.dorralor.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * @description: 类说明：对于sdcard的判断
 */
public class SDCardUtils {
    private static String TAG = SDCardUtils.class.getSimpleName();

    /**
     * 不能实例化
     */
    private SDCardUtils() {
        /** cannot be instantiated **/
        throw new UnsupportedOperationException("cannot be instantiated...");
    }

    /**
     * 检测SD卡是否存在
     */
    public static boolean isSDCardEnable() {
        // True when the state is MEDIA_MOUNTED, and also when the state is anything else but the
        // directory exists, so an existing but unmounted directory still counts as enabled.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || Environment.getExternalStorageDirectory().exists();
    }

    /**
     * 获取SD卡路径 （该路径下可以创建目录，不能使用FileInputStream等读写该路径）
     */
    public static String getSDCardPath() {
        // The trailing separator matters to getFreeBytes: with a root of "/x/", the path
        // "/x/a.txt" matches as a prefix but a sibling "/xy/a.txt" does not.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    /**
     * 获取SD卡的可用空间大小，返回字节数（保留4个数据块）
     */
    public static long getSDCardAvailableSize() {
        // Free bytes are the block size times (available blocks minus 4); for example, 4096-byte
        // blocks with 100 available give 4096 * 96 = 393216. Fewer than four available blocks
        // gives a negative result.
        if (isSDCardEnable()) {
            StatFs stat = new StatFs(getSDCardPath());
            // 获取空闲的数据块的数量

            long availableBlocks = stat.getAvailableBlocksLong() - 4;
            // 获取单个数据块的大小（byte）
            return stat.getBlockSizeLong() * availableBlocks;
        } else {
            // Zero is returned when isSDCardEnable reports no usable storage.
            return 0;
        }
    }


    public static void getApplicationDirectories(Context context) {
        StringBuilder getFilesDir = new StringBuilder();
        getFilesDir.append("context.getFilesDir(): ").append(context.getFilesDir().toString());

        StringBuilder getCacheDir = new StringBuilder();
        getCacheDir.append("context.getCacheDir(): ").append(context.getCacheDir().toString());


        StringBuilder getExternalFilesDir = new StringBuilder();
        getExternalFilesDir.append("context.getExternalFilesDir(Environment.DIRECTORY_MOVIES): ").append(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));

        StringBuilder getExternalCacheDir = new StringBuilder();
        getExternalCacheDir.append("context.getExternalCacheDir(): ").append(context.getExternalCacheDir());


        StringBuilder getObbDir = new StringBuilder();
        getObbDir.append("context.getObbDir(): ").append(context.getObbDir());
    }


    public static void getEnvironmentDirectories() {

        StringBuilder getRootDirectory = new StringBuilder();
        getRootDirectory.append("getRootDirectory(): ").append(Environment.getRootDirectory().toString());

        StringBuilder getDataDirectory = new StringBuilder();
        getDataDirectory.append("getDataDirectory(): ").append(Environment.getDataDirectory().toString());

        StringBuilder getDownloadCacheDirectory = new StringBuilder();
        getDownloadCacheDirectory.append("getDownloadCacheDirectory(): ").append(Environment.getDownloadCacheDirectory().toString());

        StringBuilder getExternalStorageDirectory = new StringBuilder();
        getExternalStorageDirectory.append("getExternalStorageDirectory(): ").append(Environment.getExternalStorageDirectory().toString());

        StringBuilder getExternalStoragePublicDirectory = new StringBuilder();
        getExternalStoragePublicDirectory.append("getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES):").append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString());


        StringBuilder isExternalStorageEmulated = new StringBuilder();
        isExternalStorageEmulated.append("isExternalStorageEmulated(): ").append(Environment.isExternalStorageEmulated());

        StringBuilder isExternalStorageRemovable = new StringBuilder();
        isExternalStorageRemovable.append("isExternalStorageRemovable(): ").append(Environment.isExternalStorageRemovable());
    }


    /**
     * 测试代码
     * @param context
     */
    public static void test(Context context) {
        Environment.getDataDirectory().getAbsolutePath();
        Environment.getDownloadCacheDirectory().getAbsolutePath();
        Environment.getRootDirectory().getAbsolutePath();

        context.getDir("bin", Context.MODE_PRIVATE).getAbsolutePath();

        context.getFilesDir().getAbsolutePath();

        context.getCacheDir().getAbsolutePath();

        context.getObbDir().getAbsolutePath();

        Environment.getExternalStorageDirectory().getAbsolutePath();

        Environment.getExternalStoragePublicDirectory("Pictures").getAbsolutePath();

        context.getExternalCacheDir().getAbsolutePath();

        context.getExternalFilesDir("").getAbsolutePath();
    }

    /**
     * 获取系统根目录
     */
    public static String getRootDirectoryPath() {
        // Ends in a separator, like getSDCardPath.
        return Environment.getRootDirectory().getAbsolutePath() + File.separator;
    }

    /**
     * 获取下载缓存目录
     */
    public static String getDownloadCacheDirectoryPath() {
        // Ends in a separator, like getSDCardPath.
        return Environment.getDownloadCacheDirectory().getAbsolutePath() + File.separator;
    }



    /**
     * 检测路径所在存储的剩余空间大小，返回字节数
     */
    @SuppressWarnings("deprecation")
    public static long getFreeBytes(String filePath) {
        // 如果是sd卡的下的路径，则获取sd卡可用容量
        if (filePath.startsWith(getSDCardPath())) {
            // filePath must not be null. A path under the external root is measured at the root
            // itself, because StatFs reports on the whole filesystem that holds the path.
            filePath = getSDCardPath();
        } else {// 如果是内部存储的路径，则获取内存存储的可用容量
            // Every other path, including one on another volume, is measured against the data
            // directory rather than the path that was given.
            filePath = Environment.getDataDirectory().getAbsolutePath();
        }
        // Same 4-block reserve as getSDCardAvailableSize.
        StatFs stat = new StatFs(filePath);
        // 获取空闲的数据块的数量
        long availableBlocks = stat.getAvailableBlocksLong() - 4;
        // 获取单个数据块的大小（byte）
        return  stat.getBlockSizeLong() * availableBlocks;
    }

}
