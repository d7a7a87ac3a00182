/*
 * Lists the sticker packs of one category, named by the "category" extra. The view model fetches
 * all packs, and populateData keeps those whose category matches ignoring case. It turns each kept
 * pack into a StickerPack that carries its stickers and its source PackApi, and the filled list
 * goes to the adapter. Preview opens StickerDetailsActivity; add shows a WAStickers rewarded ad
 * with a callback that calls NewAddPack. The download and cancel callbacks update the progress
 * shown for the adapter's current pack.
 */
package com.welnofen.wastickerApps.wastickers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.adapter.PacksAdapter;
import com.welnofen.wastickerApps.wastickers.api.PackApi;
import com.welnofen.wastickerApps.wastickers.api.PacksData;
import com.welnofen.wastickerApps.wastickers.api.StickerApi;
import com.welnofen.wastickerApps.wastickers.base.BaseActivity;
import com.welnofen.wastickerApps.wastickers.databinding.ActivityCategoryBinding;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.welnofen.wastickerApps.wastickers.vm.StickersViewModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity{
    private ActivityCategoryBinding binding;
    ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    private PacksAdapter packsAdapter;
    /**
     * Index in stickerPacks of the pack most recently appended by populateData, used to attach its
     * stickers and PackApi.
     */
    private Integer position = 0;
    /**
     * Reused for every kept pack and cleared after each one; mEmojis is a single empty list shared
     * by every Sticker built here.
     */
    List<Sticker> mStickers;
    List<String> mEmojis;

    private StickersViewModel vm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CategoryActivity.this,R.layout.activity_category);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        stickerPacks = new ArrayList<>();
        mStickers = new ArrayList<>();
        mEmojis = new ArrayList<>();
        if(Commons.isNetworkAvailable(CategoryActivity.this)) {
            ads();
        }
        // Built straight from the factory rather than through a ViewModelProvider store, so the
        // instance is not kept in this activity's ViewModelStore.
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(StickersViewModel.class);
        String category = getIntent().getStringExtra("category");
        binding.toolbar.setTitle(category);
        stickers(category);
    }
    private void ads() {
        WAStickers.bannerCategory(CategoryActivity.this,binding.adHolder);
    }
    private void stickers(String category) {
        packsAdapter = new PacksAdapter();
        packsAdapter.setListener(new PacksAdapter.Listener() {
            @Override
            public void preview(StickerPack stickerPack) {
                Intent intent = new Intent(CategoryActivity.this,StickerDetailsActivity.class).putExtra(MainActivity.EXTRA_STICKERPACK,stickerPack);
                startActivity(intent);
            }

            @Override
            public void add(StickerPack stickerPack) {
                WAStickers.showRewardedStickerAddPlus(CategoryActivity.this,()->{
                    NewAddPack(stickerPack);
                });
            }
        });
        attachRV(binding.stickersRv,packsAdapter,LinearLayoutManager.VERTICAL);
        vm.getPacksData(new com.welnofen.wastickerApps.wastickers.utils.Result<PacksData>() {
            @Override
            public void result(PacksData result) {
                // populateData must run before setList, because it fills the stickerPacks list
                // handed to the adapter.
                populateData(result,category);
                packsAdapter.setList(stickerPacks);
            }

            @Override
            public void error(Throwable ex) {
               Log.d("TAG", "error: "+ex.getLocalizedMessage());
            }
        });
    }

    /**
     * Example: packs with categories "Love", "Fun", "love" and a request for "love" keep packs 0
     * and 2 at stickerPacks indices 0 and 1, and position ends at 2. This holds only while
     * stickerPacks starts empty and position starts at 0.
     */
    private void populateData(PacksData result, String category) {
        for (int i = 0; i < result.getPacks().size(); i++) {
            PackApi packApi = result.getPacks().get(i);
            if (packApi.getCategory().equalsIgnoreCase(category)) {
                // The identifier becomes a string by concatenation. The tray name is the last part
                // of the tray URL from Commons.getLastBitFromUrl, with spaces changed to
                // underscores.
                StickerPack stickerPack = new StickerPack("" + packApi.getIdentifier(), packApi.getName(), packApi.getPublisher(),
                        Commons.getLastBitFromUrl(packApi.getTrayImageFile()).replace(" ", "_"),
                        packApi.getTrayImageFile(),
                        packApi.getPublisherEmail(),packApi.getPublisherWebsite(),packApi.getPrivacyPolicyWebsite(),packApi.getLicenseAgreementWebsite(),packApi.getAnimated());
                stickerPacks.add(stickerPack);
                List<StickerApi> stickers = packApi.getStickers();
                for (int j = 0; j < stickers.size(); j++) {
                    StickerApi stickerApi = stickers.get(j);
                    // Each sticker keeps the full image URL plus a file name taken from the URL's
                    // last part with ".png" changed to ".webp", so "a.png" becomes "a.webp".
                    mStickers.add(new Sticker(stickerApi.getImageFile(), Commons.getLastBitFromUrl(stickerApi.getImageFile()).replace(".png", ".webp"), mEmojis));
                }
                // The stickers are stored in Hawk under the pack identifier and read back from
                // there for the pack. mStickers is cleared only after that, ready for the next
                // kept pack.
                Hawk.put("" + packApi.getIdentifier(), mStickers);
                stickerPacks.get(position).setStickers(Hawk.get("" + packApi.getIdentifier(), new ArrayList<Sticker>()));
                stickerPacks.get(position).packApi = packApi;
                mStickers.clear();
                position++;
            }
        }
    }

    private void attachRV(RecyclerView rv, RecyclerView.Adapter<?> adapter, int orientation) {
        rv.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        rv.setAdapter(adapter);
    }

    @Override
    public void onDownloadingPack(int current) {
        // The new progress is written into the adapter's current pack, and that row is then
        // redrawn at the adapter's current position.
        StickerPack pack = packsAdapter.getCurrent();
        pack.setDownloadProgress(current);
        packsAdapter.updateProgressFor(pack,packsAdapter.getCurrentPosition());
    }

    @Override
    public void onStartAddingPack() {

    }

    @Override
    public void onFinishAddingPack() {

    }

    @Override
    public void onPackAddedToWA() {

    }

    @Override
    public void onPackCanceled() {
        StickerPack pack = packsAdapter.getCurrent();
        // A cancelled download sets progress to 100, the same value a finished one would show, and
        // redraws the row.
        pack.setDownloadProgress(100);
        packsAdapter.updateProgressFor(pack,packsAdapter.getCurrentPosition());
    }
}
