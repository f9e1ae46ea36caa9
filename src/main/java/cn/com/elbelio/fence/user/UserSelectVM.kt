/*
 * Loads the logged-in user and the household user list, sets each entry's selected and enable
 * flags, and stores them in homeData. The activity's adapter reads homeData directly, and
 * homeDataChanged tells the view to redraw. checkSelectChanged compares the current selection with
 * the id string first given to getHome.
 */
package cn.com.elbelio.fence.user

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.res.HomeUserBean
import cn.com.elbelio.net.repository.HomeRep
import cn.com.elbelio.net.repository.LoginRep
import cn.com.privemex.ext.requestNet

class UserSelectVM : ViewModel() {
    private val homeRep = HomeRep()
    private val loginRep = LoginRep()

    var oldSelectedJson: String? = null
    val homeDataChanged = MutableLiveData<Boolean>()
    val homeData = mutableListOf<HomeUserBean>()
    var next: String = ""

    fun getHome(userIds: String?) {
        requestNet {
            // If either request returns null, homeData stays as it was and no change is posted.
            val loginUser = loginRep.getUserInfo() ?: return@requestNet
            val homeBean = homeRep.getHomeUser() ?: return@requestNet
            oldSelectedJson = userIds
            val selectedHomes = userIds?.split(",")

            homeBean.list.forEach { bean ->
                if (loginUser.enduser_id == bean.enduser_id) {
                    bean.selected = true
                    bean.enable = false
                } else {
                    // Ids must match whole entries, so "a,b" selects enduser_id "b" but not "ab".
                    bean.selected = selectedHomes?.contains(bean.enduser_id) == true
                    bean.enable = true
                }
            }

            homeData.clear()
            // Entries without a nickname are dropped only after their flags are set.
            homeData.addAll(homeBean.list.filter { !it.nickname.isNullOrEmpty() })
            homeDataChanged.postValue(true)
        }
    }

    fun selectAll() {
        // Disabled entries keep their state in both branches.
        val alreadySelectedAll = homeData.filter { !it.selected }.isEmpty()//都选上了，就全部取消选择
        homeData.forEach {
            if (it.enable) {
                it.selected = !alreadySelectedAll
            }
        }
        homeDataChanged.postValue(true)
    }

    fun checkSelectChanged(): Boolean {
        val newSelectedHomes = if (homeData.isEmpty()) {
            null
        } else {
            // Ids are joined in list order, so the same set passed in another order still counts
            // as changed. An empty list gives null, which equals a null userIds.
            homeData.filter { it.selected }.joinToString(",") { it.enduser_id }
        }
        val contentEqual = TextUtils.equals(newSelectedHomes, oldSelectedJson)
        return !contentEqual
    }

}
