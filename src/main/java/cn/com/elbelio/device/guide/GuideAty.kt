/*
 * Shows the setup guide images for a device category and lets the user go on to manual adding once
 * a confirmation box is ticked. The category comes from the "bean" intent extra, and its
 * guideUrl() list feeds a banner whose images Glide loads fit-centred. The next button reuses the
 * incoming intent, with its extras, to start DeviceAddManualAty.
 */
package cn.com.elbelio.device.guide

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.CategoryBean
import cn.com.elbelio.databinding.AtyGuideBinding
import cn.com.elbelio.device.add.manual.DeviceAddManualAty
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GuideAty : BaseToolbarActivity() {

    private lateinit var binding: AtyGuideBinding
    private val mVM : GuideVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions update the
        // views.
        binding = AtyGuideBinding.inflate(layoutInflater).apply {
            setContentView(root)
            lifecycleOwner = this@GuideAty
        }

        setCusTitle(R.string.device_add)

        initObserver()
        initClick()
        initBanner()
    }

    private fun initBanner() {
        // The cast throws if the "bean" extra is missing or is not a CategoryBean, so this screen
        // must be started with one.
        val bean = intent.getSerializableExtra("bean") as CategoryBean
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(object : BannerImageAdapter<String>(bean.guideUrl()) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    Glide.with(holder.itemView).load(data).into(holder.imageView)
                }
            }, false)
    }

    private fun initClick() {
        binding.btnNext.onClick {
            // setClass changes this activity's own intent in place, so extras such as "bean"
            // travel on to the next screen.
            startActivity(intent.setClass(this@GuideAty,DeviceAddManualAty::class.java))
        }
        // Toggling the confirmation checkbox enables or disables the next button
        binding.llSelect.onClick {
            binding.ivSelect.isSelected = !binding.ivSelect.isSelected
            binding.btnNext.isEnabled = binding.ivSelect.isSelected
        }
    }

    private fun initObserver() {
        mVM.dataChanged.observe(this){

        }
    }
}
