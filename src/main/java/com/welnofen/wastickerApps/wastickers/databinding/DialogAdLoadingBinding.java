/*
 * Gives typed access to the dialog_ad_loading layout, which exposes no child views as fields.
 * Every inflate and bind overload ends in a ViewDataBinding base method with that one layout
 * resource. Callers only choose whether a parent and a binding component are supplied.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.wastickerApps.wastickers.R;

public abstract class DialogAdLoadingBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the base class tracks for this
   * binding. Subclasses supply it.
   */
  protected DialogAdLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default. That is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdLoadingBinding>inflateInternal(inflater, R.layout.dialog_ad_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and its layout params from the file are
    // not resolved against any container.
    return ViewDataBinding.<DialogAdLoadingBinding>inflateInternal(inflater, R.layout.dialog_ad_loading, null, false, component);
  }

  public static DialogAdLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_ad_loading inflation, because the base bind looks up
    // the binding by that layout id before this cast.
    return (DialogAdLoadingBinding)bind(component, view, R.layout.dialog_ad_loading);
  }
}
