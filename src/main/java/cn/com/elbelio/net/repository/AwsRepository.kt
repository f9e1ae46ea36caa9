/*
 * Fetches temporary AWS credentials and bucket settings through ApiLogin, then uploads a local
 * file to S3 with TransferUtility. uploadFile builds the transfer configuration from the fetched
 * AwsConfigRes, points the S3 client at the returned endpoint with path-style access, and reports
 * the object's URL through a callback once the transfer completes. A loading indicator is shown
 * for the whole upload and hidden on completion or error.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.res.AwsConfigRes
import cn.com.elbelio.net.ApiLogin
import cn.com.privemex.ext.dismissLoading
import cn.com.privemex.ext.showLoading
import cn.com.privemex.net.RetrofitManager
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import com.amazonaws.auth.AWSSessionCredentials
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import org.json.JSONObject
import java.io.File

class AwsRepository {

    private val service = RetrofitManager.getService(ApiLogin::class.java)

    suspend fun getAwsConfig(): AwsConfigRes? {
        // A null response stays null instead of being converted.
        return service.getAwsConfig()?.convert()
    }

    /**
     * 上传文件至AWS,返回上传文件的url
     */
    fun uploadFile(req: AwsConfigRes, uploadListener: (String) -> Unit) {

        // The indicator shown here is hidden only by the COMPLETED and onError branches of the
        // listener.
        showLoading()
        val awsConfigJson = JSONObject()
        val awsJson = JSONObject()
        // putOpt stores the awsJson reference, so the Region and Bucket added afterwards still end
        // up in the configuration.
        awsConfigJson.putOpt("S3TransferUtility", awsJson)
        awsJson.put("Region", req.region)
        awsJson.put("Bucket", req.bucket)
        val credentials = object : AWSSessionCredentials {
            override fun getAWSAccessKeyId(): String {
                return req.access_key_id
            }

            override fun getAWSSecretKey(): String {
                return req.secret_access_key
            }

            override fun getSessionToken(): String {
                return req.security_token
            }

        }
        val objectKey = req.getObjectKey()
        val s3Client = AmazonS3Client(credentials)
        val transferUtility = TransferUtility.builder()
            .context(SysUtil.getAppContext())
            .s3Client(s3Client)
            .awsConfiguration(AWSConfiguration(awsConfigJson))
            .build()
        // build()按Region设置了endpoint,之后再换成aws_config返回的endpoint(路径方式访问bucket)
        s3Client.setEndpoint(req.endpoint)
        // Path-style access puts the bucket in the request path instead of the host name.
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())

        // 上传文件至aws
        val uploadObserver = transferUtility.upload(objectKey, File(req.uploadFilePath))
        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, transferState: TransferState) {
                if (transferState == TransferState.COMPLETED) {
                    val s3Path =
                        "https://${req.bucket}.${req.endpoint.replace("https://", "")}/${objectKey}"
                    LogPet.d("AWS上传图片:IMAGE_DATA_NAME成功\n$s3Path")
                    uploadListener(s3Path)
                    dismissLoading()
                }
                LogPet.e("onStateChanged id=$id,threadName:${Thread.currentThread().name}")
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                LogPet.e("onProgressChanged id=$id")
            }

            // Failures hide the indicator but never call uploadListener, so callers get no result
            // on error.
            override fun onError(id: Int, ex: Exception) {
                LogPet.e("onError:$ex")
                dismissLoading()

            }
        })
    }
}
