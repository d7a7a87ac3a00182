/*
 * Shows one sticker pack taken from the launching intent: its name, publisher, tray image and a
 * four-column grid of sticker images, with actions to share a single sticker, delete the pack, or
 * add it to WhatsApp. The "from" extra decides the mode: 1 shows the delete button and routes the
 * add button to NewAddPackOffline; any other value routes it to NewAddPack. Both add routines are
 * passed as the callback of WAStickers.showRewardedStickerAdd. The static path, set in onCreate
 * from the pack identifier, is the folder where shareDialog looks for each sticker's file. The
 * overridden BaseActivity hooks at the end animate the tray image and drive the download progress
 * bar while a pack is being added.
 */
package com.welnofen.wastickerApps.wastickers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welnofen.wastickerApps.wastickers.adapter.StickerDetailsAdapter;
import com.welnofen.wastickerApps.wastickers.base.BaseActivity;
import com.welnofen.wastickerApps.wastickers.databinding.ActivityStickerDetailsBinding;
import com.welnofen.wastickerApps.wastickers.databinding.LayoutStickerShareDialogBinding;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.welnofen.wastickerApps.wastickers.utils.Result;
import com.welnofen.wastickerApps.wastickers.vm.StickersViewModel;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class StickerDetailsActivity extends BaseActivity {
    /**
     * Reassigned in every onCreate and ends with "/", so a sticker's imageFileName can be appended
     * directly; for identifier "7" it becomes the files dir plus "/stickers_asset/7/".
     */
    public static String path;
    private StickerDetailsAdapter adapter;
    private ActivityStickerDetailsBinding binding;
    /**
     * Read from the "from" extra; a missing extra gives 0, which behaves like any value other than
     * 1.
     */
    private int from;
    private StickerPack stickerPack;
    private List<Sticker> stickers;
    /**
     * Holds one URL per sticker, in the same order as stickers, and is the list the grid adapter
     * shows.
     */
    private ArrayList<String> imageUrls;
    private StickersViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_sticker_details);
        this.vm = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(StickersViewModel.class);
        // Every later step dereferences stickerPack, so the intent must carry this parcelable
        // extra.
        this.stickerPack = getIntent().getParcelableExtra(MainActivity.EXTRA_STICKERPACK);
        this.from = getIntent().getIntExtra("from", 0);
        if (this.from == 1) {
            this.binding.deletePack.setVisibility(View.VISIBLE);
        }
        this.binding.deletePack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The identifier must be a decimal integer string, or parseInt throws before the
                // delete starts. On a failed delete the screen stays open and a toast says so.
                StickerDetailsActivity.this.vm.deletePack(Integer.parseInt(StickerDetailsActivity.this.stickerPack.identifier), new Result<Void>() {
                    @Override
                    public void error(Throwable th) {
                        Log.d("TAG", "error: * " + th.getLocalizedMessage());
                        Toasty.info(StickerDetailsActivity.this, "The pack could not be deleted", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void result(Void unused) {
                        StickerDetailsActivity.this.finish();
                    }
                });
            }
        });
        // stickers and imageUrls must be set before initView, which loops over the first and fills
        // the second.
        this.stickers = this.stickerPack.getStickers();
        this.imageUrls = new ArrayList<>();
        path = getFilesDir() + "/stickers_asset/" + this.stickerPack.identifier + "/";
        initView();
        initAction();
    }

    public void initView() {
        // Ads are requested only when a network is available; without one, the screen loads with
        // no ad calls.
        if (Commons.isNetworkAvailable(this)) {
            ads();
        }
        this.binding.toolbar.setTitle(this.stickerPack.name);
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerDetailsActivity.this.onBackPressed();
            }
        });
        this.binding.itemPackName.setText(this.stickerPack.name);
        this.binding.itemPackPublisher.setText("By " + this.stickerPack.publisher);
        for (Sticker sticker : this.stickers) {
            this.imageUrls.add(sticker.imageFileUrl);
        }
        this.adapter = new StickerDetailsAdapter(this.imageUrls, this);
        // The adapter reports only the tapped URL; shareDialog maps it back to its Sticker by
        // comparing imageFileUrl.
        this.adapter.setListener(new StickerDetailsAdapter.Listener() {
            @Override
            public void share(String imageUrl) {
                shareDialog(imageUrl);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        // A stored pack's tray is a plain file path, which Picasso loads only as a file; a served pack's is a URL.
        Uri tray = Uri.parse(this.stickerPack.trayImageUrl);
        // The sticker_error drawable is shown both while the tray loads and if loading fails.
        Picasso.get().load(tray.getScheme() == null ? Uri.fromFile(new File(this.stickerPack.trayImageUrl)) : tray).placeholder(getResources().getDrawable(R.drawable.sticker_error)).error(getResources().getDrawable(R.drawable.sticker_error)).into(this.binding.packTryImage);
    }

    private void ads() {
        WAStickers.rewardedStickerAdd(this);
        WAStickers.bannerDetails(this, binding.adHolder);
    }

    public void initAction() {
        this.binding.addToWa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen add routine runs only if the ad helper invokes this callback; from ==
                // 1 selects NewAddPackOffline.
                WAStickers.showRewardedStickerAdd(StickerDetailsActivity.this, () -> {
                    if (from == 1)
                        NewAddPackOffline(stickerPack);
                    else
                        NewAddPack();
                });
            }
        });
    }

    /**
     * Shows the sticker with WhatsApp, Facebook and system-chooser share buttons; the saved file
     * goes out through the FileProvider.
     */
    private void shareDialog(String imageUrl) {
        Dialog dialog = new Dialog(this);
        LayoutStickerShareDialogBinding shareBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_sticker_share_dialog, null, false);
        dialog.setContentView(shareBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Glide.with(this).load(imageUrl).into(shareBinding.image);
        File file = null;
        // The first sticker whose imageFileUrl equals the tapped URL supplies the file name; later
        // duplicates are ignored.
        for (Sticker sticker : this.stickers) {
            if (sticker.imageFileUrl.equals(imageUrl)) {
                file = new File(path + sticker.imageFileName);
                break;
            }
        }
        // An effectively final copy, so the send lambda below can capture it.
        File shared = file;
        // The authority string is the application ID plus ".fileprovider" and has to match the
        // FileProvider authority the app registers, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null package opens the system chooser.
        Consumer<String> send = pkg -> {
            // Before the pack is added its file is not saved yet: save the image the dialog shows, as the download names it.
            if (!shared.exists() && shareBinding.image.getDrawable() instanceof BitmapDrawable) {
                SaveImage(((BitmapDrawable) shareBinding.image.getDrawable()).getBitmap(), shared.getName(), stickerPack.identifier);
            }
            try {
                // The intent is copied before setPackage, so choosing WhatsApp or Facebook does
                // not pin the shared intent that a later "more" tap sends to the chooser.
                startActivity(pkg == null ? Intent.createChooser(intent, getString(R.string.share_sticker)) : new Intent(intent).setPackage(pkg));
            } catch (ActivityNotFoundException e) {
                Toasty.info(this, "Application not installed on this device", Toast.LENGTH_LONG).show();
            }
        };
        shareBinding.wa.setOnClickListener(v -> send.accept("com.whatsapp"));
        shareBinding.fb.setOnClickListener(v -> send.accept("com.facebook.katana"));
        shareBinding.more.setOnClickListener(v -> send.accept(null));
        shareBinding.close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onStartAddingPack() {
        // Shrinks the tray from full size to 0.88 over 500 ms and shows the progress bar only once
        // that animation stops.
        ViewAnimator.animate(this.binding.packTryImage).duration(500L).scale(1.0f, 0.88f).onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                StickerDetailsActivity.this.binding.downloadProgress.setVisibility(View.VISIBLE);
            }
        }).start();
    }

    @Override
    public void onFinishAddingPack() {
    }

    @Override
    public void onPackAddedToWA() {
        // Restores the tray from 0.88 to full size and hides the progress bar as the animation
        // starts; onPackCanceled does the same.
        ViewAnimator.animate(this.binding.packTryImage).duration(500L).scale(0.88f, 1.0f).dp().onStart(new AnimationListener.Start() {
            @Override
            public void onStart() {
                StickerDetailsActivity.this.binding.downloadProgress.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    @Override
    public void onPackCanceled() {
        ViewAnimator.animate(this.binding.packTryImage).duration(500L).scale(0.88f, 1.0f).dp().onStart(new AnimationListener.Start() {
            @Override
            public void onStart() {
                StickerDetailsActivity.this.binding.downloadProgress.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    @Override
    public void onDownloadingPack(int progress) {
        // The value is passed on unchanged and animated; its range comes from the progress bar's
        // max.
        this.binding.downloadProgress.setProgress(progress, true);
    }
}
