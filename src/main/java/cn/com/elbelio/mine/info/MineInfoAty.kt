/*
 * Shows the user's profile screen from the UserInfoRes passed in the intent extra "bean", and
 * sends avatar and nickname taps to MineInfoVM.
 */
package cn.com.elbelio.mine.info

import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.elbelio.databinding.AtyMineInfoBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity

class MineInfoAty : BaseToolbarActivity() {

    private val mVM by viewModels<MineInfoVM>()

    private lateinit var binding: AtyMineInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyMineInfoBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // The layout reads LiveData from the view model, so it needs a lifecycle owner to
            // update when nickName or headUrl change.
            it.lifecycleOwner = this
            it.vm = mVM
        }
        setCusTitle(R.string.mine_info)

        val res = intent.getSerializableExtra("bean") as UserInfoRes
        mVM.userInfoRes = res
        // After recreation the surviving view model already holds any edits, so it is only seeded
        // when it has no nickname yet.
        if (savedInstanceState == null || mVM.nickName.value == null) {
            mVM.nickName.value = res.nickNameImpl()
            mVM.headUrl.value = res.profile_photo
        }

        initObserver()
        initClick()
    }

    private fun initObserver() {

    }

    private fun initClick() {
        binding.ivHead.onClick {
            mVM.chooseImage(this)
        }
        binding.tvNickNameTitle.onClick {
            mVM.modifyNickName(this, binding.tvNickName.text.toString())
        }
    }
}
