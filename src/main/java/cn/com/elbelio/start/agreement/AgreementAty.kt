/*
 * Shows the agreement screen and decides when the user may accept it. The Agree button works only
 * when the user has ticked the "know" control and the view model's enable value is true. Agree
 * needs a network and both document URLs; if either URL is missing, it only asks the view model to
 * fetch the documents. On a first acceptance it initializes the app, stores the hadAgree flag and
 * opens LauncherAty. Back clears every activity, and Refuse opens the about page.
 */
package cn.com.elbelio.start.agreement

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import cn.com.elbelio.HitchiApp
import cn.com.elbelio.R
import cn.com.elbelio.mine.about.AboutHitachiAty
import cn.com.elbelio.start.launcher.LauncherAty
import cn.com.elbelio.util.CommonUtil
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.ActivityManager
import cn.com.privemex.util.SpUtil

class AgreementAty : BaseToolbarActivity() {

    private lateinit var tvAgreement: TextView
    private lateinit var tvKnow: TextView
    private lateinit var ivKnow: ImageView
    private lateinit var btnAgree: Button
    private lateinit var btnRefuse: Button
    private val mAgreementVM: AgreementVM by viewModels()
    /**
     * This is in-memory tick state only and starts unticked on each creation.
     */
    private var hadAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_agreement)
        setCusTitle(R.string.agreement_title)

        initView()
        initClick()
        initObserver()
    }

    override fun onBackPressed() {
        ActivityManager.removeAll()
    }

    private fun initObserver() {
        mAgreementVM.agreeDes.observe(this) {
            btnAgree.text = it
        }
        mAgreementVM.enable.observe(this) {
            // Enabling needs both the view model's value and the local tick.
            btnAgree.isEnabled = it && hadAgree
        }
    }

    private fun initClick() {
        ivKnow.setOnClickListener {
            hadAgree = !hadAgree
            ivKnow.isSelected = hadAgree
            // This equals enable.value == true: null becomes null?.not(), then ?: true gives true,
            // then ! gives false; true becomes false, then ! gives true.
            btnAgree.isEnabled = hadAgree && !(mAgreementVM.enable.value?.not() ?: true)
        }
        // Tapping the text toggles the same state as tapping the icon.
        tvKnow.setOnClickListener {
            hadAgree = !hadAgree
            ivKnow.isSelected = hadAgree
            btnAgree.isEnabled = hadAgree && !(mAgreementVM.enable.value?.not() ?: true)
        }

        btnAgree.onClick {
            if (!CommonUtil.checkNetAndToast()) return@onClick
            // The user must tap Agree again once getDoc has filled both URLs.
            if (mAgreementVM.serviceUrl.isNullOrEmpty() || mAgreementVM.protocolUrl.isNullOrEmpty()) {
                mAgreementVM.getDoc()
                return@onClick
            }
            // Stores updated_at for both documents, which may be null if the responses are absent.
            SpUtil.putString("DocCreateTime1", mAgreementVM.agreementRes?.updated_at)
            SpUtil.putString("DocCreateTime2", mAgreementVM.privacyRes?.updated_at)
            // A user who already agreed is simply returned to the previous screen.
            if (SpUtil.getBoolean("hadAgree")) {
                finish()
            } else {
                // The app is initialized before the flag is written, so the flag only records an
                // agreement after initialization has run.
                HitchiApp.instance().init()
                SpUtil.putBoolean("hadAgree", true)
                startActivity(Intent(this@AgreementAty, LauncherAty::class.java))
                finish()
            }
        }

    }

    private fun initView() {
        tvAgreement = findViewById(R.id.tv_agreement)
        tvKnow = findViewById(R.id.tv_know)
        ivKnow = findViewById(R.id.iv_know)
        btnAgree = findViewById(R.id.btn_agree)
        btnRefuse = findViewById(R.id.btn_refuse)

        tvAgreement.text = mAgreementVM.getSpannable(this, tvAgreement,
                R.string.agreement_describe, R.color.theme_red)
        btnRefuse.onClick { startActivity(Intent(this@AgreementAty, AboutHitachiAty::class.java)) }
    }
}
