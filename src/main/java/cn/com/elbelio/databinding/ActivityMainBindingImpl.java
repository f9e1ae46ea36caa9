/*
 * Concrete binding for activity_main that has no expressions of its own. It maps the five layout
 * slots into the base class fields, and registers the included home-function binding as a child.
 * Invalidation, pending-work checks, lifecycle owner and each executeBindings pass are all
 * forwarded to that child.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root DrawerLayout, 1 is the included aty_home_function layout, and
        // 2 to 4 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"aty_home_function"},
                new int[]{1},
                new int[]{R.layout.aty_home_function});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.tab_line_view, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
    }

    /**
     * Bit 0x1 marks an includeLeft change and 0x2 a full invalidate. The value -1 means dirty
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves a single observed local field, slot 0, which onFieldChange maps to
        // includeLeft.
        super(bindingComponent, root, 1
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (cn.com.elbelio.databinding.AtyHomeFunctionBinding) bindings[1]
                , (cn.com.elbelio.widget.TabLineView) bindings[3]
        );
        // Only the root's tag is cleared, because slots 2 to 4 were found by id rather than by
        // tag.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.includeLeft);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because executeBindings never inspects individual bits
            // here.
            mDirtyFlags = 0x2L;
        }
        includeLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLeft((cn.com.elbelio.databinding.AtyHomeFunctionBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the binding dirty. The bit is then only cleared by the next
     * executeBindings.
     */
    private boolean onChangeIncludeLeft(cn.com.elbelio.databinding.AtyHomeFunctionBinding IncludeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since every pass does the same thing: it
        // delegates to includeLeft.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLeft);
    }
}
