/*
 * Declares the views and the vm variable of the SMS login layout, with static factories that
 * inflate or bind it. The inflate and bind overloads all end in ViewDataBinding calls tied to
 * R.layout.activity_login_sms. A concrete subclass supplies setVm and the work that pushes values
 * into these views.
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
import cn.com.elbelio.login.sms.LoginSmsVM;

public abstract class ActivityLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVer;

  /**
   * This field is the binding of the included layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeThirdLoginWayBinding includeOther;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVer;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvSendVer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerTimer;

  @Bindable
  protected LoginSmsVM mVm;

  protected ActivityLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, EditText etPhone, EditText etVer,
      IncludeThirdLoginWayBinding includeOther, AppCompatImageView ivAgree,
      AppCompatImageView ivDelete, AppCompatImageView ivLogin, View linePhone, View lineVer,
      TextView tvAgreement, TextView tvLoginAccount, TextView tvLoginRegister, TextView tvSendVer,
      TextView tvTitle, TextView tvVerTimer) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.includeOther = includeOther;
    this.ivAgree = ivAgree;
    this.ivDelete = ivDelete;
    this.ivLogin = ivLogin;
    this.linePhone = linePhone;
    this.lineVer = lineVer;
    this.tvAgreement = tvAgreement;
    this.tvLoginAccount = tvLoginAccount;
    this.tvLoginRegister = tvLoginRegister;
    this.tvSendVer = tvSendVer;
    this.tvTitle = tvTitle;
    this.tvVerTimer = tvVerTimer;
  }

  public abstract void setVm(@Nullable LoginSmsVM vm);

  @Nullable
  public LoginSmsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot as false to get the inflated tree back without adding it to root; the
    // caller adds it later.
    return ViewDataBinding.<ActivityLoginSmsBinding>inflateInternal(inflater, R.layout.activity_login_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ActivityLoginSmsBinding>inflateInternal(inflater, R.layout.activity_login_sms, null, false, component);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_login_sms. The cast assumes
    // the base class hands back the binding type mapped to that layout.
    return (ActivityLoginSmsBinding)bind(component, view, R.layout.activity_login_sms);
  }
}
