/*
 * Shows upload entries in a RecyclerView. getItemViewType picks the add-button layout for entries
 * flagged isAdd and the photo layout for the rest, and onBindViewHolder dispatches on the holder's
 * class. Taps go back to the caller through addClick and delClick, and the delete icon is shown
 * only when allowAdd is true. The adapter keeps the caller's list and reads it on every call, so
 * the caller must notify the adapter after changing it.
 */
package cn.com.privemex.widget.upload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cn.com.privemex.R
import cn.com.privemex.bean.local.PhotoUploadBean
import cn.com.privemex.ext.onClick
import com.bumptech.glide.Glide

/**
 * 上传图片列表：isAdd 的条目为添加按钮，其余条目显示图片（本地路径优先，否则图片地址）。
 * Delete buttons show only when adding is allowed.
 */
class PhotoUploadAdapter(
    private val allowAdd: Boolean,
    private val data: List<PhotoUploadBean>,
    private val addClick: () -> Unit,
    private val delClick: (PhotoUploadBean, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VH_ADD) {
            AddVH(inflater.inflate(R.layout.item_photo_add, parent, false))
        } else {
            PhotoVH(inflater.inflate(R.layout.item_photo, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoVH -> holder.bind(data[position], position)
            is AddVH -> holder.bind()
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * View types are 1 for an add entry and 2 for a photo. onCreateViewHolder treats any type
     * other than VH_ADD as a photo.
     */
    override fun getItemViewType(position: Int): Int = if (data[position].isAdd) VH_ADD else VH_PHOTO

    inner class AddVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPhotoAdd: AppCompatImageView = itemView.findViewById(R.id.iv_photo_add)
        fun bind() {
            ivPhotoAdd.onClick { addClick() }
        }
    }

    inner class PhotoVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPhoto: AppCompatImageView = itemView.findViewById(R.id.iv_photo)
        private val ivDelete: AppCompatImageView = itemView.findViewById(R.id.iv_delete_photo)
        fun bind(bean: PhotoUploadBean, position: Int) {
            // A non-null local path is loaded in preference to the remote pathUrl.
            Glide.with(itemView.context).load(bean.path ?: bean.pathUrl).into(ivPhoto)
            // 不允许添加时只展示，不能删除
            ivDelete.visibility = if (allowAdd) View.VISIBLE else View.GONE
            // The position given to delClick is the one from bind time and stays unchanged until
            // the item is bound again.
            ivDelete.onClick { delClick(bean, position) }
        }
    }

    companion object {
        const val VH_ADD = 1
        const val VH_PHOTO = 2
    }
}
