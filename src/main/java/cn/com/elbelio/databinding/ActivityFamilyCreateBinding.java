/*
 * Abstract data binding for the activity_family_create layout, exposing seven views and a
 * FamilyCreateVM variable. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads wrap a view that is already inflated. Forms without a
 * component argument use DataBindingUtil.getDefaultComponent(). Storing vm and refreshing the
 * views are left to a subclass through setVm.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.family.FamilyCreateVM;
import cn.com.privemex.widget.EditTextCusView;

public abstract class ActivityFamilyCreateBinding extends ViewDataBinding {
    public final AppCompatButton btnNext;
    public final EditTextCusView etFamilyName;
    public final ImageView ivClear;
    public final LinearLayout llEdit;
    /**
     * Written through a subclass's setVm; getVm returns it unchanged, so it is null until set.
     */
    @Bindable
    protected FamilyCreateVM mVm;
    public final TextView tvHint;
    public final TextView tvSkip;
    public final TextView tvTitle;

    public abstract void setVm(FamilyCreateVM familyCreateVM);

    /**
     * etFamilyName is the project's own EditTextCusView rather than a platform EditText; each view
     * reference is fixed at construction.
     */
    protected ActivityFamilyCreateBinding(Object component, View view, int localFieldCount, AppCompatButton btnNext, EditTextCusView etFamilyName, ImageView ivClear, LinearLayout llEdit, TextView tvHint, TextView tvSkip, TextView tvTitle) {
        super(component, view, localFieldCount);
        this.btnNext = btnNext;
        this.etFamilyName = etFamilyName;
        this.ivClear = ivClear;
        this.llEdit = llEdit;
        this.tvHint = tvHint;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    public FamilyCreateVM getVm() {
        return this.mVm;
    }

    public static ActivityFamilyCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes the process-wide default binding component; attachToParent decides whether the
        // root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ActivityFamilyCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_family_create, viewGroup, attachToParent, component);
    }

    public static ActivityFamilyCreateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyCreateBinding inflate(LayoutInflater layoutInflater, Object component) {
        // The root is inflated detached with no parent, so the caller must add it to a hierarchy.
        return (ActivityFamilyCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_family_create, null, false, component);
    }

    public static ActivityFamilyCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyCreateBinding bind(View view, Object component) {
        // Binds against the layout by id and casts the result; the view must come from
        // activity_family_create.
        return (ActivityFamilyCreateBinding) bind(component, view, R.layout.activity_family_create);
    }
}
