/*
 * Shows promotion images in a list, loading each promo's image with Glide and handing the tapped
 * promo to the listener. The owner sets the listener and supplies the promos through setList,
 * which replaces the list and redraws every row.
 */
package com.welnofen.wastickerApps.wastickers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.api.Promo;
import com.welnofen.wastickerApps.wastickers.databinding.ItemPromoBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PromoAdapter
        extends RecyclerView.Adapter<PromoAdapter.PromoHolder> {


    /**
     * Needed before any tap, as the click handler calls it without a null check.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private Listener listener;

    private List<Promo> list = new ArrayList<>();

    /**
     * Stores the caller's list object itself; a null list would make getItemCount throw.
     */
    public void setList(List<Promo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PromoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPromoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_promo, parent, false);
        return new PromoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PromoHolder holder, int position) {
        Promo promo = list.get(position);
        // Glide is bound to the image view, so the request follows that view's lifecycle and a
        // recycled row's earlier load gives way to this one.
        Glide.with(holder.binding.promoImg).load(promo.getImage()).into(holder.binding.promoImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the promo captured when this row was bound.
                listener.onClick(promo);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class PromoHolder extends RecyclerView.ViewHolder {

        private ItemPromoBinding binding;

        public PromoHolder(ItemPromoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Listener {
        void onClick(Promo promo);
    }
}
