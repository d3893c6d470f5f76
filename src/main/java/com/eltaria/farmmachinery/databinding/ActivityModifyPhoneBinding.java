/*
 * Gives typed access to the views with ids in the activity_modify_phone layout and to the
 * ModifyPhoneViewModel bound to them. Static factories either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_modify_phone. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setVm and stores the model in mVm,
 * which getVm returns.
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
import com.eltaria.farmmachinery.ui.viewmodel.ModifyPhoneViewModel;

public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvModify;

  /**
   * Bound model. It is written by the subclass's setVm and read back by getVm, and stays null
   * until a model is set.
   */
  @Bindable
  protected ModifyPhoneViewModel mVm;

  /**
   * The subclass finds the views and passes them in alphabetical order of field name, so a swap
   * between two views of the same type would compile but wire the wrong one. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthCode, EditText etPhone, RelativeLayout rlCode, TextView tvAreaCode,
      TextView tvGetCode, TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.etPhone = etPhone;
    this.rlCode = rlCode;
    this.tvAreaCode = tvAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvModify = tvModify;
  }

  public abstract void setVm(@Nullable ModifyPhoneViewModel vm);

  @Nullable
  public ModifyPhoneViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout params for the inflated view, and when attachToRoot is true it also
   * becomes the view's parent.
   */
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.activity_modify_phone, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_modify_phone instead of inflating a new one.
   */
  public static ActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from activity_modify_phone.
    return (ActivityModifyPhoneBinding)bind(component, view, R.layout.activity_modify_phone);
  }
}
