/*
 * Lets the user switch the temperature unit: the activity mirrors TempUnitVM.curTempIsC onto two
 * unit labels and forwards their taps to the view model. Taps change no selection directly, so
 * both labels stay unselected until the view model posts a value.
 */
package cn.com.elbelio.main.unit

import android.os.Bundle

import androidx.activity.viewModels

import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyTempUnitBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity

class TempUnitAty : BaseToolbarActivity() {

    private lateinit var binding: AtyTempUnitBinding
    private val mVM: TempUnitVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyTempUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        setCusTitle(R.string.tem_unit)
        initObserver()
        initClick()
    }

    private fun initObserver() {
        // Exactly one label is selected: true marks tvUnitC, false marks tvUnitF.
        mVM.curTempIsC.observe(this) { b ->
            binding.tvUnitC.isSelected = b
            binding.tvUnitF.isSelected = b.not()
        }
    }

    private fun initClick() {
        binding.tvUnitC.onClick {
            mVM.changeUnitC()
        }
        binding.tvUnitF.onClick {
            mVM.changeUnitF()
        }
    }
}
