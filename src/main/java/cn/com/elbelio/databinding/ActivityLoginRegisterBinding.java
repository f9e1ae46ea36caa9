/*
 * Declares the register screen's binding: public view fields, a bindable RegisterVM variable and
 * static entry points tied to the activity_login_register layout. A concrete subclass passes the
 * views into the constructor in slot order and implements setVm. Callers either inflate the layout
 * through inflate or attach to an existing view through bind. Each entry point casts the
 * base-class result to this type.
 */
package cn.com.elbelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRegister;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etVer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShowPassword;
    @NonNull
    public final android.view.View linePassword;
    @NonNull
    public final android.view.View linePhone;
    @NonNull
    public final android.view.View lineVer;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvInputHint;
    @NonNull
    public final android.widget.TextView tvSendVer;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVerTimer;
    // variables
    @Bindable
    protected cn.com.elbelio.login.register.RegisterVM mVm;

    /**
     * _localFieldCount is the number of observables the subclass tracks; every view argument is
     * stored as is into its final field.
     */
    protected ActivityLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnRegister
        , android.widget.EditText etPassword
        , android.widget.EditText etPhone
        , android.widget.EditText etVer
        , androidx.appcompat.widget.AppCompatImageView ivAgree
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatImageView ivShowPassword
        , android.view.View linePassword
        , android.view.View linePhone
        , android.view.View lineVer
        , android.widget.TextView tvAgreement
        , android.widget.TextView tvInputHint
        , android.widget.TextView tvSendVer
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVerTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVer = etVer;
        this.ivAgree = ivAgree;
        this.ivDelete = ivDelete;
        this.ivShowPassword = ivShowPassword;
        this.linePassword = linePassword;
        this.linePhone = linePhone;
        this.lineVer = lineVer;
        this.tvAgreement = tvAgreement;
        this.tvInputHint = tvInputHint;
        this.tvSendVer = tvSendVer;
        this.tvTitle = tvTitle;
        this.tvVerTimer = tvVerTimer;
    }
    /**
     * Implemented by the concrete binding; getVm only returns what is held in mVm.
     */
    public abstract void setVm(@Nullable cn.com.elbelio.login.register.RegisterVM vm);
    @Nullable
    public cn.com.elbelio.login.register.RegisterVM getVm() {
        // Null until a view model is set.
        return mVm;
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // The cast holds because the layout id names this binding's own layout.
        return (ActivityLoginRegisterBinding)inflateInternal(inflater, cn.com.elbelio.R.layout.activity_login_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ActivityLoginRegisterBinding)inflateInternal(inflater, cn.com.elbelio.R.layout.activity_login_register, null, false, bindingComponent);
    }
    @Nullable
    public static ActivityLoginRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @Nullable
    public static ActivityLoginRegisterBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Looks up or creates the binding for the view under this layout id and casts it to this
        // type.
        return (ActivityLoginRegisterBinding)bind(bindingComponent, view, cn.com.elbelio.R.layout.activity_login_register);
    }
}
