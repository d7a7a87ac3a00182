/*
 * Lists sticker packs stored in the local database, each row showing the pack name and up to four
 * sticker previews loaded by Glide. Tapping the row asks the listener for a preview. Tapping its
 * add button first records that pack and its position, then calls the listener's add, which can
 * read them back through getCurrent and getCurrentPosition. The animated badge and the download
 * bar are hidden on every bind in this adapter.
 */
package com.welnofen.wastickerApps.wastickers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.databinding.ItemPackBinding;
import com.welnofen.wastickerApps.wastickers.db.entity.StickersPackEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DBPacksAdapter
        extends RecyclerView.Adapter<DBPacksAdapter.PackHolder> {

    /**
     * Null until an add button is first tapped; a preview tap leaves it unchanged.
     */
    public StickersPackEntity getCurrent() {
        return current;
    }

    private StickersPackEntity current;

    /**
     * Starts at 0, so before any add tap it points at the first row even though current is still
     * null.
     */
    private int currentPosition = 0;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private Listener listener;

    private List<StickersPackEntity> list = new ArrayList<>();

    /**
     * Takes the caller's list object and rebinds every row; the list must not be null, because
     * getItemCount reads its size.
     */
    public void setList(List<StickersPackEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_pack, parent, false);

        return new PackHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PackHolder holder, int position) {
        StickersPackEntity pack = list.get(position);
        holder.binding.packName.setText(pack.name);
        // Set on every bind, not just once, so a recycled row never keeps a badge or bar shown
        // earlier.
        holder.binding.isAnimated.setVisibility(View.INVISIBLE);
        holder.binding.packProgress.setVisibility(View.GONE);
        // Each pack must hold at least three stickers, because the first three previews load
        // unconditionally; the fourth loads only when present, else a recycled row's is cleared.
        Glide.with(holder.itemView)
                .load(pack.stickers.get(0).imageFileUrl)
                .into(holder.binding.prev1);
        Glide.with(holder.itemView)
                .load(pack.stickers.get(1).imageFileUrl)
                .into(holder.binding.prev2);
        Glide.with(holder.itemView)
                .load(pack.stickers.get(2).imageFileUrl)
                .into(holder.binding.prev3);
        if (pack.stickers.size() > 3) {
            Glide.with(holder.itemView)
                    .load(pack.stickers.get(3).imageFileUrl)
                    .into(holder.binding.prev4);
        } else {
            Glide.with(holder.itemView).clear(holder.binding.prev4);
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the pack captured at bind time, so a tap reports the object this row last
                // showed.
                listener.preview(pack);
            }
        });
        holder.binding.addPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before add is called, so the listener can fetch the tapped pack and its
                // row through the getters while handling it.
                current = pack;
                currentPosition = position;
                listener.add(pack);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class PackHolder extends RecyclerView.ViewHolder {

        private ItemPackBinding binding;

        public PackHolder(ItemPackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Listener {
        void add(StickersPackEntity pack);

        void preview(StickersPackEntity pack);
    }
}
