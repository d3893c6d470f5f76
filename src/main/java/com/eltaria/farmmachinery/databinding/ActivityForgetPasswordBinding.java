/*
 * Holds references to the views of the forget-password layout (three EditTexts, two
 * RelativeLayouts, four TextViews) and the ForgetPasswordViewModel they bind to. The static
 * inflate and bind methods build or attach a binding for R.layout.activity_forget_password through
 * ViewDataBinding, and a concrete subclass supplies setVm and the binding logic.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected ForgetPasswordViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch, and the view
   * arguments come from the subclass's mapped bindings array in this order.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthCode, EditText etPassword, EditText etPhone, RelativeLayout rlCode,
      RelativeLayout rlPassword, TextView tvAreaCode, TextView tvGetCode, TextView tvReset,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.rlCode = rlCode;
    this.rlPassword = rlPassword;
    this.tvAreaCode = tvAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvReset = tvReset;
    this.tvType = tvType;
  }

  /**
   * Left to the subclass, which stores the model in mVm and triggers a rebind; getVm returns
   * whatever was last set, or null before any call.
   */
  public abstract void setVm(@Nullable ForgetPasswordViewModel vm);

  @Nullable
  public ForgetPasswordViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_forget_password; the layout id lets
   * ViewDataBinding pick the matching binding class.
   */
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
