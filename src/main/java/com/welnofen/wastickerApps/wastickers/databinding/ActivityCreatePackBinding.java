/*
 * Holds direct references to the pack-creation screen's views: the ad container, the
 * add-to-WhatsApp button, ten sticker slot images and the toolbar. Its static inflate and bind
 * methods load or attach R.layout.activity_create_pack. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.wastickerApps.wastickers.R;

/**
 * Abstract; a subclass looks up the views and passes them to the protected constructor.
 */
public abstract class ActivityCreatePackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final Button addToWa;

  @NonNull
  public final ImageView entry1;

  @NonNull
  public final ImageView entry10;

  @NonNull
  public final ImageView entry2;

  @NonNull
  public final ImageView entry3;

  @NonNull
  public final ImageView entry4;

  @NonNull
  public final ImageView entry5;

  @NonNull
  public final ImageView entry6;

  @NonNull
  public final ImageView entry7;

  @NonNull
  public final ImageView entry8;

  @NonNull
  public final ImageView entry9;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments bind by position, so the caller must keep entry10 in third place among the views;
   * passing the slots in numeric order would attach the wrong image views to entry2 through
   * entry10.
   */
  protected ActivityCreatePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, Button addToWa, ImageView entry1, ImageView entry10, ImageView entry2,
      ImageView entry3, ImageView entry4, ImageView entry5, ImageView entry6, ImageView entry7,
      ImageView entry8, ImageView entry9, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.addToWa = addToWa;
    this.entry1 = entry1;
    this.entry10 = entry10;
    this.entry2 = entry2;
    this.entry3 = entry3;
    this.entry4 = entry4;
    this.entry5 = entry5;
    this.entry6 = entry6;
    this.entry7 = entry7;
    this.entry8 = entry8;
    this.entry9 = entry9;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreatePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates without a parent; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_pack and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityCreatePackBinding>inflateInternal(inflater, R.layout.activity_create_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityCreatePackBinding>inflateInternal(inflater, R.layout.activity_create_pack, null, false, component);
  }

  public static ActivityCreatePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePackBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if the view did not come from activity_create_pack.
    return (ActivityCreatePackBinding)bind(component, view, R.layout.activity_create_pack);
  }
}
