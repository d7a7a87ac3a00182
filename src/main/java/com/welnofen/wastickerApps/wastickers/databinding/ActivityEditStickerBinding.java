/*
 * Gives typed, non-null handles to the views of the edit-sticker layout, together with static
 * factories that build them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_sticker. Each bind overload ends in ViewDataBinding.bind with the same
 * layout ID. The library then returns a concrete subclass that fills the fields through the
 * protected constructor, so callers only ever see this abstract type.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.ui.SquareLinear;

public abstract class ActivityEditStickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final Button edit;

  /**
   * Typed as SquareLinear, so the matching view in the layout must be that class or the subclass's
   * cast fails.
   */
  @NonNull
  public final SquareLinear holder;

  @NonNull
  public final Button save;

  @NonNull
  public final ImageView templateImg;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is assigned exactly once here, so a subclass must already have located every one.
   * _localFieldCount is passed to the parent untouched.
   */
  protected ActivityEditStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, Button edit, SquareLinear holder, Button save, ImageView templateImg,
      TextView templateText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.edit = edit;
    this.holder = holder;
    this.save = save;
    this.templateImg = templateImg;
    this.templateText = templateText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityEditStickerBinding>inflateInternal(inflater, R.layout.activity_edit_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and no parent's
    // layout parameters are applied to its root.
    return ViewDataBinding.<ActivityEditStickerBinding>inflateInternal(inflater, R.layout.activity_edit_sticker, null, false, component);
  }

  public static ActivityEditStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_edit_sticker, and that layout ID is what
    // bind uses to pick the matching binding class.
    return (ActivityEditStickerBinding)bind(component, view, R.layout.activity_edit_sticker);
  }
}
