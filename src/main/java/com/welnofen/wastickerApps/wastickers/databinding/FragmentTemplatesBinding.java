/*
 * Gives the fragment_templates layout a typed handle whose only field is the templates
 * RecyclerView. The inflate overloads differ only in parent and component, and all end in
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view of that layout that is
 * already inflated.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;

public abstract class FragmentTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView templatesRv;

  protected FragmentTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView templatesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from the view the subclass mapped.
    this.templatesRv = templatesRv;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // TemplatesFragment calls this overload with its container and false, which leaves attaching
    // the view to the fragment manager.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplatesBinding>inflateInternal(inflater, R.layout.fragment_templates, null, false, component);
  }

  public static FragmentTemplatesBinding bind(@NonNull View view) {
    // Also uses the default component, and the view must come from fragment_templates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemplatesBinding)bind(component, view, R.layout.fragment_templates);
  }
}
