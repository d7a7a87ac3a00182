/*
 * Connects the create-pack screen's inflated layout to typed view references and tracks whether a
 * rebind is pending. A static table gives each view ID a slot, and the constructor lets
 * mapBindings fill a 14-slot array from the view tree. It then hands those slots to the parent
 * constructor and keeps the root LinearLayout itself. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each while
 * holding this instance's lock, and none of them writes values into views.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnofen.wastickerApps.wastickers.R;

public class ActivityCreatePackBindingImpl extends ActivityCreatePackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.entry_1, 2);
        sViewsWithIds.put(R.id.entry_2, 3);
        sViewsWithIds.put(R.id.entry_3, 4);
        sViewsWithIds.put(R.id.entry_4, 5);
        sViewsWithIds.put(R.id.entry_5, 6);
        sViewsWithIds.put(R.id.entry_6, 7);
        sViewsWithIds.put(R.id.entry_7, 8);
        sViewsWithIds.put(R.id.entry_8, 9);
        sViewsWithIds.put(R.id.entry_9, 10);
        sViewsWithIds.put(R.id.entry_10, 11);
        sViewsWithIds.put(R.id.add_to_wa, 12);
        sViewsWithIds.put(R.id.ad_holder, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreatePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: ad_holder
        // from slot 13 comes first and the toolbar from slot 1 comes last. A mismatched index here
        // would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write from interleaving with the read in hasPendingBindings or
        // the clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any variable ID, and true is returned regardless of the ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the only work done here, so after one pass hasPendingBindings goes from true
        // to false and no view changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
