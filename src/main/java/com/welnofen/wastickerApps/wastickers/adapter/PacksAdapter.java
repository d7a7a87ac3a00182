/*
 * Lists downloadable sticker packs, showing for each its name, an animated badge, download state
 * and up to four Glide-loaded previews. The owner feeds rows through setList and, while a pack
 * downloads, calls updateProgressFor with the pack's new state and row so that only that row is
 * rebound. A tap on the row calls the listener's preview. A tap on the add button records the pack
 * and its position in current and currentPosition before calling add.
 */
package com.welnofen.wastickerApps.wastickers.adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.StickerPack;
import com.welnofen.wastickerApps.wastickers.databinding.ItemPackBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PacksAdapter
        extends RecyclerView.Adapter<PacksAdapter.PackHolder> {

    public StickerPack getCurrent() {
        return current;
    }

    private StickerPack current;

    /**
     * Starts at 0 and changes only on an add tap; preview taps do not touch it.
     */
    private int currentPosition = 0;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private Listener listener;

    private List<StickerPack> list = new ArrayList<>();

    /**
     * Keeps the caller's list object, which later calls to updateProgressFor write into, so it
     * must be mutable and non-null.
     */
    public void setList(List<StickerPack> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the item at position and redraws only that row, so the bar and button reflect the
     * pack's current progress. position must lie from 0 to size minus 1, or List.set throws
     * IndexOutOfBoundsException; an unmodifiable list throws UnsupportedOperationException.
     */
    public void updateProgressFor(StickerPack packItem, int position) {
        list.set(position, packItem);
        notifyItemChanged(position);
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
        StickerPack stickerPack = list.get(position);
        holder.binding.packName.setText(stickerPack.name);
        // The badge shows only when the field equals the exact string "true"; "True" or "1" leave
        // it hidden, and a null field would throw here.
        holder.binding.isAnimated.setVisibility(stickerPack.animatedStickerPack.equals("true") ?
                View.VISIBLE : View.INVISIBLE);
        Log.d("TAG", "onBindViewHolder: " + stickerPack.getDownloadProgress());
        // Progress 1 to 98 shows the bar, so 50 fills it halfway; 99 or more counts as finished; 0
        // or less hides the bar. A recycled row may still show a finished pack's check and tint.
        holder.binding.addPack.setImageResource(R.drawable.ic_baseline_add_24);
        holder.binding.addPack.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getResources().getColor(R.color.teal_200)));
        if (stickerPack.getDownloadProgress() > 0 && stickerPack.getDownloadProgress() < 99) {
            holder.binding.packProgress.setVisibility(View.VISIBLE);
            // The animated progress setter exists only from API 24 (N); older devices jump
            // straight to the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.packProgress.setProgress(stickerPack.getDownloadProgress(), true);
            } else
                holder.binding.packProgress.setProgress(stickerPack.getDownloadProgress());
        } else if (stickerPack.getDownloadProgress() >= 99) {
            // Example: a progress of 99 or 100 hides the bar, shows the check icon and uses the
            // accent tint.
            holder.binding.packProgress.setVisibility(View.GONE);
            holder.binding.addPack.setImageResource(R.drawable.ic_baseline_check_24);
            holder.binding.addPack.setBackgroundTintList(ColorStateList.valueOf(holder.itemView.getContext().getResources().getColor(R.color.acc)));
        } else {
            // Progress of 0 or below leaves the add icon and teal tint set above.
            holder.binding.packProgress.setVisibility(View.GONE);

        }
        // Each pack needs at least three stickers for these previews; the fourth loads only when
        // present, else a recycled row's fourth preview is cleared.
        Glide.with(holder.itemView)
                .load(stickerPack.getStickers().get(0).imageFileUrl)
                .into(holder.binding.prev1);
        Glide.with(holder.itemView)
                .load(stickerPack.getStickers().get(1).imageFileUrl)
                .into(holder.binding.prev2);
        Glide.with(holder.itemView)
                .load(stickerPack.getStickers().get(2).imageFileUrl)
                .into(holder.binding.prev3);
        if (stickerPack.getStickers().size() > 3) {
            Glide.with(holder.itemView)
                    .load(stickerPack.getStickers().get(3).imageFileUrl)
                    .into(holder.binding.prev4);
        } else {
            Glide.with(holder.itemView).clear(holder.binding.prev4);
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.preview(stickerPack);
            }
        });
        holder.binding.addPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before add runs, so getCurrent and getCurrentPosition return this pack
                // and row during that call.
                current = stickerPack;
                currentPosition = position;
                listener.add(stickerPack);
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
        void add(StickerPack stickerPack);

        void preview(StickerPack stickerPack);
    }
}
