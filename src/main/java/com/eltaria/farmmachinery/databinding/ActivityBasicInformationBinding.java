/*
 * Abstract data-binding class for the R.layout.activity_basic_information layout. It keeps one
 * final field for each view that has an id, plus the BasicInfoViewModel variable mVm that the
 * layout's expressions read. The static inflate methods build an instance by inflating that
 * layout, and the bind methods wrap a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component. Subclasses supply setVm, which stores the
 * model and starts a rebind, while getVm only returns the stored field.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel;

public abstract class ActivityBasicInformationBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoMan;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickValue;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTmt;

  @NonNull
  public final TextView tvTmtValue;

  /**
   * Holds the bound model, which stays null until setVm runs; the shown subclass writes it only in
   * setVm so the dirty flag and rebind always go with the write.
   */
  @Bindable
  protected BasicInfoViewModel mVm;

  /**
   * Receives views the subclass has already looked up and only stores them; _localFieldCount tells
   * the base class how many observable slots to reserve for change tracking.
   */
  protected ActivityBasicInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rbMan, RadioButton rbWoMan, View title, TextView tvCondition,
      TextView tvConditionValue, TextView tvLocation, TextView tvLocationValue, TextView tvName,
      TextView tvNameValue, TextView tvNick, TextView tvNickValue, TextView tvSex, TextView tvTmt,
      TextView tvTmtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbMan = rbMan;
    this.rbWoMan = rbWoMan;
    this.title = title;
    this.tvCondition = tvCondition;
    this.tvConditionValue = tvConditionValue;
    this.tvLocation = tvLocation;
    this.tvLocationValue = tvLocationValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvNick = tvNick;
    this.tvNickValue = tvNickValue;
    this.tvSex = tvSex;
    this.tvTmt = tvTmt;
    this.tvTmtValue = tvTmtValue;
  }

  /**
   * Implementations store vm and schedule a rebind; with null every expression reads null, so
   * texts are cleared.
   */
  public abstract void setVm(@Nullable BasicInfoViewModel vm);

  @Nullable
  public BasicInfoViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the layout with the default binding component; when attachToRoot is true the new
   * views are added to root as well.
   */
  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicInformationBinding>inflateInternal(inflater, R.layout.activity_basic_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root element's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasicInformationBinding>inflateInternal(inflater, R.layout.activity_basic_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_basic_information, using the default
   * binding component.
   */
  public static ActivityBasicInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBasicInformationBinding)bind(component, view, R.layout.activity_basic_information);
  }
}
