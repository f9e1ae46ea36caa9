/*
 * Fills the item_home_member views from a HomeEnduser: the nickname goes to tvMemberName and the
 * string from phoneImpl() goes to tvHomeNumber. Work is deferred through the mDirtyFlags bitmask.
 * setBean and invalidateAll set bits and call requestRebind. executeBindings later reads and
 * clears the mask under the object lock and writes both texts when the bean bit or the
 * full-refresh bit is set. setR only stores its value.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.bean.res.HomeEnduser;

public class ItemHomeMemberBindingImpl extends ItemHomeMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots. Slots 0, 1 and 2 (the root,
        // tvMemberName and tvHomeNumber) are not listed, and those are exactly the views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.v_line_bottom, 5);
        sViewsWithIds.put(R.id.fl_del, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, which matches the highest slot, 6, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast needs the view in that slot to have the matching type; otherwise the
        // constructor throws ClassCastException. The passed 0 means no observable fields, which
        // fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the per-view tags used while mapping; setRootTag then sets the root's own tag.
        this.mboundView0.setTag(null);
        this.tvHomeNumber.setTag(null);
        this.tvMemberName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass writes both texts even before any
        // bean is set. With no bean, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4 alone, and 0x4 still passes
                // the 0x6 test in executeBindings.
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
        // Id 1 goes to setR and id 2 to setBean. Any other id returns false, meaning this layout
        // has no such variable.
        if (1 == variableId) {
            // The cast throws ClassCastException if the value has another type.
            setR((R) variable);
        }
        else if (2 == variableId) {
            setBean((HomeEnduser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setR(@Nullable R R) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read mR.
        this.mR = R;
    }

    @Override
    public void setBean(@Nullable HomeEnduser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed, so the next binding pass refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        // Id 2 is the same id setVariable uses for the bean, so property listeners on this binding
        // see the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setBean arriving during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPhoneImpl = null;
        java.lang.String beanNickname = null;
        // Read once, so both texts come from the same bean even if setBean runs during the pass.
        cn.com.elbelio.bean.res.HomeEnduser bean = mBean;

        // The mask 0x6 covers the bean bit 0x2 and the refresh bit 0x4. For example, flags of 0x1
        // give 0x1 & 0x6 = 0, so nothing is read or written.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves both strings null, which clears both TextViews.
                if (bean != null) {
                    // read bean.phoneImpl()
                    beanPhoneImpl = bean.phoneImpl();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the displayed text already equals
            // the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeNumber, beanPhoneImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, beanNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): r
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
