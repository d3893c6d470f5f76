/*
 * Describes the login screen's binding: it holds the fourteen views that a subclass passes to its
 * constructor, along with the bound LoginViewModel. Its static inflate and bind methods all work
 * on R.layout.activity_login. Callers get an instance from one of them and then call setVm. The
 * subclass decides which of the stored views react to the model and how.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * are stored in the final fields exactly as given, and their order must match the subclass's
   * call.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthCode, EditText etPassword, EditText etPhone, ImageView ivWeixin,
      RelativeLayout rlCode, RelativeLayout rlPassword, TextView tvAgreement, TextView tvAreaCode,
      TextView tvForget, TextView tvGetCode, TextView tvLogin, TextView tvLoginType,
      TextView tvRegister, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivWeixin = ivWeixin;
    this.rlCode = rlCode;
    this.rlPassword = rlPassword;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvRegister = tvRegister;
    this.tvType = tvType;
  }

  /**
   * Implementations store the model and decide whether to schedule a rebind. A null model is
   * allowed by the annotation.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login and returns the binding created for its root, so the
    // cast type must match that layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, so no parent layout
   * parameters are applied to the root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_login, using the default component
   * instead of a caller-supplied one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from the activity_login
    // layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
