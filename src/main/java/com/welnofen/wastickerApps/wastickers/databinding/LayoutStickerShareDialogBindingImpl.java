/*
 * Implements the sticker share dialog binding. mapBindings fills a seven-slot array: slot 0 holds
 * the root RelativeLayout, and slots 1 to 6 hold the views listed in sViewsWithIds. The
 * constructor picks those slots in field order, hands them to the parent class, tags the root and
 * marks the binding dirty. With no variables or observed fields, setVariable stores nothing and
 * executeBindings only resets the flag.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnofen.wastickerApps.wastickers.R;

public class LayoutStickerShareDialogBindingImpl extends LayoutStickerShareDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the put calls, not the order of the fields. image takes 1
     * and close takes 6, with 0 kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.share_text, 2);
        sViewsWithIds.put(R.id.wa, 3);
        sViewsWithIds.put(R.id.fb, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.close, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutStickerShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 slots because the highest mapped index is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutStickerShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reorder the slots into field order. For example, close is the first field
        // and its id is mapped to 6, so bindings[6] goes first, followed by fb from slot 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (com.welnofen.wastickerApps.wastickers.ui.SquareImage) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Running the bindings changes no view. It only ends the pending state set by
            // invalidateAll, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
