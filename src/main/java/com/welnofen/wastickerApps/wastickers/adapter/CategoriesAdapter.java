/*
 * Shows categories, each row with its name and an image that Glide loads from the category's image
 * value, and reports a tapped row's category through Listener. The owner calls setListener before
 * the user can tap and setList whenever new data arrives; setList swaps the whole list and redraws
 * every row.
 */
package com.welnofen.wastickerApps.wastickers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.api.Categ;
import com.welnofen.wastickerApps.wastickers.databinding.ItemCategoryBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter
        extends RecyclerView.Adapter<CategoriesAdapter.CategoryHolder> {


    /**
     * Must be set before any row is tapped, since the click handler calls the listener with no
     * null check.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private Listener listener;

    private List<Categ> list = new ArrayList<>();

    /**
     * Keeps the given list object itself and redraws all rows; passing null would make
     * getItemCount throw.
     */
    public void setList(List<Categ> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_category, parent, false);
        return new CategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        Categ categ = list.get(position);
        holder.binding.categoryName.setText(categ.getName());
        Glide.with(holder.itemView).load(categ.getImg()).into(holder.binding.categoryImage);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the category up by the bound position when tapped, rather than holding the
                // object read for binding above.
                listener.category(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        private ItemCategoryBinding binding;

        public CategoryHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Listener {
        void category(Categ categ);
    }
}
