/*
 * Lists sticker templates, each row holding a text view and an image inside a LinearLayout whose
 * child order follows the template's text location. Each bind sets the child order, the text and
 * its color, and loads the image with Glide; a tap hands the template to the listener's
 * editTemplate. reverseOrder is the helper that flips a row.
 */
package com.welnofen.wastickerApps.wastickers.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.api.TemplateData;
import com.welnofen.wastickerApps.wastickers.databinding.ItemTemplateBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TemplatesAdapter extends RecyclerView.Adapter<TemplatesAdapter.TemplateHolder> {

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private List<TemplateData> list = new ArrayList<>();

    /**
     * Keeps the caller's list object and redraws all rows; null would break getItemCount.
     */
    public void setList(List<TemplateData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTemplateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_template,
                parent,
                false);

        return new TemplateHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateHolder holder, int position) {
        TemplateData templateData = list.get(position);
        // Text location 1 flips the order of the row's children; any other value keeps the
        // layout's order. A recycled row may be flipped already, so it flips only when it differs.
        if ((templateData.getTextLocation() == 1) != (holder.binding.holder.getChildAt(0) == holder.binding.templateText)) {
            // Example: with location 1 the row ends with the text as its first child; with
            // location 0 or 2 the text ends up anywhere but first.
            reverseOrder(holder.binding.holder);
        }
        holder.binding.templateText.setText(templateData.getText());
        // An empty color string falls back to black; any other value goes to Color.parseColor,
        // which accepts forms such as #RRGGBB and throws IllegalArgumentException for a string it
        // cannot read. A null color would throw on equals.
        if (!templateData.getTextColor().equals(""))
            holder.binding.templateText.setTextColor(Color.parseColor(templateData.getTextColor()));
        else
            holder.binding.templateText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        Glide.with(holder.binding.templateImg).load(templateData.getImg()).into(holder.binding.templateImg);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.editTemplate(templateData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TemplateHolder extends RecyclerView.ViewHolder {

        private ItemTemplateBinding binding;

        public TemplateHolder(ItemTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Copies the child references out first, since removeAllViews drops them from the layout, then
     * re-adds them from last to first; children [A, B, C] become [C, B, A], and running it twice
     * restores the start.
     */
    public static void reverseOrder(LinearLayout ll) {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < ll.getChildCount(); i++) {
            views.add(ll.getChildAt(i));
        }
        ll.removeAllViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            ll.addView(views.get(i));
        }
    }

    public interface Listener {
        void editTemplate(TemplateData templateData);
    }
}
