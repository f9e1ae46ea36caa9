/*
 * Holds the editable nickname and photo URL for the profile screen and saves changes to the
 * server. For the avatar, the picked photo is uploaded with a fetched AWS config, and the returned
 * URL is saved through setUserInfo and then posted to headUrl. The nickname is set through an edit
 * dialog and saved the same way. Each LiveData changes only after a non-null server reply. When
 * the view model is cleared, any changes are written back into the original bean and posted on
 * EventBus.
 */
package cn.com.elbelio.mine.info

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.ModifyUserInfoReq
import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.elbelio.net.repository.AwsRepository
import cn.com.elbelio.net.repository.LoginRep
import cn.com.privemex.dialog.DialogEdit
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.photo.PhotoChooser
import org.greenrobot.eventbus.EventBus

class MineInfoVM : ViewModel() {
    var userInfoRes: UserInfoRes? = null

    private val req = LoginRep()

    val nickName = MutableLiveData<String>()

    val headUrl = MutableLiveData<String>()

    private val awsRepository = AwsRepository()

    fun chooseImage(aty: MineInfoAty) {
        PhotoChooser(true, true) {
            requestNet {
                val awsConfigRes = awsRepository.getAwsConfig()
                if (awsConfigRes != null) {
                    // The picker's result becomes the source path of the upload.
                    awsConfigRes.uploadFilePath = it
                    awsRepository.uploadFile(awsConfigRes) { url ->
                        if (url.isNullOrEmpty()) {
                            return@uploadFile
                        }
                        requestNet {
                            req.setUserInfo(
                                ModifyUserInfoReq(
                                    profile_photo = url
                                )
                            )?.let {
                                // postValue can be called from any thread, unlike assigning value.
                                headUrl.postValue(url)
                            }
                        }
                    }
                }
            }
        }.show(aty)
    }

    fun modifyNickName(aty: MineInfoAty, mValue: String?) {
        // Input is capped at 16 characters, and an empty confirm is ignored.
        DialogEdit(SysUtil.getString(R.string.modify_name),
            content = mValue, contentEmptyHint = SysUtil.getString(R.string.empty_name_hint),
            maxLength = 16, ensureCallback = { name ->
            if (name.isEmpty()) {
                return@DialogEdit
            }
            requestNet {
                req.setUserInfo(
                    ModifyUserInfoReq(
                        nickname = name
                    )
                )?.let {
                    nickName.postValue(name)
                }
            }
        }).show(aty.supportFragmentManager, "modifyNickName")
    }


    override fun onCleared() {
        val userInfoRes = this.userInfoRes
        // TextUtils.equals treats two nulls as equal, so a change to only the photo still triggers
        // the post.
        if (userInfoRes != null && (!TextUtils.equals(
                userInfoRes.nickNameImpl(), nickName.value
            ) || !TextUtils.equals(userInfoRes.profile_photo, headUrl.value))
        ) {
            userInfoRes.nickname = nickName.value
            userInfoRes.profile_photo = headUrl.value
            EventBus.getDefault().post(userInfoRes)
        }
        super.onCleared()
    }
}
