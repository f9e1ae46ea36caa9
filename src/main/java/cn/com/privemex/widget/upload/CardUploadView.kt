/*
 * Shows an image tile with a caption. Tapping it opens a PhotoChooser, and the chosen photo is
 * then shown on the tile with rounded corners and its path is passed to the callback. bind must be
 * called first: before that, the activity is null and taps do nothing. bind stores the activity
 * and the callback together, so any tap that does open the chooser already has a callback to
 * report to.
 */
package cn.com.privemex.widget.upload

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import cn.com.privemex.R
import cn.com.privemex.ext.loadImageToCorner
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.photo.PhotoChooser

class CardUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var iv: AppCompatImageView
    private var aty: BaseActivity? = null
    private var imgId = 0
    private lateinit var tv: TextView
    private lateinit var callback: (String) -> Unit

    init {
        // The view is inflated without a parent, so layout params are set by hand below before it
        // is added to this view with addView.
        val convertView = View.inflate(context, R.layout.view_card_upload, null)
        iv = convertView.findViewById(R.id.iv_photo)
        tv = convertView.findViewById(R.id.tv_photo_name)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CardUploadView)
        val name = ta.getString(R.styleable.CardUploadView_cuv_name)
        // -1 means no image was given in XML, and the tile then keeps the layout's default image.
        imgId = ta.getResourceId(R.styleable.CardUploadView_cuv_src, -1)
        if (imgId != -1) {
            context.loadImageToCorner(iv, imgId, 4)
        }
        tv.text = name
        ta.recycle()
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        convertView.layoutParams = layoutParams
        convertView.onClick {
            selectPhoto()
        }
        addView(convertView)
    }

    private fun selectPhoto() {
        // Without a bound activity the chooser cannot be shown, so the tap is ignored.
        aty?.let { aty ->
            PhotoChooser(
                false,
                onResult = { path ->
                    // show the chosen photo and hand its path to the bound callback
                    aty.loadImageToCorner(iv, path, 4)
                    this@CardUploadView.callback(path)
                }
            ).show(aty)
        }
    }

    /**
     * The activity is held strongly for as long as this view keeps it.
     */
    fun bind(aty: BaseActivity, callback: (String) -> Unit) {
        this.aty = aty
        this.callback = callback
    }

}
