/*
 * Gives typed access to the single SquareImage in the item_sticker layout. A caller gets the
 * binding by inflating item_sticker, optionally into a parent, or by binding an existing view from
 * it. Every overload funnels into inflateInternal or bind with R.layout.item_sticker, and the
 * overloads without a component use the default one.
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
import com.welnofen.wastickerApps.wastickers.ui.SquareImage;

public abstract class ItemStickerBinding extends ViewDataBinding {
  @NonNull
  public final SquareImage stickerImage;

  /**
   * The stickerImage field is final and is assigned once here, from the view the concrete subclass
   * pulls out of the tree.
   */
  protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImage stickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerImage = stickerImage;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root its layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, null, false, component);
  }

  public static ItemStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is item_sticker and casts the library's result to this type.
    return (ItemStickerBinding)bind(component, view, R.layout.item_sticker);
  }
}
