/*
 * Shows a list that mixes photo and video entries with "add" tiles, and uploads newly picked files
 * before adding them. Each PhotoBean entry becomes a thumbnail holder, and every other entry
 * becomes an add tile. Tapping an add tile opens a PhotoChooser. A file within the size limit is
 * then uploaded through AwsRepository using req, and the upload callback inserts a PhotoBean at
 * the front of data. Deleting an entry removes it in place from the caller's list. onDataChanged
 * fires after each insertion or removal, and also when an add tile is tapped with no req.
 */
package cn.com.elbelio.widget.upload

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.AwsConfigRes
import cn.com.elbelio.net.repository.AwsRepository
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.ui.PicViewActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.NewFileUtil
import cn.com.privemex.util.ToastPet
import cn.com.privemex.util.photo.PhotoChooser
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * data is mutated directly, so the caller's list sees every insertion and removal.
 */
class UploadPhotoAdapter(private val req: AwsConfigRes? = null, private var data: ArrayList<Any>, private val onDataChanged: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ossRep = AwsRepository()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so any value other than VH_PHOTO inflates the add
        // tile.
        return if (viewType == VH_PHOTO) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo, parent, false)
            PhotoVH(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_add, parent, false)
            PhotoAddVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoVH) {
            // The cast holds because this holder was created from the type that getItemViewType
            // gave for the same position.
            val photoBean = data[position] as PhotoBean
            holder.bind(photoBean, position)
        } else if (holder is PhotoAddVH) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, data = [PhotoBean, PhotoBean, marker] yields types 2, 2, 1: two thumbnails
        // followed by one add tile.
        return if (data[position] is PhotoBean) VH_PHOTO else VH_ADD
    }

    inner class PhotoAddVH(val view: View) : RecyclerView.ViewHolder(view) {

        private val ivPhotoAdd: AppCompatImageView = view.findViewById(R.id.iv_photo_add)

        fun bind() {
            ivPhotoAdd.setOnClickListener {
                // Without upload config, the tap only notifies the owner and opens no chooser.
                if (req == null) {
                    onDataChanged()
                    return@setOnClickListener
                }
                val photoChooser = PhotoChooser(false, false, true) { localPath ->
                    // Files larger than 200 MB are rejected
                    if (NewFileUtil.getFileSize(localPath) > 200 * 1024 * 1024) {
                        ToastPet.showShort(R.string.upload_video_max_hint)
                        return@PhotoChooser
                    }
                    // req is shared across picks, so each pick overwrites uploadFilePath with its
                    // own path before uploading.
                    req!!.uploadFilePath = localPath
                    GlobalScope.launch(Dispatchers.Main) {
                        var uploadUrl: String? = null
                        // The upload runs on the IO dispatcher, and the entry is added only once
                        // the callback delivers the uploaded URL.
                        withContext(Dispatchers.IO) {
                            ossRep.uploadFile(req!!) {
                                uploadUrl = it
                                insertData(localPath, uploadUrl!!)
                            }
                        }
                    }
                }
                // The item view's context must be a BaseActivity, or this cast throws a
                // ClassCastException.
                photoChooser.show(view.context as BaseActivity)
            }
        }

        fun insertData(localPath: String, urlPath: String) {
            // Inserting at index 0 puts the newest upload first.
            data.add(0, PhotoBean(localPath, urlPath))
            notifyItemInserted(0)
            onDataChanged()
        }
    }

    inner class PhotoVH(val view: View) : RecyclerView.ViewHolder(view) {

        private val ivPhoto: AppCompatImageView = view.findViewById(R.id.iv_photo)
        private val ivPlay: AppCompatImageView = view.findViewById(R.id.iv_play)
        private val ivPhotoDelete: AppCompatImageView = view.findViewById(R.id.iv_delete_photo)

        fun bind(bean: PhotoBean, position: Int) {
            LogPet.e("bind position:" + position)
            bean.path()?.let {
                Glide.with(view.context).load(it).into(ivPhoto)
                // The check is case-sensitive: "clip.mp4" shows the play icon, while "clip.MP4"
                // and "a.jpg" hide it.
                ivPlay.visibility = if (it.endsWith(".mp4"))
                    View.VISIBLE else View.GONE
            }
            ivPhotoDelete.setOnClickListener {
                LogPet.e("remove position:" + adapterPosition)
                // The position is read at click time rather than taken from bind, because earlier
                // removals shift entries. NO_POSITION, which occurs while a layout is pending, is
                // ignored.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                data.removeAt(pos)
                notifyItemRemoved(pos)
                onDataChanged()
            }
            ivPhoto.setOnClickListener {
                // An entry with a null path opens nothing.
                bean.path()?.let { path ->
                    view.context.startActivity(Intent(view.context, PicViewActivity::class.java).apply {
                        putExtra("path", path)
                    })
                }
            }
        }
    }

    companion object {

        /**
         * Both values are returned by getItemViewType and compared in onCreateViewHolder.
         */
        const val VH_ADD = 1
        const val VH_PHOTO = 2

    }
}
