/*
 * Uploads one local file to an S3 bucket with temporary session credentials from the caller and
 * reports the result through a single callback. Each call builds a new AWSConfiguration from an
 * in-memory JSON object and wraps the three credential strings in an anonymous
 * AWSSessionCredentials. It then builds a new TransferUtility on the application context. The
 * transfer listener turns COMPLETED into the object key and any error into null, and it ignores
 * progress.
 */
package cn.com.gartator.service

import android.content.Context
import cn.com.gartator.util.SysContextUtil
import com.amazonaws.auth.AWSSessionCredentials
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import java.io.File
import org.json.JSONObject

class AwsRepository {

    fun uploadFile(
        region: String,
        bucketName: String,
        accessKeyId:String,
        accessKeySecret:String,
        securityToken:String,
        fileName: String,
        filePath: String,
        uploadListener: (String?) -> Unit
    ) {
        val obj = JSONObject()
        val obj2 = JSONObject()
        // The JSON matches the S3TransferUtility section that AWSConfiguration reads, so the
        // region and bucket come from the arguments. obj2 can be filled after it is attached
        // because obj holds the same instance.
        obj.putOpt("S3TransferUtility", obj2)
        obj2.put("Region", region)
        obj2.put("Bucket", bucketName)
        val creds = object : AWSSessionCredentials {
            override fun getSessionToken(): String = securityToken

            override fun getAWSAccessKeyId(): String = accessKeyId
            override fun getAWSSecretKey(): String = accessKeySecret
        }
        val awsConfiguration = AWSConfiguration(obj)
        val uploadTransferUtility = TransferUtility.builder()
            .context(SysContextUtil.getAppContext())
            .s3Client(AmazonS3Client(creds))
            .awsConfiguration(awsConfiguration)
            .build()

        // fileName becomes the object key in the bucket, and the bytes are read from filePath.
        val uploadObserver = uploadTransferUtility.upload(fileName, File(filePath))
        uploadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, transferState: TransferState) {
                // Only COMPLETED calls the callback, so other non-error states never reach the
                // caller.
                if (transferState === TransferState.COMPLETED) {
                    uploadListener.invoke(fileName)
                }
            }

            override fun onProgressChanged(
                id: Int,
                bytesCurrent: Long,
                bytesTotal: Long
            ) {

            }

            override fun onError(id: Int, ex: Exception) {
                // null tells the caller the upload failed, while success passes the key.
                uploadListener.invoke(null)
            }
        })
    }

}
