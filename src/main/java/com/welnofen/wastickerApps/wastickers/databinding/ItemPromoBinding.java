/*
 * Exposes the single Landscape view of the item_promo layout. The binding comes from inflating
 * item_promo or from binding a view that was already inflated from it. Each overload ends in
 * inflateInternal or bind with R.layout.item_promo, and the short forms add DataBindingUtil's
 * default component.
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
import com.welnofen.wastickerApps.wastickers.ui.Landscape;

public abstract class ItemPromoBinding extends ViewDataBinding {
  @NonNull
  public final Landscape promoImg;

  /**
   * Stores the Landscape view that was found in the inflated tree, and ViewDataBinding keeps the
   * root and component.
   */
  protected ItemPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Landscape promoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoImg = promoImg;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoBinding>inflateInternal(inflater, R.layout.item_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root comes back unattached and
    // without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoBinding>inflateInternal(inflater, R.layout.item_promo, null, false, component);
  }

  public static ItemPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view was inflated from item_promo, since that layout id is what
    // bind is asked to match.
    return (ItemPromoBinding)bind(component, view, R.layout.item_promo);
  }
}
