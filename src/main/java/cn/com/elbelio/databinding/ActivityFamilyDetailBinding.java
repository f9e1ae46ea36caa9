/*
 * Declares the views of the activity_family_detail layout as public final fields, along with a
 * bindable FamilyDetailVM, and provides static factories to inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_family_detail. A subclass supplies setVm and the wiring from the vm to the
 * views.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.family.detail.FamilyDetailVM;
import cn.com.elbelio.widget.rv.SlideRecyclerView;
import cn.com.privemex.widget.TitleValueNormalView;

public abstract class ActivityFamilyDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SlideRecyclerView rvMember;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TitleValueNormalView tvnvAddress;

  @NonNull
  public final TitleValueNormalView tvnvName;

  @NonNull
  public final View vAdd;

  @Bindable
  protected FamilyDetailVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from the subclass's bindings array.
   */
  protected ActivityFamilyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo, SlideRecyclerView rvMember, TextView tvNumber,
      TitleValueNormalView tvnvAddress, TitleValueNormalView tvnvName, View vAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.rvMember = rvMember;
    this.tvNumber = tvNumber;
    this.tvnvAddress = tvnvAddress;
    this.tvnvName = tvnvName;
    this.vAdd = vAdd;
  }

  public abstract void setVm(@Nullable FamilyDetailVM vm);

  @Nullable
  public FamilyDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component and passes the parent and attach flag
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyDetailBinding>inflateInternal(inflater, R.layout.activity_family_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own, without attaching it
    // to any container.
    return ViewDataBinding.<ActivityFamilyDetailBinding>inflateInternal(inflater, R.layout.activity_family_detail, null, false, component);
  }

  public static ActivityFamilyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for an already inflated view against activity_family_detail, and
    // the result is cast to this type.
    return (ActivityFamilyDetailBinding)bind(component, view, R.layout.activity_family_detail);
  }
}
