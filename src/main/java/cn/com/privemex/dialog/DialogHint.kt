/*
 * Shows a fixed title and message with a single button that only dismisses the dialog, optionally
 * darkening or centring the message text.
 */
package cn.com.privemex.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.privemex.R
import cn.com.privemex.databinding.DialogHintBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.SysUtil

/**
 * msgBlack and msgCenter act only when exactly true; null and false both keep the layout's color
 * and gravity.
 */
class DialogHint(
    private val title: String = "",
    private val msg: String = "",
    private val msgBlack: Boolean? = false,
    private val msgCenter: Boolean? = false
) : BaseDialogFragment() {


    private lateinit var binding: DialogHintBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty defaults still overwrite whatever text the layout declares.
        binding.tvDialogHintTitle.text = title
        binding.tvDialogHintDes.text = msg
        if (msgBlack == true) {
            binding.tvDialogHintDes.setTextColor(SysUtil.getColor(R.color.black_0D0D0D))
        }
        if (msgCenter == true) {
            binding.tvDialogHintDes.gravity = Gravity.CENTER
        }
        // No result is reported; closing is the only effect.
        binding.tvDialogHintKnow.onClick {
            dismiss()
        }
    }


}
