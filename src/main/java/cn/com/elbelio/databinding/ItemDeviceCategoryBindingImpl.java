/*
 * Copies a CategoryBean's icon and name into the item's image view and text view. The constructor
 * collects the layout's three tagged views, clears their tags and calls invalidateAll, so the
 * views are bound once even if no bean is ever set. setBean stores the bean, sets bit 0x1 in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears the flags under the
 * object lock, then rewrites both views whenever bit 0x1 (bean) or bit 0x2 (full refresh) is set.
 * mDirtyFlags is the state shared between the setter and the rebind pass.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceCategoryBindingImpl extends ItemDeviceCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviceCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array by binding tag: 0 is the
        // root, 1 the image, 2 the text. sViewsWithIds is null because no view is looked up by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has collected the views, their binding tags are no longer needed, so
        // they are cleared.
        this.ivCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCabinet.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending bean bit, but 0x2 alone still passes
                // the 0x3 mask in executeBindings, so every view is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Before the constructor's invalidateAll runs, that
            // includes the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id passed to notifyPropertyChanged for the bean. A value of another
        // type under id 2 fails the cast, and any other id returns false without touching the
        // binding.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.CategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.CategoryBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 2 are told before the rebind is queued. They can read the new bean
        // through getBean, but the views may still show the old one.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes made inside a CategoryBean after setBean stay
        // off screen until setBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setBean racing with this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.elbelio.bean.res.CategoryBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanIcon = null;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so the views update.
        // Flags of 0 skip the whole block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and those nulls are passed to the image
                // adapter and to setText.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.icon
                    beanIcon = bean.getIcon();
                }


                // Passes the icon URL with a null placeholder drawable and a corner radius of 0.
                cn.com.privemex.ext.BindingAdaptersKt.bindImageUrlWithRadius(this.ivCategory, beanIcon, (android.graphics.drawable.Drawable) null, 0.0F);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCabinet, beanName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
