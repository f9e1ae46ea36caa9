/*
 * Shows and edits the details of one home, which arrives as a serialized HomeBean under the "bean"
 * extra. Every edit (rename, address, member removal, home deletion) is sent as a request to
 * FamilyDetailVM. The activity reacts only when the view model's observables fire, so views change
 * after the view model reports. Rename, address change and member removal and invitation are
 * blocked with a no-permission toast unless homeBean.isOwnerHome() is true.
 */
package cn.com.elbelio.family.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.MyPoiItem
import cn.com.elbelio.bean.req.HomeModifyReq
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.databinding.ActivityFamilyDetailBinding
import cn.com.elbelio.family.dialog.FamilyDeleteDialog
import cn.com.elbelio.family.invite.FamilyInviteAty
import cn.com.elbelio.fence.map.poi.MapPoiAty
import cn.com.privemex.dialog.DialogEdit
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

class FamilyDetailAty : BaseToolbarActivity() {

    private lateinit var binding: ActivityFamilyDetailBinding
    val mVM: FamilyDetailVM by viewModels()
    private lateinit var homeBean: HomeBean

    /**
     * Position of the member whose removal was last requested, or -1 if none. The adapter callback
     * sets it, and the userDelete observer reads it.
     */
    private var curDelIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamilyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        binding.lifecycleOwner = this

        // Without the extra the activity finishes before any init step runs, so the lateinit
        // homeBean is never read.
        val bean = intent.getSerializableExtra("bean")
        if (bean == null) {
            finish()
            return
        }
        homeBean = bean as HomeBean
        if (!homeBean.isOwnerHome()) {
            binding.rvMember.needScroll = false
        }
        initTitle()
        initRv()
        initClick()
        initObserver()
        // The fetch starts only after the observers are registered in initObserver.
        mVM.getHomeDetail(homeBean.home_id)
    }

    private fun initTitle() {
        setCusTitle(SysUtil.getString(R.string.family_manager))
        titleBinding.tvRight.apply {
            text = SysUtil.getString(R.string.delete)
            onClick {
                //判断家庭数量
                if (homeBean.isOwnerHome() && mVM.checkIsLastFamily()) {
                    ToastPet.showShort(R.string.last_family_hint)
                    return@onClick
                }
                // The delete request is sent only from the dialog's confirm callback. The
                // homeDelete observer then closes the screen.
                FamilyDeleteDialog {
                    mVM.deleteHome(homeBean.home_id)
                }.show(supportFragmentManager, "FamilyDeleteDialog")

            }
        }
    }

    private fun initRv() {
        binding.rvMember.apply {
            // The adapter gets mVM.homeMember itself, so the userDelete observer removes rows from
            // that same list and must then notify the adapter.
            adapter = FamilyMemberAdapter(mVM.homeMember) { bean, i ->
                if (!homeBean.isOwnerHome()) {
                    ToastPet.showShort(R.string.no_permission)
                    return@FamilyMemberAdapter
                }
                // The index is saved before the request because the userDelete observer needs it
                // to know which row to drop.
                curDelIndex = i
                mVM.deleteUser(homeBean.home_id, bean)
            }
        }
    }

    private fun initClick() {
        //修改名称
        binding.tvnvName.setOperateListener {
            if (!homeBean.isOwnerHome()) {
                ToastPet.showShort(R.string.no_permission)
                return@setOperateListener
            }
            DialogEdit(
                SysUtil.getString(R.string.family_name_modify),
                content = binding.tvnvName.tvValue,
                maxLength = 16,
                hint = SysUtil.getString(R.string.empty_name_hint)
            ) {
                // Only home_name is filled in, so the request changes just the name. The dialog
                // caps input at 16 characters.
                mVM.modifyHome(HomeModifyReq(homeBean.home_id, home_name = it))
            }.show(supportFragmentManager, "FamilyModifyDialog")
        }
        //修改地址
        binding.tvnvAddress.setOperateListener {
            if (!homeBean.isOwnerHome()) {
                ToastPet.showShort(R.string.no_permission)
                return@setOperateListener
            }
            // The current lat and lon are passed so the picker can open at the existing location.
            // The picked place comes back through startMapSearch.
            startMapSearch.launch(
                Intent(this, MapPoiAty::class.java).apply {
                    putExtra("title", SysUtil.getString(R.string.set_home_address))
                    putExtra("lat", homeBean.lat)
                    putExtra("lng", homeBean.lon)
                })
        }
        //添加成员
        binding.vAdd.onClick {
            if (!homeBean.isOwnerHome()) {
                ToastPet.showShort(R.string.no_permission)
                return@onClick
            }
            startActivity(Intent(this, FamilyInviteAty::class.java).apply {
                putExtra("homeId", homeBean.home_id)
            })
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val startMapSearch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val bean = data?.getSerializableExtra("bean") as MyPoiItem
                // The picked place's title becomes home_address, and its lat and long are sent as
                // strings.
                mVM.modifyHome(
                    HomeModifyReq(
                        homeBean.home_id,
                        home_address = bean.title,
                        lat = bean.lat.toString(),
                        lon = bean.long.toString()
                    )
                )
            }
        }

    private fun initObserver() {
        mVM.homeMemberChanged.observe(this) {
            binding.rvMember.adapter?.notifyDataSetChanged()
        }
        mVM.homeDelete.observe(this) {
            finish()
        }
        mVM.userDelete.observe(this) {
            // The -1 guard skips removal when no row was chosen in this activity.
            if (curDelIndex != -1) {
                mVM.homeMember.removeAt(curDelIndex)
                binding.rvMember.adapter?.notifyItemRemoved(curDelIndex)
            }
        }
    }

}
