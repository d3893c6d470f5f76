/*
 * Describes the profile page's binding: it holds eleven views passed in by a subclass and the
 * bound MineViewModel. Its static inflate and bind methods all use R.layout.fragment_mine. A
 * caller creates the binding through one of them and then gives it a model with setVm. The
 * subclass decides which views are refreshed from that model.
 */
package com.eltaria.farmmachinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltaria.farmmachinery.R;
import com.eltaria.farmmachinery.ui.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlInformation;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final SimpleDraweeView sdHead;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected MineViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The views
   * are kept in final fields in the order the subclass passes them.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClear, RelativeLayout rlCollection, RelativeLayout rlInformation,
      RelativeLayout rlSet, RelativeLayout rlVersion, SimpleDraweeView sdHead, TextView tvClear,
      TextView tvCollection, TextView tvExit, TextView tvName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClear = rlClear;
    this.rlCollection = rlCollection;
    this.rlInformation = rlInformation;
    this.rlSet = rlSet;
    this.rlVersion = rlVersion;
    this.sdHead = sdHead;
    this.tvClear = tvClear;
    this.tvCollection = tvCollection;
    this.tvExit = tvExit;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass stores the model and schedules whatever rebind it needs. Null is permitted.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters
   * and the new view stays outside it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine and returns the binding made for its root, cast to this type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and attachToRoot false, so the root gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view must come from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
