/*
 * Holds typed, non-null references to the main screen's views, including two RecyclerViews, a
 * FloatingActionButton and a retry group. It also offers static factories to obtain them. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with R.layout.activity_main, and
 * the bind overloads into ViewDataBinding.bind with that same ID. The concrete subclass chosen by
 * the library fills every field once through the protected constructor, after which the references
 * do not change.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  @NonNull
  public final FloatingActionButton create;

  /**
   * A LinearLayout, unlike the other fields, so it can be shown or hidden as a group.
   */
  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final RecyclerView promoRv;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView stickersRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order here is the order a subclass must pass its views, whatever slot each came
   * from.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, FloatingActionButton create, LinearLayout noInternet,
      RecyclerView promoRv, Button retry, RecyclerView stickersRv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.create = create;
    this.noInternet = noInternet;
    this.promoRv = promoRv;
    this.retry = retry;
    this.stickersRv = stickersRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument version with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns the binding created for it, attached to
    // root when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the view detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given activity_main's ID so it selects the matching binding class, and the cast to
    // this type depends on the view having come from that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
