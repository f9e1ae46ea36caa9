/*
 * Makes sure a device panel's web bundle is present locally and reports the outcome through a
 * CallBackH5. checkVersion decides whether a download is needed. If one is, downloadH5 fetches the
 * zip from the panel's firmware address, writes it to disk, unzips it, finds the main page and
 * saves the cache record. Every outcome becomes an H5Result code delivered to onResponse on the
 * main thread. onBefore and onAfter bracket the whole run.
 */
package com.pellerel.mylibra.plan

import android.text.TextUtils

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ZipUtils
import com.pellerel.mylibra.api.RequestManager
import com.pellerel.mylibra.bean.H5Result
import com.pellerel.mylibra.bean.PannerlBean
import com.pellerel.mylibra.utils.LogUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlin.jvm.JvmStatic

object H5Download {

    /**
     * Returns true when a download is needed: no cache exists for procuctKey, released_ver differs
     * from the cached currentVerison, or hasLocal() reports the files gone. A null info throws
     * NullPointerException rather than returning.
     */
    fun checkVersion(info: PannerlBean?): Boolean {
        if (info == null) throw NullPointerException()
        val localCache = H5LocalCacheUtil.getH5ModuleLocalCache(info.procuctKey)
        return localCache == null || info.released_ver != localCache.currentVerison || !localCache.hasLocal()
    }

    @JvmStatic
    fun downloadH5(devicePanelInfo: PannerlBean, callBackH5: CallBackH5) {
        Observable.just(devicePanelInfo)
            .flatMap {
                // This branch picks the inner Observable: a network download when checkVersion is
                // true, otherwise an immediate SUCCESS.
                val flatMap = if (checkVersion(devicePanelInfo)) {
                    LogUtils.debugInfo("进入===checkVersion1")
                    // The response body is streamed straight to zipSavePath, and unzipping starts
                    // only after that write succeeds.
                    RequestManager.apiService.downLoadH5ZipFile(devicePanelInfo.firmware)
                        .map {
                            val createH5ModuleCache =
                                devicePanelInfo.createH5ModuleCache()
                            // 保存下载的zip文件
                            val saveFileFromIS = FileIOUtils.writeFileFromIS(
                                createH5ModuleCache.zipSavePath,
                                it.byteStream()
                            )
                            if (saveFileFromIS) {
                                try {
                                    // An IOException here returns UN_ZIP_FAIL before the cache
                                    // record is saved. The stored record therefore stays as it
                                    // was.
                                    ZipUtils.unzipFile(
                                        createH5ModuleCache.zipSavePath,
                                        createH5ModuleCache.modelDirectoryPath
                                    )
                                } catch (e: IOException) {
                                    val h5Result =
                                        H5Result()
                                    h5Result.code = H5Result.UN_ZIP_FAIL
                                    h5Result.message = "面板解压失败"
                                    return@map h5Result
                                }
                                val mainH5Url =
                                    H5LocalCacheUtil.getH5MainUrl(
                                        createH5ModuleCache
                                    )
                                // An empty or null main URL yields MAIN_PAGE_UNFOUND, again
                                // without persisting the cache.
                                if (TextUtils.isEmpty(mainH5Url)) {
                                    val h5Result =
                                        H5Result()
                                    h5Result.code = H5Result.MAIN_PAGE_UNFOUND
                                    h5Result.message =
                                        "面板首页不存在"
                                    return@map h5Result
                                }
                                // The record is marked successful and saved under modelName only
                                // once both the unzip and the main page lookup have passed.
                                createH5ModuleCache.unzipSucccess = true
                                createH5ModuleCache.mainPage = mainH5Url
                                H5LocalCacheUtil.saveH5ModuleLocalCache(
                                    createH5ModuleCache.modelName,
                                    createH5ModuleCache
                                )
                                val h5Result =
                                    H5Result()
                                h5Result.code = H5Result.SUCCESS
                                return@map h5Result
                            } else {
                                val h5Result =
                                    H5Result()
                                h5Result.code = H5Result.SAVE_ZIP_FAIL
                                h5Result.message = "保存zip文件失败"
                                return@map h5Result
                            }
                        }
                } else {
                    LogUtils.debugInfo("进入===checkVersion2")
                    // The local copy is current, so SUCCESS is emitted without any network
                    // request.
                    val h5Result =
                        H5Result()
                    h5Result.code = H5Result.SUCCESS
                    Observable.just(h5Result)
                }
                flatMap
            }
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { callBackH5.onBefore() }
            .doFinally { callBackH5.onAfter() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success and failure codes both go to onResponse, so the caller must check the
                // code.
                if (it.isSuccess) {
                    callBackH5.onResponse(it)
                } else {
                    callBackH5.onResponse(it)
                }
            }, {
                // Exceptions not caught inside map, such as a failed request, arrive here as
                // ERROR. The message may be null if the throwable has none.
                val h5Result =
                    H5Result()
                h5Result.code = H5Result.ERROR
                h5Result.message = it.message
                callBackH5.onResponse(h5Result)
            })
    }
}
