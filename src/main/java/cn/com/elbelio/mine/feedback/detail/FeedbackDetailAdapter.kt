/*
 * Shows a feedback conversation in a RecyclerView, one row per FeedbackDetailBean in the list
 * passed in. getItemViewType sorts each entry by isApp() into the right-hand or left-hand layout,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the entry to that
 * holder. The adapter keeps a reference to the list, so its owner changes the list and then calls
 * a notify method to refresh the rows.
 */
package cn.com.elbelio.mine.feedback.detail

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import cn.com.elbelio.bean.res.FeedbackDetailBean
import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.elbelio.databinding.ItemFeedbackReplyLeftBinding
import cn.com.elbelio.databinding.ItemFeedbackReplyRightBinding
import cn.com.privemex.ext.loadImageToCorner
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.PicViewActivity

class FeedbackDetailAdapter(private val data: MutableList<FeedbackDetailBean>, private val userInfoRes: UserInfoRes) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Any view type other than TYPE_APP, including this one, gets the left-hand layout in
         * onCreateViewHolder.
         */
        const val TYPE_WEB = 1
        const val TYPE_APP = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_APP -> {
                val right =
                    ItemFeedbackReplyRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RightVH(right)
            }

            else -> {
                val left = ItemFeedbackReplyLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LeftVH(left)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeftVH -> {
                holder.bind(data[position])
            }

            is RightVH -> {
                holder.bind(data[position])
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Returns TYPE_APP when isApp() holds, else TYPE_WEB, and onCreateViewHolder depends on this
     * pairing to pick the layout.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].run {
            if (isApp()) {
                TYPE_APP
            } else {
                TYPE_WEB
            }
        }
    }

    inner class LeftVH(private val binding: ItemFeedbackReplyLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: FeedbackDetailBean) {
            binding.bean = bean
            binding.executePendingBindings()
        }
    }

    inner class RightVH(private val binding: ItemFeedbackReplyRightBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: FeedbackDetailBean) {
            binding.bean = bean
            // Right-hand rows take the avatar from the UserInfoRes given at construction, so every
            // such row shows the same photo.
            binding.headUrl = userInfoRes.profile_photo
            binding.executePendingBindings()

            // For image entries reply_content is used as the image path: it is loaded into
            // ivFeedback with a corner value of 10, and a tap opens PicViewActivity with that path
            // in the "path" extra.
            if (bean.isImage()) {
                binding.root.context.loadImageToCorner(binding.ivFeedback, bean.reply_content, 10)
                binding.ivFeedback.onClick {
                    binding.root.context.startActivity(Intent(binding.root.context, PicViewActivity::class.java).apply {
                        putExtra("path", bean.reply_content)
                    })
                }
            }
        }
    }
}
