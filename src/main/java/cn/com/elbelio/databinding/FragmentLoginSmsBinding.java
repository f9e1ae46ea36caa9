/*
 * Declares the SMS-code screen's binding: public handles to the next button, the two send-code
 * labels and the VerCodeInputView, plus a bindable ForgotPasswordVM whose setter a subclass must
 * supply. The static factories either inflate fragment_login_sms or attach to a view already
 * inflated from it, and they return this abstract type.
 */
package cn.com.elbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.login.forgot.ForgotPasswordVM;
import cn.com.elbelio.widget.VerCodeInputView;

public abstract class FragmentLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView tvSendVer;

  @NonNull
  public final TextView tvSendVerDes;

  @NonNull
  public final VerCodeInputView vSmsCode;

  @Bindable
  protected ForgotPasswordVM mVm;

  /**
   * Stores views that the subclass resolved from the layout; _localFieldCount is the number of
   * observable slots that subclass tracks.
   */
  protected FragmentLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, TextView tvSendVer, TextView tvSendVerDes,
      VerCodeInputView vSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvSendVer = tvSendVer;
    this.tvSendVerDes = tvSendVerDes;
    this.vSmsCode = vSmsCode;
  }

  public abstract void setVm(@Nullable ForgotPasswordVM vm);

  @Nullable
  public ForgotPasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSmsBinding>inflateInternal(inflater, R.layout.fragment_login_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentLoginSmsBinding>inflateInternal(inflater, R.layout.fragment_login_sms, null, false, component);
  }

  public static FragmentLoginSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login_sms.
    return (FragmentLoginSmsBinding)bind(component, view, R.layout.fragment_login_sms);
  }
}
