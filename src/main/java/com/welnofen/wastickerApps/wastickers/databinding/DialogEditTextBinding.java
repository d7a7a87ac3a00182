/*
 * Exposes the edit_sticker_text field and the save button of the dialog_edit_text layout as final,
 * non-null fields. The static inflate and bind overloads all resolve to the base ViewDataBinding
 * helpers with this layout id. The concrete subclass fills the two fields through the protected
 * constructor.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnofen.wastickerApps.wastickers.R;

public abstract class DialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editStickerText;

  @NonNull
  public final Button save;

  protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editStickerText, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. A subclass must pass the views it found in the inflated tree in this
    // parameter order.
    this.editStickerText = editStickerText;
    this.save = save;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no effect and the layout params from the
    // file are dropped.
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
  }

  public static DialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from dialog_edit_text, since the cast relies on the base bind
    // returning this layout's binding class.
    return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
  }
}
