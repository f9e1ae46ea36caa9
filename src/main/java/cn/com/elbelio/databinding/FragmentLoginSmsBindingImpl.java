/*
 * Keeps the SMS code page's next button and two text views in step with a ForgotPasswordVM by
 * observing three of its LiveData values. A long bit mask, mDirtyFlags, records what changed: 0x1
 * for canNextInputPassword, 0x2 for sendAgainDes, 0x4 for canSendSmsAgain, 0x8 for a new vm and
 * 0x10 for a full refresh. setVm, invalidateAll and the LiveData callbacks routed through
 * onFieldChange mark bits and ask for a rebind. executeBindings later takes and clears the mask
 * and updates only the views whose bits are set. Every read and write of the mask is synchronized
 * on this binding.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elbelio.R;

// 登录界面的短信验证输入页面框的绑定类
// 该类继承与 FragmentLoginSmsBinding，实现了对应的逻辑和行为
// 该类也有对应的布局和视图绑定关系
public class FragmentLoginSmsBindingImpl extends FragmentLoginSmsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the code input view is looked up by id, into slot 4 of the bindings array;
        // mapBindings fills slots 0 to 3 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_sms_code, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;


    // 通过 mapBindings 取得布局中的视图后，调用 FragmentLoginSmsBindingImpl(bindingComponent, root, bindings)
    public FragmentLoginSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one slot each for the root, button, two text
        // views and code input view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // bindings 为布局中的视图，按索引排列
    private FragmentLoginSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the LiveData slots 0, 1 and 2 that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (cn.com.elbelio.widget.VerCodeInputView) bindings[4]);
        // Clears the tags mapBindings used to find these views; the code input view, found by id,
        // is left alone.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendVer.setTag(null);
        this.tvSendVerDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x10 is part of every mask in executeBindings, so all
        // three views are refreshed.
        synchronized (this) {
            // 赋值为 长整型16
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags在经过不为0的情况下   返回true  否则返回false
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id this binding gives its vm variable; any other id is ignored and reported
        // with false, and a value that is not a ForgotPasswordVM fails the cast.
        if (6 == variableId) {
            setVm((cn.com.elbelio.login.forgot.ForgotPasswordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置忘记密码 VM
     *
     * @param Vm
     */
    @Override
    public void setVm(@Nullable cn.com.elbelio.login.forgot.ForgotPasswordVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is in all three update masks, so the next pass re-reads every LiveData from the
            // new vm, or unregisters them all when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // localFieldId  是一个魔数。它是在编译过程中从布局xml文件中的用法分析而来。

    /**
     * 视图模型中被监听的 LiveData 发生变化时调用
     *
     * @param localFieldId 编译时为被监听字段分配的本地编号
     * @param object       发生变化的对象
     * @param fieldId      变化的属性 id
     * @return 是否需要重新绑定
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; a true result makes the
        // base class schedule a rebind, and an unknown slot gives false.
        switch (localFieldId) {
            case 0: {
                return onChangeVmCanNextInputPassword((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeVmSendAgainDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeVmCanSendSmsAgain((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * @param vmCanNextInputPassword The model.
     * @param fieldId                The data binding field id.
     */
    private boolean onChangeVmCanNextInputPassword(androidx.lifecycle.MutableLiveData<Boolean> vmCanNextInputPassword, int fieldId) {
        // A LiveData change is reported with field id 0, so only that id marks the value dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * @param vmSendAgainDes The model.
     * @param fieldId        The data binding field id.
     */
    private boolean onChangeVmSendAgainDes(androidx.lifecycle.MutableLiveData<java.lang.String> vmSendAgainDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * @param vmCanSendSmsAgain The model.
     * @param fieldId           The data binding field id.
     */
    private boolean onChangeVmCanSendSmsAgain(androidx.lifecycle.MutableLiveData<Boolean> vmCanSendSmsAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // 取出当前脏标志并清零
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the vm or a LiveData is null: safeUnbox turns null into false
        // and the hint text stays null.
        java.lang.Boolean vmCanNextInputPasswordGetValue = null;
        boolean safeUnboxVmCanNextInputPassword = false;
        java.lang.String vmSendAgainDesGetValue = null;
        java.lang.Boolean vmCanSendSmsAgainGetValue = null;
        boolean safeUnboxVmCanSendSmsAgain = false;
        androidx.lifecycle.MutableLiveData<Boolean> vmCanNextInputPassword = null;
        androidx.lifecycle.MutableLiveData<Boolean> vmCanSendSmsAgain = null;
        cn.com.elbelio.login.forgot.ForgotPasswordVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSendAgainDes = null;
        boolean vmCanSendSmsAgainGone = false;

        // Each inner mask is its own bit plus 0x8 and 0x10; a change to sendAgainDes alone gives
        // dirtyFlags 0x2, which matches 0x1a but not 0x19 or 0x1c, so only the hint text is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                // With no vm the LiveData stays null, and registering slot 0 with null drops any
                // earlier observation.
                if (vm != null) {
                    vmCanNextInputPassword = vm.getCanNextInputPassword();
                }
                // 更新活动的LiveData注册。
                updateLiveDataRegistration(0, vmCanNextInputPassword);

                if (vmCanNextInputPassword != null) {
                    vmCanNextInputPasswordGetValue = vmCanNextInputPassword.getValue();
                }
                // 安全拆箱
                safeUnboxVmCanNextInputPassword = androidx.databinding.ViewDataBinding.safeUnbox(vmCanNextInputPasswordGetValue);

            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    vmSendAgainDes = vm.getSendAgainDes();
                }
                updateLiveDataRegistration(1, vmSendAgainDes);

                if (vmSendAgainDes != null) {
                    vmSendAgainDesGetValue = vmSendAgainDes.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    vmCanSendSmsAgain = vm.getCanSendSmsAgain();
                }
                updateLiveDataRegistration(2, vmCanSendSmsAgain);

                if (vmCanSendSmsAgain != null) {
                    vmCanSendSmsAgainGetValue = vmCanSendSmsAgain.getValue();
                }
                safeUnboxVmCanSendSmsAgain = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSendSmsAgainGetValue);


                // tvSendVerDes always gets the opposite flag of tvSendVer; with no value,
                // tvSendVer gets false and tvSendVerDes gets true.
                vmCanSendSmsAgainGone = !safeUnboxVmCanSendSmsAgain;
            }
        }
        // batch finished  批处理完成
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnNext.setEnabled(safeUnboxVmCanNextInputPassword);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvSendVer, safeUnboxVmCanSendSmsAgain);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvSendVerDes, vmCanSendSmsAgainGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVerDes, vmSendAgainDesGetValue);
        }
    }

}
