/*
 * Shows the downloadable sticker pack catalogue with a promo strip, a toolbar menu and an exit
 * dialog. onCreate wires the views and starts a chain: checkForPermissions asks for storage
 * access, and once answered checks the network and calls ads, promo and stickers. stickers and
 * promo each attach an adapter and ask the view model for remote data, and populateData turns the
 * packs result into StickerPack objects plus a category list. The categories and the adapter's
 * current pack are shared state, read later by the toolbar menu and by the download progress
 * hooks. Consent and in-app review requests also start from onCreate, each running on its own.
 */
package com.welnofen.wastickerApps.wastickers;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.adapter.PacksAdapter;
import com.welnofen.wastickerApps.wastickers.adapter.PromoAdapter;
import com.welnofen.wastickerApps.wastickers.api.Categ;
import com.welnofen.wastickerApps.wastickers.api.PackApi;
import com.welnofen.wastickerApps.wastickers.api.PacksData;
import com.welnofen.wastickerApps.wastickers.api.PromoData;
import com.welnofen.wastickerApps.wastickers.api.StickerApi;
import com.welnofen.wastickerApps.wastickers.base.BaseActivity;
import com.welnofen.wastickerApps.wastickers.databinding.ActivityMainBinding;
import com.welnofen.wastickerApps.wastickers.databinding.DialogExitBinding;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.welnofen.wastickerApps.wastickers.utils.Result;
import com.welnofen.wastickerApps.wastickers.vm.StickersViewModel;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends BaseActivity {

    /**
     * Data binding for activity_main; the views referenced through it, such as toolbar, create,
     * retry, noInternet, adHolder, stickersRv and promoRv, come from that layout.
     */
    private ActivityMainBinding binding;
    private StickersViewModel vm;
    private PacksAdapter packsAdapter;
    private PromoAdapter promoAdapter;
    /**
     * Packs shown in the list, built by populateData and handed to packsAdapter.
     */
    ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Scratch list reused per pack in populateData: filled with one pack's stickers, stored, then
     * cleared.
     */
    List<Sticker> mStickers;
    /**
     * One list instance that is passed to every Sticker built in populateData.
     */
    List<String> mEmojis;
    public static final String EXTRA_STICKERPACK = "stickerpack";
    /**
     * Running count of packs added by populateData, used as the index of the pack just appended.
     */
    private Integer position = 0;
    private ReviewManager manager;
    /**
     * Stays null unless requestReviewFlow completes successfully.
     */
    private ReviewInfo reviewInfo;
    /**
     * One entry per remote pack, filled by populateData and passed to the categories screen.
     */
    private List<Categ> categories;
    private ConsentInformation consentInformation;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(StickersViewModel.class);
        stickerPacks = new ArrayList<>();
        mStickers = new ArrayList<>();
        mEmojis = new ArrayList<>();
        categories = new ArrayList<>();


        // Every menu item either opens another screen or hands a URL to an ACTION_VIEW intent, and
        // the listener returns true for any item, so every click counts as handled.
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_my: {
                        Intent intent = new Intent(MainActivity.this, MyStickersActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case R.id.action_categories: {
                        Intent intent = new Intent(MainActivity.this, CategoriesActivity.class);
                        // The cast works because categories is always assigned an ArrayList;
                        // before the packs have loaded, the list sent is empty.
                        intent.putParcelableArrayListExtra("categories", (ArrayList<? extends Parcelable>) categories);
                        startActivity(intent);
                        break;
                    }
                    case R.id.action_fb:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/ExamplePage/")));
                        break;
                    case R.id.action_tiktok:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/@example_account")));
                        break;
                    case R.id.action_rate:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")));
                        break;
                    case R.id.action_privacy:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-privacy/")));
                        break;
                }
                return true;
            }
        });

        manager = ReviewManagerFactory.create(this);
        // Asks in advance for review flow data so a review prompt can be launched later; a failed
        // request is ignored.
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });

        // Loading is gated on the permission flow: the network check and all data requests run
        // only from its callback.
        checkForPermissions();

        binding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CreatePackActivity.class);
                startActivity(intent);
            }
        });

        binding.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the whole permission, network and load chain again after an offline or
                // failed load.
                checkForPermissions();
            }
        });

        gdpr();

    }

    /**
     * Requests consent information from the User Messaging Platform and shows the consent form
     * only when one is available and consent is REQUIRED. A successful update triggers a second
     * identical update, and the form check runs inside that second callback. Failures of either
     * update or of loading the form are ignored without feedback, and the dismiss callback only
     * reads the status again.
     */
    private void gdpr(){
        // Set tag for under age of consent. Here false means users are not under age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        consentInformation.requestConsentInfoUpdate(
                                MainActivity.this,
                                params,
                                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                                    @Override
                                    public void onConsentInfoUpdateSuccess() {
                                        // The consent information state was updated.
                                        // You are now ready to check if a form is
                                        // available.
                                        if (consentInformation.isConsentFormAvailable()) {

                                            UserMessagingPlatform.loadConsentForm(
                                                    MainActivity.this,
                                                    new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                                                        @Override
                                                        public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                                                            // If ConsentInformation.getConsentStatus() is ConsentInformation.ConsentStatus.REQUIRED,
                                                            // show the consent form.
                                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                                                                consentForm.show(
                                                                        MainActivity.this,
                                                                        new ConsentForm.OnConsentFormDismissedListener() {
                                                                            @Override
                                                                            public void onConsentFormDismissed(
                                                                                    @Nullable FormError formError) {
                                                                                // Consent information state was updated.
                                                                                consentInformation.getConsentStatus();
                                                                            }
                                                                        }
                                                                );
                                                            }
                                                        }
                                                    },
                                                    new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                                                        @Override
                                                        public void onConsentFormLoadFailure(@NonNull FormError formError) {}
                                                    }
                                            );
                                        }
                                    }
                                },
                                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                                    @Override
                                    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
                    }
                });
    }


    private String countryCodeValue;
    /**
     * The Dexter listener runs once the user has answered for both storage permissions. The report
     * is not inspected, so loading goes ahead whether the permissions were granted or denied.
     */
    private void checkForPermissions(){
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // Holds the device language code, such as "en", not a country; populateData
                // compares it with each pack's country field.
                countryCodeValue = Locale.getDefault().getLanguage();

                // Ads, promos and packs are requested only when a network is available; otherwise
                // the no-internet view, with its retry button, is shown instead.
                if (Commons.isNetworkAvailable(MainActivity.this)){
                    binding.noInternet.setVisibility(View.GONE);
                    ads();
                    promo();
                    stickers();
                }else {
                    binding.noInternet.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Goes on to the system permission prompt without showing any rationale first.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    private void ads(){
        WAStickers.interStickerPack(this);
        WAStickers.rewardedStickerAddPlus(this);
        WAStickers.bannerHome(this, binding.adHolder);
    }

    /**
     * Creates a fresh adapter, binds its preview and add actions, then loads the packs
     * asynchronously. Preview goes through showInterStickerPack and add through
     * showRewardedStickerAddPlus; in both, the real action is passed as a callback, so it runs
     * only when that call invokes it. On success the filtered packs become the adapter's list.
     */
    private void stickers() {
        packsAdapter = new PacksAdapter();
        packsAdapter.setListener(new PacksAdapter.Listener() {
            @Override
            public void preview(StickerPack stickerPack) {
                WAStickers.showInterStickerPack(MainActivity.this, () ->{
                    // Passes the whole StickerPack under EXTRA_STICKERPACK, so StickerPack must be
                    // serializable or parcelable as an intent extra.
                    Intent intent = new Intent(MainActivity.this, StickerDetailsActivity.class).putExtra(EXTRA_STICKERPACK, stickerPack);
                    startActivity(intent);
                });
            }

            @Override
            public void add(StickerPack stickerPack) {
                WAStickers.showRewardedStickerAddPlus(MainActivity.this, () -> NewAddPack(stickerPack));
            }
        });
        attachRV(binding.stickersRv, packsAdapter, LinearLayoutManager.VERTICAL);

        vm.getPacksData(new Result<PacksData>() {
            @Override
            public void result(PacksData packsData) {
                populateData(packsData, false);
                packsAdapter.setList(stickerPacks);
            }

            @Override
            public void error(Throwable ex) {
                Log.d("TAG", "error: "+ex.getLocalizedMessage());
                // The packs could not be loaded: the retry view lets the user load them again.
                binding.noInternet.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Rebuilds categories from every remote pack, but appends a StickerPack only when all is true,
     * the language is null, or the pack's country is "all" or matches the language, ignoring case.
     * With language "en" and packs whose countries are "all", "fr" and "EN", the first and third
     * are added. Each added pack gets its stickers: image URL, and the URL's last part with ".png"
     * turned into ".webp". The stickers are stored with Hawk under the pack identifier and read
     * back into the pack before mStickers is cleared. If nothing matched, the method calls itself
     * once with all set to true.
     */
    private void populateData(PacksData packsData, boolean all){
        categories.clear();
        for (int i = 0 ; i < packsData.getPacks().size(); i++){
            PackApi packApi = packsData.getPacks().get(i);
            // Adds a category for every pack, including packs the language filter skips, so the
            // same category can appear more than once.
            categories.add(new Categ(packApi.getCategory(), packApi.getCategoryImg()));
            if (all || countryCodeValue == null || packApi.getCountry().equalsIgnoreCase("all") || packApi.getCountry().equalsIgnoreCase(countryCodeValue)) {
                // The tray file name is the URL's last part with spaces replaced by underscores,
                // e.g. "my tray.png" becomes "my_tray.png".
                stickerPacks.add(new StickerPack(packApi.getIdentifier() + "", packApi.getName(), packApi.getPublisher(),
                        Commons.getLastBitFromUrl(packApi.getTrayImageFile()).replace(" ", "_"), packApi.getTrayImageFile(),
                        packApi.getPublisherEmail(), packApi.getPublisherWebsite(),
                        packApi.getPrivacyPolicyWebsite(), packApi.getLicenseAgreementWebsite(), packApi.getAnimated()));
                List<StickerApi> stickers = packApi.getStickers();
                for (int j = 0; j < stickers.size(); j++){
                    StickerApi sticker = stickers.get(j);
                    Sticker s = new Sticker(sticker.getImageFile(), Commons.getLastBitFromUrl(sticker.getImageFile()).replace(".png", ".webp"),
                            mEmojis);
                    mStickers.add(s);
                }
                Hawk.put(packApi.getIdentifier()+"", mStickers);
                // Indexing by position reaches the pack just appended only while position equals
                // the list size before that append.
                stickerPacks.get(position).setStickers(Hawk.get(packApi.getIdentifier()+"", new ArrayList<Sticker>()));
                stickerPacks.get(position).packApi = packApi;
                mStickers.clear();
                position++;
            }
        }
        // No pack matched the device language: show all packs instead
        if (stickerPacks.size() <= 0 && !all){
            populateData(packsData, true);
        }
    }

    /**
     * Fills the horizontal promo strip; tapping a promo opens its link through Commons.openLink.
     * On error the failure is only logged and the strip stays empty.
     */
    private void promo(){
        promoAdapter = new PromoAdapter();
        promoAdapter.setListener(promo -> {
            Commons.openLink(MainActivity.this, promo.getLink());
        });
        attachRV(binding.promoRv, promoAdapter, LinearLayoutManager.HORIZONTAL);

        vm.getPromoData(new Result<PromoData>() {
            @Override
            public void result(PromoData promoData) {
                promoAdapter.setList(promoData.getPromo());
            }

            @Override
            public void error(Throwable ex) {
                Log.d("TAG", "error: "+ex.getLocalizedMessage());
            }
        });
    }

    /**
     * Gives the list a linear layout in the given orientation, not reversed, then attaches the
     * adapter.
     */
    private void attachRV(RecyclerView rv, RecyclerView.Adapter<?> adapter, int orintation) {
        LinearLayoutManager llm = new LinearLayoutManager(this, orintation, false);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
    }

    /**
     * Marks the adapter's current pack as 100 percent downloaded when adding is cancelled, so its
     * row stops showing progress.
     */
    @Override
    public void onPackCanceled() {
        StickerPack currentPack = packsAdapter.getCurrent();
        currentPack.setDownloadProgress(100);
        packsAdapter.updateProgressFor(currentPack, packsAdapter.getCurrentPosition());
    }

    @Override
    public void onDownloadingPack(int progress) {
        StickerPack currentPack = packsAdapter.getCurrent();
        currentPack.setDownloadProgress(progress);
        packsAdapter.updateProgressFor(currentPack, packsAdapter.getCurrentPosition());
    }

    @Override
    public void onPackAddedToWA() {

    }

    @Override
    public void onFinishAddingPack() {

    }

    @Override
    public void onStartAddingPack() {

    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; the exit dialog asks first.
        exitDialog();
    }

    /**
     * Builds a full-width, centred dialog on a transparent background, loads an exit banner into
     * it, and closes the activity only when yes is pressed. The local binding is the dialog's own
     * and hides the activity's binding field inside this method.
     */
    private void exitDialog(){
        Dialog dialog = new Dialog(this);
        final DialogExitBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.dialog_exit, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();


        WAStickers.bannerExit(this, binding.adHolder);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

}
