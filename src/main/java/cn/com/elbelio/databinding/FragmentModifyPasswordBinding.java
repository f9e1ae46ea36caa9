/*
 * Declares the binding for the fragment_modify_password layout: final references to the login
 * button, password field, separator line and hint text, plus the ForgotPasswordVM variable mVm.
 * The view fields are set once in the constructor from views a subclass has already found and
 * cast, and setVm is left abstract for that subclass. Static factories either inflate the layout
 * or bind an existing view tree, with or without an explicit binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elbelio.R;
import cn.com.elbelio.login.forgot.ForgotPasswordVM;

//修改密码的绑定类
public abstract class FragmentModifyPasswordBinding extends ViewDataBinding {


    // 绑定类中绑定了所有的原始组件
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final EditText etPassword;

    // view type is android.view.View
    @NonNull
    public final View linePhone;
    @NonNull
    public final TextView tvInputHint;

    @Bindable
    protected ForgotPasswordVM mVm;

    /**
     * localFieldCount tells the base class how many observed slots to reserve.
     */
    protected FragmentModifyPasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                            AppCompatButton btnLogin, EditText etPassword, View linePhone,
                                            TextView tvInputHint) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.linePhone = linePhone;
        this.tvInputHint = tvInputHint;
    }

    // Sets the variable value.
    public abstract void setVm(@Nullable ForgotPasswordVM Vm);

    // Gets the variable value. vm  view model
    public ForgotPasswordVM getVm() {
        // Returns what setVm last stored, or null before any call.
        return mVm;
    }

    /**
     * @param inflater       用于填充布局的 LayoutInflater
     * @param container      代表父容器 The parent view that this binding is attached to. This will be used to derive the LayoutParams when {@code attachToParent} is true.
     * @param attachToParent 是否将填充出的视图添加到父容器
     */
    @NonNull
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                        boolean attachToParent) {
        // 取得默认数据绑定组建
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                        boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument form below, with the layout id
        // fixed to fragment_modify_password.
        return (FragmentModifyPasswordBinding) ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, container, attachToParent, bindingComponent);
    }


    @NonNull
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return (FragmentModifyPasswordBinding) ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentModifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentModifyPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from fragment_modify_password.
        return (FragmentModifyPasswordBinding) bind(bindingComponent, view, R.layout.fragment_modify_password);
    }
}
