/*
 * Concrete binding for item_home_device. It fills a device card from a HomeDeviceBean: name,
 * status text, temperature and unit with a shared color, mode and switch icons, and three
 * visibility flags. setBean stores the bean, sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the instance lock, reads nine
 * values from the bean and passes them to the adapters. When the bean is null, every view still
 * gets a default value, not a skipped update.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ItemHomeDeviceBindingImpl extends ItemHomeDeviceBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_bg has no binding expression, so it is found by id and given the last slot, 9. The
        // root takes slot 0 and the eight bound views take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView3 and mboundView5 are bound views with no public field. They are kept here so that
     * executeBindings can reach them.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHomeDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: 0 to 8 come from the layout's binding tags and 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the parent in parameter order: clBg 9, flTemp 2, ivMode 1, ivSwitch 8,
        // tvName 6, tvStatus 7 and tvTemp 4. Changing a number would cast the wrong view or throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on every bound view, slots 0 to 8. clBg is found only by id and is left
        // as is.
        this.flTemp.setTag(null);
        this.ivMode.setTag(null);
        this.ivSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, so the card is fully bound on
                // the first pass after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. It must be a HomeDeviceBean, or the cast throws. Any
        // other id returns false.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.HomeDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable cn.com.elbelio.bean.res.HomeDeviceBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing in 0x1 keeps a 0x2 that is still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a setBean that comes in
            // during the pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start values are what the views get with a null bean: null strings and drawables,
        // color 0 and false for every boolean.
        java.lang.String beanTempUnit = null;
        int beanTempColor = 0;
        android.graphics.drawable.Drawable beanIconSwitch = null;
        java.lang.String beanStatusImpl = null;
        java.lang.String beanDevice_alias = null;
        java.lang.String beanTemp = null;
        boolean beanHideTemp = false;
        android.graphics.drawable.Drawable beanIconTemp = null;
        boolean beanShowTemp = false;
        boolean beanNeedShowContent = false;
        cn.com.elbelio.bean.res.HomeDeviceBean bean = mBean;

        // Example: flags 0x1 or 0x2 give a nonzero value against 0x3, so the whole block runs.
        // With flags 0 both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // beanHideTemp is worked out after this check, so it is set even when the bean is
                // null. In that case showTemp is false and beanHideTemp is true.
                if (bean != null) {
                    // read bean.iconTemp
                    beanIconTemp = bean.iconTemp();
                    // read bean.iconSwitch
                    beanIconSwitch = bean.iconSwitch();
                    // read bean.tempUnit
                    beanTempUnit = bean.tempUnit();
                    // read bean.temp
                    beanTemp = bean.temp();
                    // read bean.needShowContent
                    beanNeedShowContent = bean.needShowContent();
                    // read bean.tempColor
                    beanTempColor = bean.tempColor();
                    // read bean.showTemp
                    beanShowTemp = bean.showTemp();
                    // read bean.device_alias
                    beanDevice_alias = bean.getDevice_alias();
                    // read bean.statusImpl
                    beanStatusImpl = bean.statusImpl();
                }

                // read !bean.showTemp
                beanHideTemp = !beanShowTemp;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // needShowContent controls flTemp on its own, separately from showTemp, which controls
            // tvTemp and mboundView3.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.flTemp, beanNeedShowContent);
            cn.com.privemex.ext.BindingAdaptersKt.bindImageDrawable(this.ivMode, beanIconTemp);
            cn.com.privemex.ext.BindingAdaptersKt.bindImageDrawable(this.ivSwitch, beanIconSwitch);
            // mboundView3 gets the negation of showTemp, while tvTemp gets showTemp itself, so the
            // two always get opposite flags. For example, showTemp true gives tvTemp true and
            // mboundView3 false.
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.mboundView3, beanHideTemp);
            // The same tempColor int goes to mboundView5, which holds the unit, and to tvTemp, so
            // the number and its unit share one color. With no bean the value is 0.
            cn.com.elbelio.ext.AppBindingAdapterKt.bindColorId(this.mboundView5, beanTempColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanTempUnit);
            // The device name comes from getDevice_alias, and the status text comes from
            // statusImpl.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanDevice_alias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatusImpl);
            cn.com.elbelio.ext.AppBindingAdapterKt.bindColorId(this.tvTemp, beanTempColor);
            cn.com.privemex.ext.BindingAdaptersKt.goneUnless(this.tvTemp, beanShowTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, beanTemp);
        }
    }
    /**
     * No observable fields are registered (the local field count is 0), so there is nothing to
     * react to.
     */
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
