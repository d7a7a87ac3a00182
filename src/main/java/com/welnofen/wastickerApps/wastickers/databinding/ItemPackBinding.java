/*
 * Holds final references to the eight views of the item_pack layout: an add button, two text
 * views, a progress bar and four image views. The binding is obtained either by inflating
 * item_pack or by attaching to a view already inflated from it. Each inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.item_pack. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.wastickerApps.wastickers.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ItemPackBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addPack;

  @NonNull
  public final TextView isAnimated;

  @NonNull
  public final TextView packName;

  @NonNull
  public final ProgressBar packProgress;

  @NonNull
  public final ImageView prev1;

  @NonNull
  public final ImageView prev2;

  @NonNull
  public final ImageView prev3;

  @NonNull
  public final ImageView prev4;

  /**
   * The views arrive already located in the inflated tree, in the same order as the fields. The
   * component, root and observed-field count go to ViewDataBinding, and each final field is
   * assigned exactly once.
   */
  protected ItemPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addPack, TextView isAnimated, TextView packName,
      ProgressBar packProgress, ImageView prev1, ImageView prev2, ImageView prev3,
      ImageView prev4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPack = addPack;
    this.isAnimated = isAnimated;
    this.packName = packName;
    this.packProgress = packProgress;
    this.prev1 = prev1;
    this.prev2 = prev2;
    this.prev3 = prev3;
    this.prev4 = prev4;
  }

  /**
   * With a non-null parent and attachToRoot false, the parent only supplies layout parameters and
   * the caller adds the root itself. With attachToRoot true, the root is added to the parent
   * during inflation.
   */
  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackBinding>inflateInternal(inflater, R.layout.item_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is detached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPackBinding>inflateInternal(inflater, R.layout.item_pack, null, false, component);
  }

  public static ItemPackBinding bind(@NonNull View view) {
    // The view must come from inflating item_pack, because bind is asked for that layout id and
    // the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPackBinding)bind(component, view, R.layout.item_pack);
  }
}
