/*
 * Exposes typed, non-null references to the my-stickers screen's views, including an empty-state
 * group with its own create button. It also supplies factories that produce those references.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_my_stickers, and every bind overload reaches ViewDataBinding.bind with that
 * ID. The subclass the library picks assigns the fields once in the protected constructor.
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

public abstract class ActivityMyStickersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHolder;

  /**
   * The whole empty-state LinearLayout, so its children can be shown or hidden together.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final Button emptyCreate;

  @NonNull
  public final RecyclerView stickersRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument is stored in the field of the same name, and _localFieldCount goes straight to
   * the parent.
   */
  protected ActivityMyStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHolder, LinearLayout empty, Button emptyCreate, RecyclerView stickersRv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHolder = adHolder;
    this.empty = empty;
    this.emptyCreate = emptyCreate;
    this.stickersRv = stickersRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and otherwise passes the arguments through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_stickers into root when attachToRoot is true, otherwise without
    // attaching it.
    return ViewDataBinding.<ActivityMyStickersBinding>inflateInternal(inflater, R.layout.activity_my_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityMyStickersBinding>inflateInternal(inflater, R.layout.activity_my_stickers, null, false, component);
  }

  public static ActivityMyStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_my_stickers, whose ID is what bind
    // uses to choose the class.
    return (ActivityMyStickersBinding)bind(component, view, R.layout.activity_my_stickers);
  }
}
