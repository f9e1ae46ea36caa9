/*
 * Keeps the item_timer row's views in step with two variables. setBean sets dirty bit 0x1,
 * setIsEdit sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind. executeBindings
 * reads the bits once under the lock and writes only the views those bits affect: the task name
 * text for a bean change, and the opposite visibilities of ivSelect and ivTimer for an isEdit
 * change. A full refresh (0x4) writes both. No observables are watched, so only the setters and
 * invalidateAll start updates.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Shows bean.task_name; in edit mode (isEdit) ivSelect replaces the ivTimer switch.
 */
public class ItemTimerBindingImpl extends ItemTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the delete container has an id, in slot 4. The root (0), ivSelect (1), the text (2)
        // and ivTimer (3) are found through their binding tags.
        sViewsWithIds.put(R.id.fl_del, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables

    public ItemTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, one for each of those views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // The icons' visibility is bound, so their binding tags are cleared once mapping is done.
        this.ivSelect.setTag(null);
        this.ivTimer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit and overwrites any pending bits.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 2 is the bean and id 4 is isEdit; any other id returns false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.req.TimerAddReq) variable);
        }
        else if (4 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.req.TimerAddReq Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // This bit leaves the text alone and only drives the two icon visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock hands any setter call made during this pass to the
            // next pass.
            mDirtyFlags = 0;
        }
        cn.com.elbelio.bean.req.TimerAddReq bean = mBean;
        java.lang.Boolean isEdit = mIsEdit;
        boolean isEditBoolean = false;
        int isEditBooleanVisible = 0;
        java.lang.String beanTask_name = null;
        int isEditBooleanGone = 0;

        // 0x7 matches any set bit, and the inner masks split the work between the two variables.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 catches an isEdit change (0x2) or a full refresh (0x4). safeUnbox turns a null
            // isEdit into false, which shows ivTimer and hides ivSelect. With isEdit true,
            // ivSelect becomes VISIBLE and ivTimer GONE.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(isEdit)
                    isEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
                    // read isEditBoolean ? View.VISIBLE : View.GONE
                    isEditBooleanVisible = ((isEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isEditBoolean ? View.GONE : View.VISIBLE
                    isEditBooleanGone = ((isEditBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x5 catches a bean change (0x1) or a full refresh (0x4). Example: if only setBean
            // ran, the flags are 0x1; 0x1 & 0x6 = 0 leaves the icons alone, while 0x1 & 0x5 = 0x1
            // rewrites the text.
            if ((dirtyFlags & 0x5L) != 0) {


                    // A null bean leaves the name null, so the text is cleared.
                    if (bean != null) {
                        // read bean.getTask_name()
                        beanTask_name = bean.getTask_name();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both visibilities come from the same isEditBoolean, so each pass that writes them
            // shows exactly one of the two icons.
            this.ivSelect.setVisibility(isEditBooleanVisible);
            this.ivTimer.setVisibility(isEditBooleanGone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTask_name);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
