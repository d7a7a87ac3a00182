/*
 * Supplies ViewPager2 with one TemplatesFragment per page, built from the template at that
 * position plus the shared entry and identifier values. The page count comes from setCount, not
 * from the list, and no setter notifies, so all should be set before the pager is attached.
 */
package com.welnofen.wastickerApps.wastickers.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welnofen.wastickerApps.wastickers.api.Template;
import com.welnofen.wastickerApps.wastickers.frags.TemplatesFragment;

import java.util.List;

public class TemplatesPagerAdapter extends FragmentStateAdapter {

    private int count = 0;
    private List<Template> list;
    private int entry;
    private int identifier;

    public TemplatesPagerAdapter(@NonNull FragmentManager fragmentManager,
                                 @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }


    public void setList(List<Template> list) {
        this.list = list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new TemplatesFragment(list.get(position).getData(),
                entry,
                identifier);
    }

    @Override
    public int getItemCount() {
        // Stays 0 until setCount, so no page is created; a count above the list size makes
        // createFragment throw for the extra positions.
        return count;
    }
}
