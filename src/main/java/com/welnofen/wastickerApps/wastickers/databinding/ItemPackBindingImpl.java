/*
 * Concrete binding for one sticker-pack list item. mapBindings fills nine slots: the root
 * LinearLayout at 0 and eight id-mapped views at 1 to 8 (pack_name, is_animated, four preview
 * images, the add button and the progress bar). The private constructor passes the eight children
 * to the base in the order of the base constructor's parameters, which differs from slot order. It
 * then tags the root and marks the binding dirty. No data is bound here, and the rebind only
 * clears the flag.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnofen.wastickerApps.wastickers.R;

public class ItemPackBindingImpl extends ItemPackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers are only positions in the mapping array. The casts in the private
        // constructor pick views by these numbers.
        sViewsWithIds.put(R.id.pack_name, 1);
        sViewsWithIds.put(R.id.is_animated, 2);
        sViewsWithIds.put(R.id.prev_1, 3);
        sViewsWithIds.put(R.id.prev_2, 4);
        sViewsWithIds.put(R.id.prev_3, 5);
        sViewsWithIds.put(R.id.prev_4, 6);
        // Slot 7 holds the add_pack FloatingActionButton, which the constructor passes first.
        sViewsWithIds.put(R.id.add_pack, 7);
        sViewsWithIds.put(R.id.pack_progress, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: one root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is add_pack (7), is_animated (2), pack_name (1), pack_progress (8), then
        // prev_1 to prev_4 (3 to 6). Swapping the two TextView casts would still compile but would
        // give each field the other's view.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind. Until it runs, hasPendingBindings returns true.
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
            mDirtyFlags = 0;
        }
    }
}
