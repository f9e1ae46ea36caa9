/*
 * Holds the feedback form's state and runs two network calls: loading the upload config and
 * sending the feedback. canSubmit is not derived on its own. checkSubmit must be called after each
 * title or content change, which the activity's observers do.
 */
package cn.com.elbelio.mine.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.req.FeedbackAddReq
import cn.com.elbelio.bean.res.AwsConfigRes
import cn.com.elbelio.net.repository.AwsRepository
import cn.com.elbelio.net.repository.FeedbackRep
import cn.com.privemex.ext.dealException
import cn.com.privemex.ext.requestNet

class FeedbackAddVM : ViewModel() {
    private val awsRep = AwsRepository()
    private val feedbackRep = FeedbackRep()

    val awsConfig = MutableLiveData<AwsConfigRes>()

    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val wordsCountDes = MutableLiveData<String>().apply { value = "0/200" }
    val canSubmit = MutableLiveData<Boolean>()

    val submitSuccess = MutableLiveData<Boolean>()

    fun getAwsConfig_2() {
        // On failure it posts null so observers can offer a retry. A null result from a successful
        // call posts nothing.
        requestNet(exceptionCallback = {
            awsConfig.postValue(null)
            dealException(it)
        }) {
            awsRep.getAwsConfig()?.let {
                awsConfig.postValue(it)
            }
        }
    }

    fun checkSubmit() {
        val con = content.value?.trim()
        val t = title.value?.trim()
        // Both fields must be non-empty after trimming, so a title of "  " keeps submit disabled.
        canSubmit.value = !con.isNullOrEmpty()
                && !t.isNullOrEmpty()
    }

    fun submit(images: List<String>?) {
        requestNet {
            // Title and content must already be set. Images are joined with commas, so ["a","b"]
            // becomes "a,b", and a null list stays null.
            feedbackRep.feedbackAdd(FeedbackAddReq(title.value!!, content.value!!, images?.joinToString(",")))?.let {
                // Success is posted only when the repository returns a non-null result.
                submitSuccess.postValue(true)
            }
        }
    }
}
