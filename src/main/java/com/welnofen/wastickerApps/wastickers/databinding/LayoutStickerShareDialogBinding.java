/*
 * Holds final references to the six views of the sticker share dialog layout: a close image, three
 * LinearLayouts named fb, more and wa, a SquareImage and a share text. The binding comes either
 * from inflating layout_sticker_share_dialog or from binding a view that was already inflated from
 * it. Each overload ends in inflateInternal or bind with that layout id, and the versions without
 * a component use DataBindingUtil's default.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.ui.SquareImage;

public abstract class LayoutStickerShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout fb;

  @NonNull
  public final SquareImage image;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout wa;

  /**
   * The views must come in field-name order, which is close, fb, image, more, shareText, wa. Each
   * final field is assigned once, after the superclass has stored the component and root.
   */
  protected LayoutStickerShareDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout fb, SquareImage image, LinearLayout more,
      TextView shareText, LinearLayout wa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fb = fb;
    this.image = image;
    this.more = more;
    this.shareText = shareText;
    this.wa = wa;
  }

  @NonNull
  public static LayoutStickerShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only shapes the root's layout parameters and the caller
    // adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStickerShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStickerShareDialogBinding>inflateInternal(inflater, R.layout.layout_sticker_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStickerShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply any layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStickerShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStickerShareDialogBinding>inflateInternal(inflater, R.layout.layout_sticker_share_dialog, null, false, component);
  }

  public static LayoutStickerShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStickerShareDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from layout_sticker_share_dialog, because that layout id is
    // passed to bind and the result is cast.
    return (LayoutStickerShareDialogBinding)bind(component, view, R.layout.layout_sticker_share_dialog);
  }
}
