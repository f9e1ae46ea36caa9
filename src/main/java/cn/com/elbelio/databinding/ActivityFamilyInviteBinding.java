/*
 * Declares the seven views of the activity_family_invite layout as public final fields, along with
 * a bindable FamilyInviteVM, and provides static factories that inflate or bind that layout. The
 * inflate and bind overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_family_invite. A subclass implements setVm.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.family.invite.FamilyInviteVM;

public abstract class ActivityFamilyInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvInviteAccount;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSpace;

  @Bindable
  protected FamilyInviteVM mVm;

  /**
   * _localFieldCount gives the number of observable slots. The views are assigned once here and
   * never change afterwards.
   */
  protected ActivityFamilyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInvite, EditText etAccount, AppCompatImageView ivDelete,
      TextView tvInviteAccount, TextView tvQrCode, View vBg, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.etAccount = etAccount;
    this.ivDelete = ivDelete;
    this.tvInviteAccount = tvInviteAccount;
    this.tvQrCode = tvQrCode;
    this.vBg = vBg;
    this.vSpace = vSpace;
  }

  public abstract void setVm(@Nullable FamilyInviteVM vm);

  @Nullable
  public FamilyInviteVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyInviteBinding>inflateInternal(inflater, R.layout.activity_family_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated unattached.
    return ViewDataBinding.<ActivityFamilyInviteBinding>inflateInternal(inflater, R.layout.activity_family_invite, null, false, component);
  }

  public static ActivityFamilyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated activity_family_invite view and casts it to
    // this type.
    return (ActivityFamilyInviteBinding)bind(component, view, R.layout.activity_family_invite);
  }
}
