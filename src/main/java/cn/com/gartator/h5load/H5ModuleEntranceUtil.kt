package cn.com.gartator.h5load

import cn.com.gartator.h5load.bean.H5Result
import cn.com.gartator.service.DownloadService
import cn.com.privemex.util.LogPet
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ZipUtils
import java.io.IOException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 打开设备面板前的入口：查面板版本，需要时下载 zip 并解压到 files/h5/，记下首页
 */
object H5ModuleEntranceUtil {

    suspend fun entranceH5(retrofit: Retrofit, productId: String?, callBackH5: CallBackH5) {
        callBackH5.onBefore()
        val result = try {
            loadPanel(retrofit, productId ?: "")
        } catch (e: Exception) {
            LogPet.e("entranceH5 error:${e.message}")
            callBackH5.onError()
            return
        }
        callBackH5.onResponse(result)
        callBackH5.onAfter()
    }

    private suspend fun loadPanel(retrofit: Retrofit, productId: String): H5Result {
        // zip 用 Observable 下载
        val service = retrofit.newBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DownloadService::class.java)
        val localCache = H5LocalCacheUtil.getH5ModuleLocalCache(productId)
        val res = service.productPanel(productId, localCache.currentVerison)
        if (res.code != 0) {
            return H5Result(H5Result.ERROR, res.message)
        }
        val panel = res.data
        panel.mPId = productId
        // 服务器说不用更新，本地首页也还在
        if (!panel.is_download && localCache.hasLocal() && localCache.currentVerison == panel.released_ver) {
            return H5Result()
        }
        val cache = panel.createH5ModuleCache()
        val body = service.downLoadH5ZipFile(panel.firmware)?.blockingFirst()
        if (body == null || !FileIOUtils.writeFileFromIS(cache.zipSavePath, body.byteStream())) {
            return H5Result(H5Result.SAVE_ZIP_FAIL, "保存zip文件失败")
        }
        try {
            ZipUtils.unzipFile(cache.zipSavePath, cache.modelDirectoryPath)
        } catch (e: IOException) {
            return H5Result(H5Result.UN_ZIP_FAIL, "面板解压失败")
        }
        val mainPage = H5LocalCacheUtil.getH5MainUrl(cache)
        if (mainPage.isEmpty()) {
            return H5Result(H5Result.MAIN_PAGE_UNFOUND, "面板首页不存在")
        }
        cache.unzipSucccess = true
        cache.mainPage = mainPage
        H5LocalCacheUtil.saveH5ModuleLocalCache(panel.mPId, cache)
        return H5Result()
    }
}
