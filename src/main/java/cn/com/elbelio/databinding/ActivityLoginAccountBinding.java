/*
 * Holds typed references to the account-login views and the LoginAccountVM variable. Subclasses
 * receive the views already found through the constructor and must supply setVm. All inflate and
 * bind overloads go through ViewDataBinding with activity_login_account, using DataBindingUtil's
 * default component when none is passed.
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
import cn.com.elbelio.login.account.LoginAccountVM;

/**
 * Typed view handle for activity_login_account: phone and password inputs, the login button, the
 * included third-party login row and the links, plus the LoginAccountVM variable.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * The included third-party row has a binding of its own, so its views are reached through
   * includeOther rather than directly.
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
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVer;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginSms;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LoginAccountVM mVm;

  protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, EditText etPassword, EditText etPhone,
      IncludeThirdLoginWayBinding includeOther, AppCompatImageView ivAgree, AppCompatImageView ivDelete,
      AppCompatImageView ivLogin, AppCompatImageView ivShowPassword, View linePhone, View lineVer,
      TextView tvAgreement, TextView tvForgotPassword, TextView tvLoginRegister, TextView tvLoginSms,
      TextView tvTitle) {
    // _localFieldCount is the number of observed values the subclass tracks, and the base sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.includeOther = includeOther;
    this.ivAgree = ivAgree;
    this.ivDelete = ivDelete;
    this.ivLogin = ivLogin;
    this.ivShowPassword = ivShowPassword;
    this.linePhone = linePhone;
    this.lineVer = lineVer;
    this.tvAgreement = tvAgreement;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginSms = tvLoginSms;
    this.tvTitle = tvTitle;
  }

  /**
   * Each concrete binding supplies this; the base only keeps the field that getVm returns.
   */
  public abstract void setVm(@Nullable LoginAccountVM vm);

  /**
   * Returns null until a vm has been stored.
   */
  @Nullable
  public LoginAccountVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are left unresolved and the root is not
    // attached.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
  }

  public static ActivityLoginAccountBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating, so the view should be the root of an
    // activity_login_account tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
  }
}
