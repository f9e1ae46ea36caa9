/*
 * Fills tvVersion and tvContent of dialog_app_update from the bean, using two dirty bits: 0x1 is
 * set by setBean and 0x2 by invalidateAll. Either method records its bit under the instance lock
 * and requests a rebind. executeBindings then swaps the bits out and reads both strings from the
 * bean. If either bit was set, it writes them with TextViewBindingAdapter.setText. tvCancel and
 * tvUpdate are only looked up by id and have no bindings.
 */
package cn.com.elbelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

/**
 * Shows bean.versionImpl() in tvVersion and bean.version_description in tvContent.
 */
public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 3);
        // Only the two id-only views are listed; slots 1 and 2 (tvVersion and tvContent) are found
        // by their binding tags instead.
        sViewsWithIds.put(R.id.tv_update, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public DialogAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: root 0, tvVersion 1, tvContent 2, tvCancel 3, tvUpdate 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags on the bound views are cleared once they have been collected.
        this.tvContent.setTag(null);
        this.tvVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit; executeBindings tests the mask 0x3, so this bit
                // alone rewrites both text views.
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
        // 2 is the id for bean, and any other id returns false. A value under id 2 that is not an
        // AppVersionRes fails the cast.
        if (2 == variableId) {
            setBean((cn.com.elbelio.bean.res.AppVersionRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.elbelio.bean.res.AppVersionRes Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 intact; for example, after invalidateAll leaves 0x2, setBean
            // makes the flags 0x3 and a single pass writes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        // A local copy keeps both reads on the same bean if setBean runs meanwhile; a null bean
        // leaves both strings null.
        cn.com.elbelio.bean.res.AppVersionRes bean = mBean;
        java.lang.String beanVersionImpl = null;
        java.lang.String beanVersion_description = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {


                    if (bean != null) {
                        // read bean.versionImpl()
                        beanVersionImpl = bean.versionImpl();
                    }

                    if (bean != null) {
                        // read bean.getVersion_description()
                        beanVersion_description = bean.getVersion_description();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings are passed through as well, so clearing the bean also overwrites the
            // earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, beanVersionImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanVersion_description);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
