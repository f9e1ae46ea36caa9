/*
 * Backs a message screen whose three categories in messageFuncData (invitations, device, notice)
 * each show a paged list, plus an unread count per category. refreshMessage resets the paging
 * state, reloads the counts through getMessageByStatics and requests the first page; loadMore
 * requests the pages after it. Device messages page by a server cursor kept in next, while the
 * other categories page by number in nextNumber and stop through hasMore. Every category writes
 * into the one shared data list, and the LiveData flags tell the UI when to redraw. Accepting or
 * rejecting an invitation, or marking a message read, updates the server and then reloads the
 * category held in curFuncBean from its first page.
 */
package cn.com.elbelio.message

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.InviteType
import cn.com.elbelio.bean.enum_.MessageType
import cn.com.elbelio.bean.local.MessageFuncBean
import cn.com.elbelio.bean.req.DeviceGrantReq
import cn.com.elbelio.bean.req.MessageUpdateReq
import cn.com.elbelio.bean.res.MessageDeviceBean
import cn.com.elbelio.bean.res.MessageInviteBean
import cn.com.elbelio.bean.res.MessageNoticeBean
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.elbelio.net.repository.HomeRep
import cn.com.elbelio.net.repository.MessageRep
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil
import org.greenrobot.eventbus.EventBus

class MessageVM : ViewModel()
{
    val messageCountChanged = MutableLiveData<Boolean>()
    /**
     * Counts start at zero and are filled in by getMessageByStatics. Categories are matched by
     * their localized display name, so these names must equal the strings compared in the when
     * branches below.
     */
    val messageFuncData = listOf(
        MessageFuncBean(SysUtil.getString(R.string.msg_invilate), 0, true, R.mipmap.icon_messge_invitations, R.mipmap.icon_messge_invitations_grey),
        MessageFuncBean(SysUtil.getString(R.string.msg_device), 0, false, R.mipmap.icon_messge_device, R.mipmap.icon_messge_device_grey),
        MessageFuncBean(SysUtil.getString(R.string.msg_notice), 0, false, R.mipmap.icon_messge_cution, R.mipmap.icon_messge_cution_gery)
    )
    /**
     * Holds only the category loaded last. It is typed Any because device, invitation and notice
     * beans end up in the same list.
     */
    val data = mutableListOf<Any>()
    val dataChanged = MutableLiveData<Boolean>()
    val dataNoMore = MutableLiveData<Boolean>()
    val dataIndexChanged = MutableLiveData<Int>()
    private val rep = MessageRep()
    private val homeRep = HomeRep()
    private val deviceRep = DeviceRep()
    /**
     * An empty string means no page has been loaded yet, so addData clears data first. Null means
     * the server gave no further cursor, and getMessageByFunc then stops requesting.
     */
    private var next: String? = ""
    /**
     * A one-based page number for the numbered categories. Page 1 makes addData1 clear data before
     * it appends.
     */
    private var nextNumber: Int = 1
    private var hasMore = true
    var curFuncBean: MessageFuncBean? = null

    private fun getMessageByFunc(bean: MessageFuncBean, needLoading: Boolean)
    {
        // Any name other than the device string, including smart fence, goes to numbered paging.
        if (!TextUtils.equals(SysUtil.getString(R.string.msg_device), bean.name))
        {
            getMessage(bean, needLoading)
        } else
        {
            if (next == null) return
            requestNet(needLoading) {
                rep.getMessageDevice(next).apply {
                    if (this != null)
                    {
                        // When the response has no next cursor, null is passed, and addData then
                        // marks the list as finished.
                        addData(this.list, this.next?.nexImpl())
                    }
                }
            }
        }
    }

    private fun getMessage(bean: MessageFuncBean, needLoading: Boolean)
    {
        if (!hasMore) return
        requestNet(needLoading) {
            when (bean.name)
            {
                SysUtil.getString(R.string.msg_invilate) ->
                {
                    rep.getMessageInvite("$nextNumber").apply {
                        if (this != null)
                        {
                            addData1(this.list)
                            this.total?.let {
                                // nextNumber has already been advanced by addData1, so one is
                                // taken off to count the pages received. With a total of 25
                                // after the first page, 10 < 25 leaves hasMore true.
                                val maxPage = (nextNumber - 1) * 10
                                val lastPage = maxPage >= it
                                dataNoMore.postValue(lastPage)
                                hasMore = !lastPage
                            }
                        }
                    }
                }

                // This branch makes the same page-size assumption of 10 as the invitation branch.
                // For example, with a total of 25, nextNumber is 4 after page 3, giving 30 >= 25,
                // so loading stops.
                SysUtil.getString(R.string.msg_smart_fence) ->
                {
                    rep.getMessageFence("$nextNumber").apply {
                        if (this != null)
                        {
                            addData1(this.list)
                            this.total?.let {
                                val maxPage = (nextNumber - 1) * 10
                                val lastPage = maxPage >= it
                                dataNoMore.postValue(lastPage)
                                hasMore = !lastPage
                            }
                        }
                    }
                }

                SysUtil.getString(R.string.msg_notice) ->
                {
                    rep.getMessageNotice("$nextNumber").apply {
                        if (this != null)
                        {
                            addData1(this.list)
                            this.total?.let {
                                val maxPage = (nextNumber - 1) * 10
                                val lastPage = maxPage >= it
                                dataNoMore.postValue(lastPage)
                                hasMore = !lastPage
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addData(mData: List<Any>, nextJson: String?)
    {
        // The end flag is posted, but the page is still appended and the cursor still saved. A
        // null cursor then blocks further device requests.
        if (mData.isEmpty() || nextJson == null)
            dataNoMore.postValue(true)
        // The clear happens only on the first page after a refresh, so a load-more call appends to
        // the list instead of replacing it.
        if (next == "") data.clear()
        data.addAll(mData)
        next = nextJson
        dataChanged.postValue(true)
    }

    private fun addData1(mData: List<Any>)
    {
        if (nextNumber == 1) data.clear()
        data.addAll(mData)
        nextNumber++
        dataChanged.postValue(true)
    }

    fun refreshMessage(bean: MessageFuncBean)
    {
        // The count request runs on its own, alongside the list request, and does not wait for it.
        getMessageByStatics()
        // These resets must happen before getMessageByFunc. Otherwise a null next or a false
        // hasMore left by the previous category would block the reload, and the old items would
        // not be cleared.
        next = ""
        nextNumber = 1
        hasMore = true
        getMessageByFunc(bean, true)
        // Set after the request starts. invite, deviceRead and noticeRead use this value to reload
        // the same category.
        curFuncBean = bean
    }

    /**
     * Paging state is shared across categories, so bean should be the one last given to
     * refreshMessage. Otherwise another category's page would be appended to data.
     */
    fun loadMore(bean: MessageFuncBean)
    {
        getMessageByFunc(bean, false)
    }

    /**
     * 同意or拒绝
     */
    fun invite(agree: Boolean, bean: MessageInviteBean)
    {
        // The request carries status 1 for agree and 2 for reject, as set in messageUpdateStatus.
        val req = messageUpdateStatus(MessageType.invite.name, bean.id, agree)
        if (agree)
        {
            requestNet {
                // Device invitations are granted through deviceGrant with the device id, and home
                // invitations through grantInvite. The message status is updated only when the
                // grant returns a non-null result.
                if (bean.invite_type != InviteType.home.name)
                {
                    val r = deviceRep.deviceGrant(DeviceGrantReq(bean.granType().name, null, bean.home_id, bean.device_id))
                    if (r != null)
                        updateStatus(agree, req, bean)
                } else
                {
                    homeRep.grantInvite(bean.granType(), null, bean.home_id).apply {
                        if (this != null)
                            updateStatus(agree, req, bean)
                    }
                }
            }
        } else
        {
            requestNet {
                updateStatus(agree, req, bean)
            }
        }
    }

    /**
     * On success, the current category reloads from page one. An accepted invitation also posts
     * RefreshHomeEvent so that home screens can refresh.
     */
    private suspend fun updateStatus(agree: Boolean, req: MessageUpdateReq, bean: MessageInviteBean)
    {
        messageRep.messageUpdate(req).apply {
            if (this != null)
            {
                curFuncBean?.let { refreshMessage(it) }
                if (agree)
                    EventBus.getDefault().post(RefreshHomeEvent())
            }
        }
    }

    /*标记设备消息已读*/
    fun deviceRead(bean: MessageDeviceBean, position: Int)
    {
        // Marks the message read with is_read = 1, then reloads the whole current category rather
        // than changing one item in data.
        val req = messageUpdateRead(MessageType.device.name, bean.id)
        requestNet {
            messageRep.messageUpdate(req).also {
                if (it != null)
                {
                    curFuncBean?.let { refreshMessage(it) }
                }
            }
        }
    }

    /*标记通知消息已读*/
    fun noticeRead(bean: MessageNoticeBean, position: Int)
    {
        val req = messageUpdateRead(MessageType.remind.name, bean.id)
        requestNet {
            messageRep.messageUpdate(req).also {
                if (it != null)
                {
                    curFuncBean?.let { refreshMessage(it) }
                }
            }
        }
    }

    private fun messageUpdateStatus(type: String, id: String, agree: Boolean): MessageUpdateReq
    {
        return MessageUpdateReq(type, id).apply {
            status = if (agree) 1 else 2
        }
    }

    private fun messageUpdateRead(type: String, id: String): MessageUpdateReq
    {
        return MessageUpdateReq(type, id).apply {
            is_read = 1
        }
    }

    private val messageRep = MessageRep()
    /**
     * Each entry in messageFuncData is updated in place, matched by name against the statistics
     * fields. messageCountChanged is posted once, after all entries are set, so observers read the
     * new counts from messageFuncData.
     */
    fun getMessageByStatics()
    {
        requestNet(false) {
            messageRep.messageStatistics().apply {
                this?.let {
                    messageFuncData.forEach { msg ->
                        when (msg.name)
                        {
                            SysUtil.getString(R.string.msg_invilate) ->
                            {
                                msg.messageCount = this.invite_count
                            }

                            SysUtil.getString(R.string.msg_device) ->
                            {
                                msg.messageCount = this.device_count
                            }

                            SysUtil.getString(R.string.msg_smart_fence) ->
                            {
                                msg.messageCount = this.smart_fence_count
                            }

                            SysUtil.getString(R.string.msg_notice) ->
                            {
                                msg.messageCount = this.remind_count
                            }
                        }
                    }
                    messageCountChanged.postValue(true)
                }
            }
        }
    }
}
