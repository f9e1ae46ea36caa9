/*
 * Shows an editable text dialog whose title, hint, prefilled text and button labels come from
 * constructor arguments, falling back to the layout's own values when left null. The view binding
 * is inflated in onCreateView and wired in onViewCreated, so it exists before any listener runs.
 * Confirming passes the field's text to ensureCallback and closes, unless the empty check rejects
 * it; cancelling passes the text to cancelCallback, if set, and closes.
 */
package cn.com.privemex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.privemex.databinding.DialogEditBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.ToastPet

class DialogEdit(
    private val title: String? = null,
    private val hint: String? = null,
    private val content: String? = null,
    private val cancelTxt: String? = null,
    private val ensureTxt: String? = null,
    private val maxLength: Int? = null,
    private val contentEmptyHint: String? = null,
    private val needCheckEmpty: Boolean = true,
    private val cancelCallback: ((content: String) -> Unit)? = null,
    private val ensureCallback: (content: String) -> Unit = {}
) : BaseDialogFragment() {
    // Assigned in onCreateView, which the fragment calls before onViewCreated; reading it earlier
    // throws.
    private lateinit var binding: DialogEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let {
            binding.tvDialogCommonTitle.text = it
        }

        content?.let {
            binding.etDialogCommonContent.setText(it)
            // Places the cursor after the prefilled text, e.g. at index 5 for "hello".
            binding.etDialogCommonContent.setSelection(it.length)
        }

        hint?.let {
            binding.etDialogCommonContent.hint = it
        }

        cancelTxt?.let {
            binding.tvDialogCommonCancel.text = it
        }
        ensureTxt?.let {
            binding.tvDialogCommonEnsure.text = it
        }

        binding.tvDialogCommonCancel.onClick {
            dismiss()
        }

        binding.tvDialogCommonEnsure.onClick {
            // With needCheckEmpty, text that is null, empty or only whitespace is rejected: "  \n"
            // loses every \s match and becomes "", so the dialog stays open and ensureCallback is
            // not called.
            if (needCheckEmpty && (binding.etDialogCommonContent.text.isNullOrEmpty() || binding.etDialogCommonContent.text!!.replace(
                    "\\s".toRegex(),
                    ""
                ).isEmpty())
            ) {
                // When contentEmptyHint is null the rejected tap shows no message at all.
                contentEmptyHint?.let {
                    ToastPet.showShort(it)
                }
                return@onClick
            }
            ensureCallback(binding.etDialogCommonContent.text.toString())
            dismiss()
        }

        binding.tvDialogCommonCancel.onClick {
            cancelCallback?.invoke(binding.etDialogCommonContent.text.toString())
            dismiss()
        }

        maxLength?.let {
            binding.etDialogCommonContent.setMaxLength(it)
        }

        // Clears the field but keeps the dialog open.
        binding.ivClear.onClick {
            binding.etDialogCommonContent.setText("")
        }
    }


}
