/*
 * Renders one cell per image string with a shared placeholder and error image, and passes a tapped
 * cell's string to the listener. The list and context come in through the constructor and there is
 * no list setter, so the caller changes that list in place and notifies the adapter itself.
 */
package com.welnofen.wastickerApps.wastickers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.R;
import com.welnofen.wastickerApps.wastickers.databinding.ItemStickerBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows a pack's stickers from a list of image imageUrls that Glide loads; tapping one hands that
 * string to share().
 */
public class StickerDetailsAdapter extends RecyclerView.Adapter<StickerDetailsAdapter.ViewHolder> {
    ArrayList<String> imageUrls;
    Context context;
    String id;
    private Listener listener;

    /**
     * Must be called before a cell is tapped; the click handler uses the listener without a null
     * check.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void share(String imageUrl);
    }

    /**
     * The adapter keeps the given list object, so later edits by the caller show up after a notify
     * call; the context supplies Glide and the drawables.
     */
    public StickerDetailsAdapter(ArrayList<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemStickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_sticker, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The same drawable serves as placeholder while loading and as the image on failure, so a
        // broken link looks like an unloaded one.
        Glide.with(context).load(imageUrls.get(position))
                .placeholder(context.getResources().getDrawable(R.drawable.sticker_error))
                .error(context.getResources().getDrawable(R.drawable.sticker_error))
                .into(viewHolder.binding.stickerImage);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.share(imageUrls.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemStickerBinding binding;

        public ViewHolder(ItemStickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
