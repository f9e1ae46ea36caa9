/*
 * Shows a MessageDeviceBean in the item_message_device views. The icon goes to ivIcon,
 * device_alias to tvName, created_at to tvDate and title to tvDescribe, and tvKnow is enabled only
 * while the message is unread. setBean and invalidateAll set bits in mDirtyFlags and call
 * requestRebind. executeBindings takes and clears those bits under the object lock, reads the bean
 * once and writes all five bound views when either bit is set.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemMessageDeviceBindingImpl extends ItemMessageDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id, in slot 6. Slots 0 to 5 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.v_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order; for example, tvName is slot 2 and tvKnow is slot 5.
        // A type mismatch in any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvKnow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass writes every view even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit and 0x1 the bean bit; both fall inside the 0x3 mask used
                // in executeBindings.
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
        // Only id 2 is handled; other ids return false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.MessageDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.MessageDeviceBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as changed so the next pass rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setBean from
            // being lost; it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreated_at = null;
        java.lang.String beanDevice_alias = null;
        // Defaults to false, so a null bean counts as unread.
        boolean beanHadRead = false;
        android.graphics.drawable.Drawable beanIcon = null;
        java.lang.String beanTitle = null;
        cn.com.elbelio.bean.res.MessageDeviceBean bean = mBean;
        boolean tvKnowAndroidEnabledBeanHadReadBooleanFalseBeanHadReadBooleanTrue = false;

        // True after setBean (0x1) or invalidateAll (0x2); for example, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the strings and icon null, which clears those views.
                if (bean != null) {
                    // read bean.created_at
                    beanCreated_at = bean.getCreated_at();
                    // read bean.device_alias
                    beanDevice_alias = bean.getDevice_alias();
                    // read bean.hadRead
                    beanHadRead = bean.isHadRead();
                    // read bean.icon()
                    beanIcon = bean.icon();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
                // read bean.hadRead ? false : true
                tvKnowAndroidEnabledBeanHadReadBooleanFalseBeanHadReadBooleanTrue = ((beanHadRead) ? (false) : (true));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            cn.com.privemex.ext.BindingAdaptersKt.bindImageDrawable(this.ivIcon, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, beanTitle);
            // tvKnow's enabled state is written directly on the view rather than through an
            // adapter.
            this.tvKnow.setEnabled(tvKnowAndroidEnabledBeanHadReadBooleanFalseBeanHadReadBooleanTrue);
            // tvName shows device_alias, while tvDescribe (above) shows the bean's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanDevice_alias);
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
