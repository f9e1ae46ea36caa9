/*
 * Downloads an updated APK through the system DownloadManager and opens the package installer,
 * with a separate path that sends the user to the app's Play Store page. preUpdate checks the
 * download whose id was saved in SpUtil via getDownloadStatus, and starts a new download from the
 * saved URL unless that one is running or finished. downLoadApk enqueues the request and saves its
 * id. Below Android N, it polls on a background thread and calls startInstall on success.
 * installApk takes an id from its caller and installs only when it equals the saved id. All of
 * these share the single DownloadManager obtained by the singleton's constructor.
 */
package cn.com.elbelio.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.com.elbelio.R;
import cn.com.privemex.App;
import cn.com.privemex.util.LogPet;
import cn.com.privemex.util.SpUtil;

import java.io.File;

/**
 * app升级帮助类
 */

public class AppUpgradeHelper {
    private static final String TAG = "AppUpgradeHelper";
    private static final String SP_FILE_NAME = "AppUpgradeInfo";
    private static final String SP_KEY_DOWNLOAD_ID = "SP_KEY_DOWNLOAD_ID";
    /**
     * Name the APK is saved under in the app's external Downloads directory, reused by every
     * download.
     */
    private static final String LATEST_APK_NAME = "upgradePackage.apk";
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile AppUpgradeHelper mInstance;
    /**
     * May be null if the system service is unavailable; downLoadApk, startInstall and
     * getDownloadStatus return early in that case.
     */
    private DownloadManager mDownloadManager;


    private AppUpgradeHelper() {
        mDownloadManager = (DownloadManager) App.Companion.instance().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static AppUpgradeHelper getInstance() {
        if (null == mInstance) {
            synchronized (AppUpgradeHelper.class) {
                if (null == mInstance) {
                    mInstance = new AppUpgradeHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 跳转google play自动升级
     */
    public void launchAppDetail(Context context) {
        String packageName = context.getPackageName();
        try {
            if (!TextUtils.isEmpty(packageName)) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // setPackage limits the intent to the Play Store app, so resolveActivity below
                // finds a handler only if that app is installed.
                if (Build.VERSION.SDK_INT >= 4) {
                    intent.setPackage("com.android.vending");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // With no store app, the web page is opened instead; any exception from either
                // startActivity, such as no browser to handle the page, is caught and logged.
                if (intent.resolveActivity(App.Companion.instance().getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        } catch (Exception e) {
            LogPet.Companion.e(TAG+"google upgradle error:" + e.getMessage());
        }
    }

    /**
     * Any status other than running (2) or successful (8) triggers a new download; for example, a
     * finished APK whose versionName differs from the saved UpdateApp value is removed by
     * getDownloadStatus, which then returns -1, so it is downloaded again.
     */
    public void preUpdate(Activity activity) {
        //下载中或已下载成功（状态 2、8）时不重新下载
        int downloadStatus = getDownloadStatus(SpUtil.Companion.getString("UpdateApp"));

        if (downloadStatus != DownloadManager.STATUS_RUNNING && downloadStatus != DownloadManager.STATUS_SUCCESSFUL) {
            downLoadApk(SpUtil.Companion.getString("UpdateAppUrl"));
        }
    }

    /**
     * 开始下载apk
     */
    public void downLoadApk(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                LogPet.Companion.e(TAG+"url is null!");
                return;
            }

            Context context = App.Companion.instance().getApplicationContext();

            // DownloadManager.Request throws IllegalArgumentException for URLs that are not http
            // or https; the outer catch logs it.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //通知栏显示
            updateNotification(context, request);

            // 设置下载完成后文件的保存位置
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).canRead() &&
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).canWrite()) {
                // If the check fails, no destination is set and DownloadManager keeps the file in
                // its own default location.
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, LATEST_APK_NAME);
            }

            // Returning here skips enqueue and saveDownloadId, so the previously saved id is kept.
            if (null == mDownloadManager) {
                return;
            }
            // 开始请求下载
            final long enqueue = mDownloadManager.enqueue(request);
            // 保存下载id
            saveDownloadId(enqueue);

            //Android 7.0以下轮询下载状态，下载完成后安装
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                new Thread(() -> {
                    try {
                        boolean isDownloading = true;
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(enqueue);
                        // Each pass opens a new cursor on the same row. The loop ends on success
                        // (which installs), failure, or a missing row; pending, running and paused
                        // statuses keep it looping.
                        while (isDownloading) {
                            Cursor cursor = mDownloadManager.query(query);
                            if (cursor != null && cursor.moveToFirst()) {
                                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    isDownloading = false;
                                    // 下载完成开始安装
                                    startInstall();
                                } else if (status == DownloadManager.STATUS_FAILED) {
                                    isDownloading = false;
                                }
                            } else {
                                // 下载任务已不存在
                                isDownloading = false;
                            }
                            if (cursor != null) cursor.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        } catch (Exception e) {
            LogPet.Companion.e(TAG+"downLoadApk: error" + e.getMessage());
        }
    }

    /**
     * Installs the download stored by saveDownloadId rather than taking an id parameter.
     */
    public void startInstall() {
        final Context context = App.Companion.instance();
        long downloadId = loadDownloadId();
        // -1 is treated as meaning no download has been saved.
        if (downloadId == -1) {
            LogPet.Companion.e(TAG+"startInstall() downloadId is -1");
            return;
        }

        if (null == mDownloadManager) {
            return;
        }

        // DownloadManager returns null here unless the download completed successfully.
        Uri uri = mDownloadManager.getUriForDownloadedFile(downloadId);
        if (uri == null) {
            LogPet.Companion.e(TAG+"startInstall() file uri is null");
            return;
        }

        Intent install = new Intent(Intent.ACTION_VIEW);
        // From N the content URI is passed with a read grant; below N it is turned into a file
        // path and a file URI. An empty path from getFilePathByUri gives a URI for an empty file
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            String filePath = getFilePathByUri(uri);
            install.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }

        install.addCategory(Intent.CATEGORY_DEFAULT);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(install);
    }

    /**
     * 获取当前下载状态
     *
     * @return 当前下载状态，如果DownloadManager中不存在该downloadId，则返回 -1
     * @描述 Downloads.Impl 中有状态码注释
     */
    public int getDownloadStatus(String versionName) {
        if (null == mDownloadManager) {
            return -1;
        }

        long id = loadDownloadId();
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
        Cursor cursor = mDownloadManager.query(query);
        if (null != cursor) {
            try {
                if (cursor.moveToFirst()) {
                    final int statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(statusIndex);
                    int downloadRet = -1;

                    //下载成功或失败时，解析文件检查是不是需要更新的版本
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        Uri uri = mDownloadManager.getUriForDownloadedFile(id);
                        String filePath = getFilePathByUri(uri);
                        if (TextUtils.isEmpty(filePath)) {
                            // downloadRet is never reassigned, so every early return in this block
                            // yields -1.
                            return downloadRet;
                        }
                        final File newApk = new File(filePath);
                        if (!newApk.exists()) {
                            // 本地文件未找到该任务
                            try {
                                LogPet.Companion.e(TAG+"download file not exist, remove task id");
                                mDownloadManager.remove(id);
                            } catch (Exception e) {
                                LogPet.Companion.e(TAG+"" + e.getMessage() + e);
                            }
                            return downloadRet;
                        }

                        //检查安装包version name 和包名是否匹配
                        PackageManager pm = App.Companion.instance().getPackageManager();
                        // info is null when the file cannot be parsed as an APK; the version check
                        // is then skipped and the raw status returned.
                        PackageInfo info = pm.getPackageArchiveInfo(newApk.getAbsolutePath(), PackageManager.GET_CONFIGURATIONS);
                        if (info != null) {
                            LogPet.Companion.e(TAG+"downloaded package versionCode:" + info.versionCode + " versionName:" + info.versionName);
                            if (!TextUtils.equals(info.versionName, versionName) || !info.packageName.equals(App.Companion.instance().getPackageName())) {
                                try {
                                    LogPet.Companion.e(TAG+"download file not match the versionCode, remove task id");
                                    mDownloadManager.remove(id);
                                } catch (Exception e) {
                                    LogPet.Companion.e(TAG+"" + e.getMessage() + e);
                                }
                                return downloadRet;
                            }
                        }
                    }
                    return status;
                }
            } catch (Exception e) {
                LogPet.Companion.e(TAG+"getDownloadStatus error:" + e.getMessage());
            } finally {
                // finally closes the cursor on every exit from the try, including the returns
                // inside it.
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 更新apk下载的通知栏信息
     */
    private void updateNotification(Context context, DownloadManager.Request request) {
        if (null == request) {
            return;
        }
        //获取app名字的资源id
        final int appIcon = context.getApplicationInfo().labelRes;

        //获取app显示的名字
        final String appName = context.getResources().getString(appIcon);

        final String downloading = context.getString(R.string.mine_about_upgrading);

        //在通知栏中显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        request.setTitle(appName);
        request.setDescription(downloading);
    }

    /**
     * Queries the DATA column through the content resolver to get a file-system path; returns ""
     * for a null URI, a null cursor or no row.
     */
    private String getFilePathByUri(Uri uri) {
        if (null != uri) {
            Cursor cursor = App.Companion.instance().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (null != cursor) {
                try {
                    if (cursor.moveToFirst()) {
                        final int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        return cursor.getString(idIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return "";
    }

    /**
     * 保存新版本的下载ID
     */
    private void saveDownloadId(long downloadId) {
        try {
            // A failure is only logged, and loadDownloadId then returns whatever id was stored
            // before.
            SpUtil.Companion.putLong(SP_KEY_DOWNLOAD_ID, downloadId);
        } catch (Exception e) {
            LogPet.Companion.e(TAG+"saveDownloadId() error" + e);
        }
    }

    /**
     * Returns SpUtil's value for the key, including its default when nothing has been saved.
     */
    public long loadDownloadId() {
        return SpUtil.Companion.getLong(SP_KEY_DOWNLOAD_ID);
    }

    public void installApk(Context context, long extraId) {
        try {
            // Ids other than the saved one are ignored, so completion of an unrelated download
            // starts no install.
            if(extraId == getInstance().loadDownloadId()){
                DownloadManager downloader = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (downloader == null) {
                    return;
                }
                Uri uri = downloader.getUriForDownloadedFile(extraId);
                if (uri != null) {
                    Intent handlerIntent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        handlerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // Unlike startInstall, the content URI is used on every version; the read
                    // grant is added only from N upward.
                    handlerIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    handlerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(handlerIntent);
                }
            }

        } catch (Exception e) {
            LogPet.Companion.e(TAG+"installapk fail:" + e.getMessage());
        }
    }

}
