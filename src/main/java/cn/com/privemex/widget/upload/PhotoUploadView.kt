/*
 * Shows an editable set of photos through PhotoUploadAdapter, which shares this view's data list.
 * Each change to the list is followed by notifyDataSetChanged. The "add" tile is a bean flagged
 * isAdd. setAddData appends it only when allowAdd is true and no add tile exists yet, so the list
 * holds at most one. getData returns only entries with a non-empty pathUrl, so the add tile is
 * never included.
 */
package cn.com.privemex.widget.upload

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.privemex.R
import cn.com.privemex.bean.local.PhotoUploadBean
import cn.com.privemex.ui.BaseActivity
import java.lang.ref.WeakReference

/**
 * 上传图片控件
 */
class PhotoUploadView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var rvPhoto: RecyclerView
    private lateinit var tvPhotoTitle: TextView
    private val data: MutableList<PhotoUploadBean> = mutableListOf()
    private var adapter: PhotoUploadAdapter? = null
    private var maxCount = 4
    /**
     * Held weakly, so this view does not keep the activity from being garbage-collected.
     */
    private var aty: WeakReference<BaseActivity>? = null

    var allowAdd = true

    init {
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.PhotoUploadView)
        // The context may be null, and in that case allowAdd falls back to true.
        allowAdd = (ta?.getBoolean(R.styleable.PhotoUploadView_allowAdd, true) ?: true)
        ta?.recycle()
        val convertView = View.inflate(context, R.layout.view_upload_photo, null)
        convertView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rvPhoto = convertView.findViewById(R.id.rv_photo)
        tvPhotoTitle = convertView.findViewById(R.id.tv_photo_title)
        tvPhotoTitle.visibility = if (allowAdd) View.VISIBLE else View.GONE
        // The add tile is put in place before the adapter is created, so the first layout already
        // shows it.
        setAddData()
        adapter = PhotoUploadAdapter(allowAdd, data, { setData() }, { _, i ->
            data.removeAt(i)
            setAddData()
            adapter?.notifyDataSetChanged()
        })
        rvPhoto.adapter = adapter
        addView(convertView)
    }

    fun bindActivity(baseActivity: BaseActivity) {
        aty = WeakReference(baseActivity)
    }

    /**
     * Builds a new list, but its entries are the same bean objects as in the internal list.
     */
    fun getData() = mutableListOf<PhotoUploadBean>().apply {
        data.map {
            if (!it.pathUrl.isNullOrEmpty()) {
                add(it)
            }
        }
    }

    private fun setData() {

    }

    fun setData(mData: List<String>?) {
        // A null or empty list leaves the current photos untouched, so this method cannot clear
        // the view.
        if (mData.isNullOrEmpty()) return
        data.clear()
        data.addAll(mData.map {
            PhotoUploadBean(null, it, false)
        })
        setAddData()
        adapter?.notifyDataSetChanged()
    }

    private fun setAddData() {
        // The add tile is always appended at the end of the list, after any photos loaded just
        // before.
        val aData = data.firstOrNull { it.isAdd }
        if (aData == null && allowAdd) {
            data.add(PhotoUploadBean(null, null, true))
        }
    }

}
