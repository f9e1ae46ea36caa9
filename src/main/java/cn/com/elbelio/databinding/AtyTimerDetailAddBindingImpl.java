/*
 * Concrete binding for aty_timer_detail_add: it maps four view ids to slots, casts the views into
 * AtyTimerDetailAddBinding's fields and keeps the root ConstraintLayout. The vm variable arrives
 * through setVariable or setVm, but executeBindings reads nothing from it, so binding a view model
 * changes no view. Flags are read and written under the binding's own lock.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class AtyTimerDetailAddBindingImpl extends AtyTimerDetailAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the four ids fill slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_title, 1);
        sViewsWithIds.put(R.id.tv_timer_time, 2);
        sViewsWithIds.put(R.id.tv_mode_temp, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AtyTimerDetailAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots hold the root and the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AtyTimerDetailAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: btnNext 4, tvModeTemp
        // 3, tvSelectTitle 1, tvTimerTime 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (cn.com.privemex.widget.TitleValueNormalView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.com.privemex.widget.TitleValueNormalView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6, so callers can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 6 is the generated id of the "vm" variable
        if (6 == variableId) {
            setVm((cn.com.elbelio.timer.add.TimerAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.com.elbelio.timer.add.TimerAddVM Vm) {
        // Stores the reference only; it sets no flag and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expression pushes values into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): vm
    flag mapping end*/
}
