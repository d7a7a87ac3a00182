/*
 * Provides typed, non-null references to the templates screen's tab strip, ViewPager2, ad frame
 * and toolbar, together with factories that build them. Inflate calls end in
 * ViewDataBinding.inflateInternal with R.layout.activity_templates, and bind calls end in
 * ViewDataBinding.bind with that ID. The subclass returned by the library fills each field once
 * through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welnofen.wastickerApps.wastickers.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  /**
   * A ViewPager2, so any code pairing it with tabs must use the ViewPager2 APIs.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four views are stored in the order given, and _localFieldCount goes to the parent.
   */
  protected ActivityTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, ViewPager2 pager, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and passes the rest through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_templates, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<ActivityTemplatesBinding>inflateInternal(inflater, R.layout.activity_templates, null, false, component);
  }

  public static ActivityTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_templates.
    return (ActivityTemplatesBinding)bind(component, view, R.layout.activity_templates);
  }
}
