/*
 * Declares the views of the activity_family_invide_qr layout as public final fields, along with a
 * bindable FamilyInviteVM, and provides static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on. Each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_family_invide_qr. A subclass
 * implements setVm and connects the vm to the views.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.family.invite.FamilyInviteVM;

public abstract class ActivityFamilyInvideQrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final TextView tvHintBottom;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FamilyInviteVM mVm;

  /**
   * _localFieldCount is the subclass's number of observable slots. The six views are passed in the
   * order of this parameter list.
   */
  protected ActivityFamilyInvideQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivQrCode, AppCompatImageView ivRefresh,
      TextView tvHintBottom, TextView tvTimeHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.ivRefresh = ivRefresh;
    this.tvHintBottom = tvHintBottom;
    this.tvTimeHint = tvTimeHint;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable FamilyInviteVM vm);

  @Nullable
  public FamilyInviteVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyInvideQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyInvideQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyInvideQrBinding>inflateInternal(inflater, R.layout.activity_family_invide_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyInvideQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyInvideQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout without attaching it to a container.
    return ViewDataBinding.<ActivityFamilyInvideQrBinding>inflateInternal(inflater, R.layout.activity_family_invide_qr, null, false, component);
  }

  public static ActivityFamilyInvideQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyInvideQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_family_invide_qr, then casts the
    // result to this type.
    return (ActivityFamilyInvideQrBinding)bind(component, view, R.layout.activity_family_invide_qr);
  }
}
