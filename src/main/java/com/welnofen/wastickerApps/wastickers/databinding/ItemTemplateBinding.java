/*
 * Wraps the item_template layout's three views: a SquareLinear holder, an image and a text.
 * Callers inflate item_template, optionally using a parent for layout parameters, or bind a view
 * that was already inflated from it. Each overload reaches inflateInternal or bind with
 * R.layout.item_template, and the default component fills in when none is given.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.ui.SquareLinear;

public abstract class ItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final SquareLinear holder;

  @NonNull
  public final ImageView templateImg;

  @NonNull
  public final TextView templateText;

  /**
   * Receives holder, image and text in field order and assigns each final field once, after
   * ViewDataBinding has stored the root and component.
   */
  protected ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLinear holder, ImageView templateImg, TextView templateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.templateImg = templateImg;
    this.templateText = templateText;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the root to the given parent; false only borrows the parent's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateBinding>inflateInternal(inflater, R.layout.item_template, null, false, component);
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must stem from item_template, since bind looks for that layout id before the cast.
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }
}
