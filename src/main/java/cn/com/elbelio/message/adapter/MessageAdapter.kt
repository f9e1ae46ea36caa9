/*
 * Shows a mixed list of message items in a RecyclerView, choosing the row layout and view holder
 * from the runtime class of each item. getItemViewType maps an item's class to a type code,
 * onCreateViewHolder inflates the matching binding and hands that holder its callback, and
 * onBindViewHolder recovers the type from the holder's class and casts the item at that position.
 * The type reported for a position and the holder class must agree, or the cast fails. Each bind
 * also receives the total list size.
 */
package cn.com.elbelio.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.bean.local.WSFenceBean
import cn.com.elbelio.bean.res.MessageDeviceBean
import cn.com.elbelio.bean.res.MessageInviteBean
import cn.com.elbelio.bean.res.MessageNoticeBean
import cn.com.elbelio.databinding.ItemMessageBinding
import cn.com.elbelio.databinding.ItemMessageDeviceBinding
import cn.com.elbelio.databinding.ItemMessageFenceBinding
import cn.com.elbelio.databinding.ItemMessageNoticeBinding
import cn.com.elbelio.message.adapter.vh.MessageDeviceVH
import cn.com.elbelio.message.adapter.vh.MessageFenceVH
import cn.com.elbelio.message.adapter.vh.MessageInviteVH
import cn.com.elbelio.message.adapter.vh.MessageNoticeVH

/**
 * Every item must be an invite, device, fence or notice bean, because anything else is reported as
 * a notice and cast to MessageNoticeBean when bound.
 */
class MessageAdapter(
    private val data: List<Any>,
    private val operationInviteListener: (Boolean, MessageInviteBean) -> Unit,
    private val operationFenceListener: (String, WSFenceBean) -> Unit,
    private val deviceReadListener: (MessageDeviceBean, Int) -> Unit,
    private val noticeReadListener: (MessageNoticeBean, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_INVITE -> {
                MessageInviteVH(
                    ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    operationInviteListener
                )
            }
            TYPE_FENCE -> {
                MessageFenceVH(
                    ItemMessageFenceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    operationFenceListener
                )
            }
            TYPE_DEVICE -> {
                MessageDeviceVH(
                    ItemMessageDeviceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    deviceReadListener
                )
            }
            else -> {
                MessageNoticeVH(
                    ItemMessageNoticeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    noticeReadListener
                )
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class was fixed in onCreateViewHolder from this position's view type, so it
        // decides which bean class the item is cast to.
        when (holder) {
            is MessageInviteVH -> {
                holder.bind(data[position] as MessageInviteBean, data.size)
            }
            is MessageFenceVH -> {
                holder.bind(data[position] as WSFenceBean, data.size)
            }
            is MessageDeviceVH -> {
                holder.bind(data[position] as MessageDeviceBean, data.size)
            }
            is MessageNoticeVH -> {
                holder.bind(data[position] as MessageNoticeBean, data.size)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // The first matching class wins: a WSFenceBean yields 3, and any object matching none of
        // the three checks yields 4.
        return when (data[position]) {
            is MessageInviteBean -> TYPE_INVITE
            is MessageDeviceBean -> TYPE_DEVICE
            is WSFenceBean -> TYPE_FENCE
            else -> TYPE_NOTICE
        }
    }

    companion object {
        /**
         * The values only need to be distinct, since they are compared only within this adapter.
         */
        const val TYPE_INVITE = 1
        const val TYPE_DEVICE = 2
        const val TYPE_FENCE = 3
        const val TYPE_NOTICE = 4
    }
}
