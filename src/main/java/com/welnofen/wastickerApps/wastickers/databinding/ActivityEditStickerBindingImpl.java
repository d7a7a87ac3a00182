/*
 * Links the edit-sticker screen's inflated layout to typed view references and tracks a single
 * pending-rebind marker. The constructor asks mapBindings for an 8-slot array, with the root in
 * slot 0 and seven tagged views in slots 1 to 7. It passes those views to the parent and keeps the
 * root LinearLayout. mDirtyFlags is set by invalidateAll and cleared by executeBindings, always
 * while holding this instance's lock, and no view values are written.
 */
package com.welnofen.wastickerApps.wastickers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnofen.wastickerApps.wastickers.R;

public class ActivityEditStickerBindingImpl extends ActivityEditStickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.template_img, 3);
        sViewsWithIds.put(R.id.template_text, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.ad_holder, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Initial -1 marks the binding as pending before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityEditStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent's parameters, not the slots: ad_holder from slot 7 leads and
        // the toolbar from slot 1 ends.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.Button) bindings[5]
                , (com.welnofen.wastickerApps.wastickers.ui.SquareLinear) bindings[2]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock means the 64-bit flag is never seen half written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every ID is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the marker to 0, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
