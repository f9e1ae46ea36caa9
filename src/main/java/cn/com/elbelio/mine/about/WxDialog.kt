/*
 * Shows a full-width, centered dialog with a rounded QR image loaded from the given link's url and
 * a name text the user can copy to the clipboard. The link comes in through the constructor. The
 * binding is set in onCreateView and then filled in onViewCreated, so it must not be touched
 * before the view exists.
 */
package cn.com.elbelio.mine.about

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.LinkRes
import cn.com.elbelio.databinding.DialogWxBinding
import cn.com.privemex.dialog.BaseDialogFragment
import cn.com.privemex.ext.clipToClipboard
import cn.com.privemex.ext.loadImageToCorner
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.ToastPet

class WxDialog(private val wxBean: LinkRes? = null) : BaseDialogFragment() {

    private lateinit var binding: DialogWxBinding

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen
                // width and its height fits the content.
                setLayout(-1, -2)
                // A transparent window background leaves only the inflated layout visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
            }
            // Taps outside do not close the dialog; the close icon's dismiss call is the visible
            // way out.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().apply {
            loadImageToCorner(binding.ivQrCode, wxBean?.url)
            val name = wxBean?.mName
            // When the name is null or empty, tvComName keeps the layout's own text, and that text
            // is what copy will use.
            if (name.isNullOrEmpty().not()) {
                binding.tvComName.text = name
            }
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvCopy.onClick {
            // Copies the displayed text rather than mName, so it still works when no name was
            // supplied.
            binding.tvComName.text.toString().clipToClipboard()
            ToastPet.showShort(R.string.copy_wx_success)
        }
    }

}
