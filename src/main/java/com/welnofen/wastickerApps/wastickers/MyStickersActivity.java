/*
 * Lists the user's own sticker packs read from the local database through the view model and lets
 * the user preview a pack or add it. The adapter sends its actions back through the Listener
 * methods below. Each of them uses getPack to look up the full StickerPack stored with Hawk under
 * "whatsapp_sticker_packs", matching on the entity's identifier. An empty result shows the empty
 * view, whose create button replaces this screen with the pack creation screen.
 */
package com.welnofen.wastickerApps.wastickers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welnofen.wastickerApps.wastickers.adapter.DBPacksAdapter;
import com.welnofen.wastickerApps.wastickers.base.BaseActivity;
import com.welnofen.wastickerApps.wastickers.databinding.ActivityMyStickersBinding;
import com.welnofen.wastickerApps.wastickers.db.entity.StickersPackEntity;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.welnofen.wastickerApps.wastickers.utils.Result;
import com.welnofen.wastickerApps.wastickers.vm.StickersViewModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class MyStickersActivity extends BaseActivity implements DBPacksAdapter.Listener {

    private ActivityMyStickersBinding binding;
    private StickersViewModel vm;
    private DBPacksAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_stickers);
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(StickersViewModel.class);


        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The banner is requested only when a network is available.
        if (Commons.isNetworkAvailable(this))
        ads();

        adapter = new DBPacksAdapter();
        adapter.setListener(this);
        binding.stickersRv.setLayoutManager(new LinearLayoutManager(this));
        binding.stickersRv.setAdapter(adapter);
        vm.getAllPacks(new Result<List<StickersPackEntity>>() {
            @Override
            public void result(List<StickersPackEntity> stickersPackEntities) {
                // The list is set even when empty, and then the empty view is made visible.
                adapter.setList(stickersPackEntities);
                if (stickersPackEntities.size() <= 0){
                    binding.empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void error(Throwable ex) {
                Log.d("TAG", "error: "+ex.getLocalizedMessage());
            }
        });

        binding.emptyCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyStickersActivity.this, CreatePackActivity.class);
                startActivity(intent);
                // Finishes this screen so that going back from creation skips the old empty list.
                finish();
            }
        });


    }

    private void ads() {
        WAStickers.bannerMyStickers(this, binding.adHolder);
    }

    @Override
    public void onPackAddedToWA() {

    }

    @Override
    public void onPackCanceled() {

    }

    @Override
    public void onFinishAddingPack() {

    }

    @Override
    public void onStartAddingPack() {

    }

    @Override
    public void preview(StickersPackEntity pack) {
        // The extra "from" set to 1 is sent along with the pack to the details screen.
        Intent intent = new Intent(MyStickersActivity.this, StickerDetailsActivity.class).putExtra(MainActivity.EXTRA_STICKERPACK, getPack(pack.identifier))
                .putExtra("from", 1);
        startActivity(intent);
    }

    @Override
    public void add(StickersPackEntity pack) {
        // Adding runs only through the rewarded call's callback and uses the offline add path,
        // unlike the catalogue screen.
        WAStickers.showRewardedStickerAddPlus(MyStickersActivity.this, () -> NewAddPackOffline(getPack(pack.identifier)));
    }

    /**
     * Compares the stored packs' string identifiers with the entity's int identifier turned into
     * text, ignoring case, and returns the first match, or null when no pack matches or nothing is
     * stored.
     */
    private StickerPack getPack(int identifier){
        ArrayList<StickerPack> stickerPacks = Hawk.get("whatsapp_sticker_packs", new ArrayList<>());
        for (StickerPack pack : stickerPacks){
            if (pack.identifier.equalsIgnoreCase(identifier+""))
                return pack;
        }
        return null;
    }

    @Override
    public void onDownloadingPack(int progress) {

    }
}
