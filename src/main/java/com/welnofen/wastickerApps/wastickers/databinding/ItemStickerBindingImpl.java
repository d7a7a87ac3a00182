/*
 * Implements the item_sticker binding, in which the root view is itself the SquareImage.
 * Construction maps the tree, stores that view, tags the root and marks the binding dirty. No
 * variables or observed fields exist, so a rebind only resets mDirtyFlags.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStickerBindingImpl extends ItemStickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1L, with every bit set, until invalidateAll narrows it to 1 and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested and there is no id table, so slot 0 holds the root, which is cast
        // to SquareImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welnofen.wastickerApps.wastickers.ui.SquareImage) bindings[0]
        );
        this.stickerImage.setTag(null);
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
            // Sets no view properties, so running the bindings only makes hasPendingBindings
            // return false again.
            mDirtyFlags = 0;
        }
    }
}
