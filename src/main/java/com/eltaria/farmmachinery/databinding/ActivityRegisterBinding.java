/*
 * Base binding for activity_register. It keeps final references to the layout's EditTexts,
 * RelativeLayouts and TextViews with ids, plus a RegisterViewModel. Static factories build it by
 * inflating R.layout.activity_register or by binding a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass implements
 * setVm and stores the model in mVm for getVm.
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
import com.eltaria.farmmachinery.ui.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlTmt;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTmt;

  /**
   * Set only through the subclass's setVm; null before that.
   */
  @Bindable
  protected RegisterViewModel mVm;

  /**
   * Views come in alphabetical order of field name. A subclass must keep this order, since a swap
   * between two EditTexts or two RelativeLayouts compiles and silently swaps the fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthCode, EditText etName, EditText etPassword, EditText etPhone,
      RelativeLayout rlCode, RelativeLayout rlCondition, RelativeLayout rlLocation,
      RelativeLayout rlPassword, RelativeLayout rlTmt, TextView tvAgreement, TextView tvCondition,
      TextView tvGetCode, TextView tvLocation, TextView tvPhoneType, TextView tvRegister,
      TextView tvTmt) {
    // Hands _localFieldCount to the base class first; the view references are stored after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.rlCode = rlCode;
    this.rlCondition = rlCondition;
    this.rlLocation = rlLocation;
    this.rlPassword = rlPassword;
    this.rlTmt = rlTmt;
    this.tvAgreement = tvAgreement;
    this.tvCondition = tvCondition;
    this.tvGetCode = tvGetCode;
    this.tvLocation = tvLocation;
    this.tvPhoneType = tvPhoneType;
    this.tvRegister = tvRegister;
    this.tvTmt = tvTmt;
  }

  /**
   * Implemented by the subclass; getVm can only return what this stored.
   */
  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  /**
   * root gives layout params and, if attachToRoot is true, receives the inflated view as a child.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; with attachToRoot true, that root is already
    // inside root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach its root view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Reuses an already inflated activity_register view instead of inflating it again.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
