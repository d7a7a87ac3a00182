/*
 * Holds typed, non-null references to the sticker-details screen's views, including the add
 * button, a delete icon, a download ProgressBar, the pack name and publisher texts and a
 * RecyclerView. It also provides static factories that obtain these references. Inflating goes
 * through ViewDataBinding.inflateInternal with R.layout.activity_sticker_details, and binding an
 * existing view goes through ViewDataBinding.bind with the same ID. A concrete subclass selected
 * by the library sets each field once via the protected constructor.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;

public abstract class ActivityStickerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final Button addToWa;

  @NonNull
  public final ImageView deletePack;

  /**
   * A ProgressBar reference, so its progress or visibility can be changed directly.
   */
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView itemPackName;

  @NonNull
  public final TextView itemPackPublisher;

  @NonNull
  public final ImageView packTryImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The nine views arrive in the order of this parameter list, and each is copied into the field
   * of the same name.
   */
  protected ActivityStickerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, Button addToWa, ImageView deletePack, ProgressBar downloadProgress,
      TextView itemPackName, TextView itemPackPublisher, ImageView packTryImage,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.addToWa = addToWa;
    this.deletePack = deletePack;
    this.downloadProgress = downloadProgress;
    this.itemPackName = itemPackName;
    this.itemPackPublisher = itemPackPublisher;
    this.packTryImage = packTryImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStickerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and keeps root and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sticker_details and returns its binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStickerDetailsBinding>inflateInternal(inflater, R.layout.activity_sticker_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStickerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view and no parent layout
    // parameters.
    return ViewDataBinding.<ActivityStickerDetailsBinding>inflateInternal(inflater, R.layout.activity_sticker_details, null, false, component);
  }

  public static ActivityStickerDetailsBinding bind(@NonNull View view) {
    // Uses the default component, the same as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives activity_sticker_details' ID to pick the right binding class, so passing a
    // view from another layout makes this cast fail.
    return (ActivityStickerDetailsBinding)bind(component, view, R.layout.activity_sticker_details);
  }
}
