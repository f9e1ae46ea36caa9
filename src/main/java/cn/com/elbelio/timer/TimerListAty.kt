/*
 * Shows the timer list with an edit mode for bulk selection and deletion, wired to TimerListVM
 * through data binding and LiveData observers. onCreate inflates the binding and sets the title
 * texts, then builds the refresh view and adapter, registers click handlers and attaches observers
 * before the first refresh. The adapter is given mVM.data itself, so changes made to that list
 * here or in the view model appear after the notify calls below. The add and detail screens are
 * opened through one launcher, and the list reloads only when they return RESULT_OK.
 */
package cn.com.elbelio.timer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyTimerListBinding
import cn.com.elbelio.timer.add.TimerAddAty
import cn.com.elbelio.timer.detail.TimerDetailAty
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil

/**
 * 描述：数据列表
 */
class TimerListAty : BaseToolbarActivity() {

    private lateinit var binding: AtyTimerListBinding

    private val mVM by viewModels<TimerListVM>()
    private var mAdapter: TimerListAdapter? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started; both the add and detail screens return here.
     */
    private val startAty =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK)
                mVM.refresh()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyTimerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vm = mVM
        binding.lifecycleOwner = this

        setCusTitle(R.string.timer_life)
        titleBinding.tvRight.setText(R.string.edit)
        titleBinding.tvLeft.setText(R.string.select_all)
        initView()
        initClick()
        initObserver()
        // Initial load, issued only after the adapter and observers exist.
        mVM.refresh()
    }

    private fun initObserver() {
        mVM.dataIndexChanged.observe(this) {
            mAdapter?.notifyItemChanged(it)
        }
        mVM.dataChanged.observe(this) {
            // Counts the selection from scratch on each change. For example, 3 of 5 selected
            // enables delete, shows 3 and keeps the left label as select all, while 5 of 5
            // switches it to cancel. The selected != 0 check keeps an empty list from showing
            // cancel.
            var selected = 0
            mVM.data?.run {
                selected = count { it.selected }
            }
            //是否选中数据
            mVM.deleteEnable.value = selected != 0
            //修改选中的数量
            binding.tvTimerSelect.text =
                String.format(SysUtil.getString(R.string.had_selected_timer), selected)
            mAdapter?.notifyDataSetChanged()
            if (selected != 0 && selected == mVM.data.size) {
                titleBinding.tvLeft.setText(R.string.select_all_cancel)
            } else {
                titleBinding.tvLeft.setText(R.string.select_all)
            }
        }
        mVM.deleteSuccess.observe(this) {
            // After a bulk delete, edit mode is left before the list is reloaded.
            mVM.changeEdit(false)
            mVM.refresh()
        }
        mVM.mIsEdit.observe(this) {
            // needScroll is turned off while editing, and any open menu is closed on every toggle
            // of edit mode.
            binding.rvTimer.needScroll = !it
            binding.rvTimer.closeMenu()
            //编辑状态
            if (it) {
                titleBinding.tvRight.text = SysUtil.getString(R.string.complete)
                titleBinding.ivBack.visibility = View.INVISIBLE
                titleBinding.tvLeft.visibility = View.VISIBLE
            } else {
                //非编辑状态
                titleBinding.tvRight.text = SysUtil.getString(R.string.edit)
                titleBinding.ivBack.visibility = View.VISIBLE
                titleBinding.tvLeft.visibility = View.GONE
            }
            mAdapter?.setEdit(it)
        }
        mVM.deleteItemSuccess.observe(this) {
            // The item is removed from the shared list before notifyItemRemoved so the adapter's
            // count already matches. The value is the position passed to deleteTimerItem.
            mVM.data.removeAt(it)
            mAdapter?.notifyItemRemoved(it)
        }
    }

    private fun initClick() {
        titleBinding.tvLeft.onClick {
            mVM.selectAll()
        }
        //编辑的点击时间
        titleBinding.tvRight.onClick {
            // A null edit state counts as false, so the first tap enters edit mode.
            mVM.changeEdit(!(mVM.mIsEdit.value ?: false))
        }

        //新增定时器
        binding.btnAddTimer.onClick {
            startAty.launch(Intent(this, TimerAddAty::class.java))
        }

        //删除操作
        binding.tvDelete.onClick {
            mVM.deleteTimer(this)
        }
    }

    private fun initView() {
        binding.refreshView.setEnableLoadMore(true)
        binding.refreshView.setEnableRefresh(true)
        binding.refreshView.setOnLoadMoreListener {
            mVM.loadMore()
            // The footer is closed right after loadMore returns rather than from a load-finished
            // signal.
            binding.refreshView.finishLoadMore()
        }
        binding.refreshView.setOnRefreshListener {
            mVM.refresh()

            binding.refreshView.finishRefresh()
        }
        //选中的数量
        binding.tvTimerSelect.text =
            String.format(SysUtil.getString(R.string.had_selected_timer), 0)

        binding.rvTimer.setEmptyView(
            layoutInflater.inflate(
                R.layout.empty_timer_list, binding.rvTimer.parent as ViewGroup, false
            )
        )
        // The callbacks are, in order: item click opens details with its status and task id,
        // selection count changes, switch toggles and single-item delete.
        mAdapter = TimerListAdapter(
            mVM.data,
            {
                startAty.launch(Intent(this, TimerDetailAty::class.java).apply {
                    putExtra("statusImpl", it.statusImpl())
                    putExtra("taskId", it.task_id)
                })
            },
            {
                //选中item的数量
                mVM.deleteEnable.value = it != 0
                // This path updates the count and delete state but leaves the select-all label
                // unchanged.
                binding.tvTimerSelect.text =
                    String.format(SysUtil.getString(R.string.had_selected_timer), it)
            },
            { bean, isChecked ->
                mVM.timerSwitch(bean, isChecked)
            },
            { bean, position ->
                mVM.deleteTimerItem(this, bean, position)
            }
        )

        binding.rvTimer.setAdapter(mAdapter)
    }
}
