/*
 * ViewModel for one feedback thread: it loads the reply list into data, sends text replies, and
 * uploads a picked file whose returned URL is posted as an "image" reply. initData must run first:
 * it sets feedbackId and fetches the upload config that sendImage depends on. The screen learns of
 * results only through the posted LiveData flags.
 */
package cn.com.elbelio.mine.feedback.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.FeedbackReplyReq
import cn.com.elbelio.bean.res.AwsConfigRes
import cn.com.elbelio.bean.res.FeedbackDetailBean
import cn.com.elbelio.net.repository.AwsRepository
import cn.com.elbelio.net.repository.FeedbackRep
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.NewFileUtil
import cn.com.privemex.util.ToastPet
import cn.com.privemex.util.photo.PhotoChooser
import kotlin.properties.Delegates

class FeedbackDetailVM : ViewModel() {
    val feedbackRep = FeedbackRep()
    val data = mutableListOf<FeedbackDetailBean>()
    val dataChanged = MutableLiveData<Boolean>()
    /**
     * Reading this before initData sets it throws IllegalStateException.
     */
    var feedbackId by Delegates.notNull<Int>()
        private set
    val contentText = MutableLiveData<String>()
    val sendImageSuccess = MutableLiveData<Boolean>()
    val sendTextSuccess = MutableLiveData<Boolean>()
    var awsConfigRes:AwsConfigRes?=null // 上传文件所需配置
    val awsRep= AwsRepository()


    fun initData(intExtra: Int) {
        feedbackId = intExtra
        requestNet{
            val awsConfig= awsRep.getAwsConfig()
            awsConfig?.also {
                // If the config request yields null, this stays null and sendImage silently does
                // nothing after a file is picked.
                awsConfigRes=it
            }

        }
    }

    fun getFeedbackDetail() {
        requestNet(false) {
            val mData = feedbackRep.feedbackReplyData(feedbackId)
            mData?.also {
                // The list is replaced only on a non-null result, so a failed request keeps the
                // old entries.
                data.clear()
                data.addAll(mData)
                dataChanged.postValue(true)
            }
        }
    }

    fun sendText() {
        // Null or empty text sends nothing; the later non-null assertion relies on this check.
        if (contentText.value.isNullOrEmpty()) return
        requestNet(false) {
            val response = feedbackRep.feedbackReply(
                FeedbackReplyReq(
                    feedbackId.toString(),
                    contentText.value!!,
                    "text"
                )
            )
            response?.also {
                sendTextSuccess.postValue(true)
            }
        }
    }

    fun sendImage(aty:FeedbackDetailAty) {
        val photoChooser= PhotoChooser(false, false, true) {
            // 判断视频大小
            if (NewFileUtil.getFileSize(it) > 1024 * 1024 * 200) {
                ToastPet.showShort(R.string.upload_video_max_hint)
                return@PhotoChooser
            }
            awsConfigRes?.also { aws->
                aws.uploadFilePath = it
                awsRep.uploadFile(aws){ url ->
                    if (!url.isNullOrEmpty()) {
                        requestNet {
                            feedbackRep.feedbackReply(FeedbackReplyReq(feedbackId.toString(),url,"image"))?.also {
                                sendImageSuccess.postValue(true)
                            }
                        }
                    }
                }
            }
        }
        // The chooser callback above runs only after the user picks a file.
        photoChooser.show(aty)
    }
}
