/*
 * Backs a family detail screen: each action runs its repository call inside requestNet and reports
 * only a non-null result, through LiveData flags or the shared member list. Editing and deleting a
 * family also post a RefreshHomeEvent on EventBus so other screens reload their family lists.
 * After an edit, the detail is fetched again, which refills homeMember and signals
 * homeMemberChanged. checkIsLastFamily makes no request and reads only the cached family list.
 */
package cn.com.elbelio.family.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.bean.req.HomeModifyReq
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.bean.res.HomeDetailRes
import cn.com.elbelio.bean.res.HomeEnduser
import cn.com.elbelio.net.repository.HomeRep
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SpUtil

import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

class FamilyDetailVM : ViewModel() {

    private val homeRep = HomeRep()

    val homeDetail = MutableLiveData<HomeDetailRes>()
    /**
     * This plain list is cleared and refilled in place rather than replaced, so views should
     * redraw when homeMemberChanged fires.
     */
    val homeMember = mutableListOf<HomeEnduser>()
    val homeMemberChanged = MutableLiveData<Boolean>()
    val homeDelete = MutableLiveData<Boolean>()
    val userDelete = MutableLiveData<Boolean>()

    /**
     * 获取家庭详情
     */
    fun getHomeDetail(homeId: String) {
        requestNet {
            // A null result posts nothing, so observers keep their previous values.
            homeRep.homeDetail(homeId)?.let {
                homeDetail.postValue(it)
                homeMember.clear()
                homeMember.addAll(it.sortEndUser())
                homeMemberChanged.postValue(true)
            }
        }
    }

    /**
     * 编辑家庭名称
     */
    fun modifyHome(req: HomeModifyReq) {
        // Skips the request only when both fields are null or empty; one filled field is enough to
        // send it.
        if (req.home_name.isNullOrEmpty() && req.home_address.isNullOrEmpty()) return
        requestNet {
            homeRep.modifyHomeName(req)?.let {
                EventBus.getDefault().post(RefreshHomeEvent())
                // This starts a second request, so homeDetail and homeMember show the saved name
                // or address.
                getHomeDetail(req.home_id)
            }
        }
    }

    /**
     * 删除家庭
     */
    fun deleteHome(homeId: String) {
        requestNet {
            homeRep.deleteHome(homeId)?.let {
                EventBus.getDefault().post(RefreshHomeEvent())
                homeDelete.postValue(true)
            }
        }
    }

    /**
     * 移除家庭成员
     */
    fun deleteUser(homeId: String, bean: HomeEnduser) {
        requestNet {
            homeRep.deleteMember(homeId, bean.enduser_id)?.let {
                // Only the flag is posted; homeMember keeps the removed user until the detail is
                // fetched again.
                userDelete.postValue(true)
            }
        }
    }

    /**
     * 检查本地缓存的列表是否是最后一户拥有的家庭
     */
    fun checkIsLastFamily(): Boolean {
        SpUtil.getString("homeList")?.let {
            val type = object : TypeToken<List<HomeBean>>() {}.type
            val res = JsonUtil.fromJson<List<HomeBean>>(it, type)
            val ls = res.filter { i -> i.isOwnerHome() }
            // Example: one owner home in the cache gives true, two give false, and none also gives
            // true.
            return ls.size <= 1
        }
        // Reached only when no cached family list is stored.
        return false
    }
}
