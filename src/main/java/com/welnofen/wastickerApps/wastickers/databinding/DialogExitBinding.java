/*
 * Binds the dialog_exit layout and hands out a FrameLayout container plus the cancel and yes
 * buttons as non-null public fields. Each factory overload picks a parent and a binding component,
 * then delegates to ViewDataBinding with the dialog_exit layout id. A concrete subclass resolves
 * the three views and passes them to the protected constructor.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.wastickerApps.wastickers.R;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button yes;

  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, Button cancel, Button yes) {
    // The base class receives the root and the component before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.cancel = cancel;
    this.yes = yes;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component are the non-deprecated entry points, and they pass the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and its layout params from the file are
    // not applied.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only a view inflated from dialog_exit.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
