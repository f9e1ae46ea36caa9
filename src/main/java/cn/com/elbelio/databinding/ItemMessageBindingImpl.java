/*
 * Renders a MessageInviteBean into the item_message views. It sets the icon, name, date,
 * description and status text, and decides whether the agree, refuse and state views show, based
 * on showOperation(). Updates are batched through mDirtyFlags: setBean and invalidateAll set bits
 * and call requestRebind. executeBindings then reads and clears the bits under the object lock,
 * reads the bean once and writes every view. tvAgree and tvRefuse receive showOperation() while
 * tvState receives its negation, so the two groups always get opposite flags.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider and the operate container are looked up by id, in slots 8 and 9. Slots
        // 0 to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.cl_operate, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, tvAgree is slot 5 and tvName is
        // slot 2. Each cast must match the view type in its slot, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvName.setTag(null);
        this.tvRefuse.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass fills every view, even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the refresh bit and the bean uses 0x1; ItemHomeMemberBindingImpl
                // assigns its bits differently.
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
        boolean variableSet = true;
        // Only id 2 is accepted. It is also the id that setBean passes to notifyPropertyChanged.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.MessageInviteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.MessageInviteBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a concurrent setBean either lands
            // before the snapshot or sets a new bit that schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreated_at = null;
        java.lang.String beanDescribe = null;
        android.graphics.drawable.Drawable beanIcon = null;
        cn.com.elbelio.bean.res.MessageInviteBean bean = mBean;
        java.lang.String beanNameImpl = null;
        // Stays false when the bean is null, so its negation below becomes true.
        boolean beanShowOperation = false;
        java.lang.String beanStatusImpl = null;
        boolean beanShowOperationBooleanFalseBooleanTrue = false;

        // The mask 0x3 covers the bean bit 0x1 and the refresh bit 0x2, so every pass started by
        // setBean or invalidateAll rewrites all views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, every value keeps its default of null or false, which clears
                // the texts and passes a null icon.
                if (bean != null) {
                    // read bean.created_at
                    beanCreated_at = bean.getCreated_at();
                    // read bean.describe()
                    beanDescribe = bean.describe();
                    // read bean.icon()
                    beanIcon = bean.icon();
                    // read bean.nameImpl()
                    beanNameImpl = bean.nameImpl();
                    // read bean.showOperation()
                    beanShowOperation = bean.showOperation();
                    // read bean.statusImpl()
                    beanStatusImpl = bean.statusImpl();
                }


                // read !bean.showOperation()
                beanShowOperationBooleanFalseBooleanTrue = !beanShowOperation;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the three visibility flags go through the project's own
            // bindImageDrawable and goneUnless adapters, using the values computed above.
            cn.com.privemex.ext.BindingAdaptersKt.bindImageDrawable(this.ivIcon, beanIcon);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvAgree, beanShowOperation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, beanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNameImpl);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvRefuse, beanShowOperation);
            // tvState receives both a visibility flag and its status text, and the text is written
            // whatever the flag's value.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvState, beanShowOperationBooleanFalseBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, beanStatusImpl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
