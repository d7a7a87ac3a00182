/*
 * Holds direct references to the views of the single-category screen: the ad container, the
 * stickers list and the toolbar. Its static inflate and bind methods load or attach
 * R.layout.activity_category. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. The constructor is protected, so only a subclass can supply
 * the views.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;

/**
 * Abstract; ActivityCategoryBindingImpl fills the fields from the views it looks up in the layout.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final RecyclerView stickersRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, RecyclerView stickersRv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.stickersRv = stickersRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with a null root it is inflated
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_category and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_category.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
