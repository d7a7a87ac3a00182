/*
 * Central ad manager for the app, run as the Application so its static state lives for the whole
 * process. onCreate sets up Hawk storage and Firebase Analytics, and install starts the Mobile Ads
 * SDK and copies each ad's on/off flag, unit id and click limit from AdsData into static fields.
 * The banner methods read those fields to build an AdView inside a given container. Three preload
 * methods fill static slots with one rewarded or interstitial ad each and retry every 5 seconds on
 * failure. The matching show methods use countFor to decide whether this call shows an ad, run a
 * 2-second loading dialog, show the cached ad if one exists, and finish by calling the caller's
 * LoadingListener. install should run before the banner, preload and show methods so they see the
 * fetched values rather than the field defaults.
 */
package com.welnofen.wastickerApps.wastickers;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welnofen.wastickerApps.wastickers.api.AdsData;
import com.welnofen.wastickerApps.wastickers.databinding.DialogAdLoadingBinding;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;

/**
 * Every ad field and method here is static, so activities call them directly on the class and
 * share one set of cached ads and counters.
 */
public class WAStickers extends Application {

    /**
     * Single log tag used by every log call in this class.
     */
    private static final String TAG = "TAG";

    /**
     * Preloaded interstitial. Non-null means an ad has loaded and is not yet used up. It is set
     * back to null when the ad is dismissed or fails to show, so the next preload call can load a
     * new one.
     */
    private static InterstitialAd mInterstitialStickerPack;
    /**
     * Preloaded rewarded ad for the plus flow, with the same null-means-empty rule as the
     * interstitial slot.
     */
    private static RewardedAd mRewardedAddPlus;
    /**
     * Preloaded rewarded ad for the add flow, with the same null-means-empty rule as the
     * interstitial slot.
     */
    private static RewardedAd mRewardedAdd;

    // banner
    public static boolean BANNER_HOME_ACTIVE = true;
    /**
     * Each banner has a pair of fields: the ACTIVE flag lets its banner method build an ad, and
     * the string is the ad unit id passed to AdView. Both start as defaults and are overwritten by
     * install.
     */
    public static String BANNER_HOME = "";
    public static boolean BANNER_DETAILS_ACTIVE = true;
    public static String BANNER_DETAILS = "";
    public static boolean BANNER_MY_STICKERS_ACTIVE = true;
    public static String BANNER_MY_STICKERS = "";
    public static boolean BANNER_CATEGORIES_ACTIVE = true;
    public static String BANNER_CATEGORIES = "";
    public static boolean BANNER_CATEGORY_ACTIVE = true;
    public static String BANNER_CATEGORY = "";
    public static boolean BANNER_CREATE_ACTIVE = true;
    public static String BANNER_CREATE = "";
    public static boolean BANNER_TEMPLATES_ACTIVE = true;
    public static String BANNER_TEMPLATES = "";
    public static boolean BANNER_EDIT_STICKER_ACTIVE = true;
    public static String BANNER_EDIT_STICKER = "";
    public static boolean BANNER_EXIT_ACTIVE = true;
    public static String BANNER_EXIT = "";

    // Interstitial
    public static boolean INTER_STICKER_PACK_ACTIVE = true;
    /**
     * How many showInterStickerPack calls it takes to reach the ad. With 3, the first two calls
     * skip and the third shows.
     */
    public static int INTER_STICKER_PACK_CLICKS = 3;
    /**
     * Calls counted since the last hit. countFor keeps it between 0 and CLICKS-1 when CLICKS is at
     * least 1, and resets it to 0 on a hit.
     */
    public static int INTER_STICKER_PACK_CLICKS_HOLDER = 0;
    public static String INTER_STICKER_PACK = "";

    // RewardedAd
    public static boolean REWARDED_STICKER_ADD_PLUS_ACTIVE = true;
    /**
     * Click limit and counter for the plus rewarded ad. They follow the same countFor rules as the
     * interstitial pair.
     */
    public static int REWARDED_STICKER_ADD_PLUS_CLICKS = 3;
    public static int REWARDED_STICKER_ADD_PLUS_CLICKS_HOLDER = 0;
    public static String REWARDED_STICKER_ADD_PLUS = "";

    /**
     * Settings for the add rewarded ad: on/off flag, click limit, counter since the last hit, and
     * unit id. All are read by rewardedStickerAdd and showRewardedStickerAdd.
     */
    public static boolean REWARDED_STICKER_ADD_ACTIVE = true;
    public static int REWARDED_STICKER_ADD_CLICKS = 3;
    public static int REWARDED_STICKER_ADD_CLICKS_HOLDER = 0;
    public static String REWARDED_STICKER_ADD = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Hawk may already be built, so it is initialised only when it is not, which avoids
        // building it twice.
        if (!Hawk.isBuilt()) Hawk.init(this).build();
        // The returned instance is not kept. Calling getInstance here only makes the analytics
        // instance exist from startup.
        FirebaseAnalytics.getInstance(this);
    }

    /**
     * Copies the fetched ad configuration into the static fields. It does not load any ad itself,
     * so the preload methods must be called afterwards for full-screen ads to be ready.
     */
    public static void install(Context context, AdsData adsData) {
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Interstitial
        INTER_STICKER_PACK_ACTIVE = adsData.getInterStickerPackActive();
        // The click limits are taken as given. A value of 1 or less makes countFor hit on every
        // call.
        INTER_STICKER_PACK_CLICKS = adsData.getInterStickerPackClicks();
        INTER_STICKER_PACK = adsData.getInterStickerPack();

        // RewardedAds
        REWARDED_STICKER_ADD_PLUS_ACTIVE = adsData.getRewardedStickerAddPlusActive();
        REWARDED_STICKER_ADD_PLUS_CLICKS = adsData.getRewardedStickerAddPlusClicks();
        REWARDED_STICKER_ADD_PLUS = adsData.getRewardedStickerAddPlus();

        REWARDED_STICKER_ADD_ACTIVE = adsData.getRewardedStickerAddActive();
        REWARDED_STICKER_ADD_CLICKS = adsData.getRewardedStickerAddClicks();
        REWARDED_STICKER_ADD = adsData.getRewardedStickerAdd();

        // Banner
        BANNER_HOME_ACTIVE = adsData.getBannerHomeActive();
        BANNER_HOME = adsData.getBannerHome();

        BANNER_DETAILS_ACTIVE = adsData.getBannerDetailsActive();
        BANNER_DETAILS = adsData.getBannerDetails();

        BANNER_MY_STICKERS_ACTIVE = adsData.getBannerMyStickersActive();
        BANNER_MY_STICKERS = adsData.getBannerMyStickers();

        BANNER_CATEGORIES_ACTIVE = adsData.getBannerCategoriesActive();
        BANNER_CATEGORIES = adsData.getBannerCategories();

        BANNER_CATEGORY_ACTIVE = adsData.getBannerCategoryActive();
        BANNER_CATEGORY = adsData.getBannerCategory();

        BANNER_CREATE_ACTIVE = adsData.getBannerCreateActive();
        BANNER_CREATE = adsData.getBannerCreate();

        BANNER_TEMPLATES_ACTIVE = adsData.getBannerTemplatesActive();
        BANNER_TEMPLATES = adsData.getBannerTemplates();

        BANNER_EDIT_STICKER_ACTIVE = adsData.getBannerEditStickerActive();
        BANNER_EDIT_STICKER = adsData.getBannerEditSticker();

        BANNER_EXIT_ACTIVE = adsData.getBannerExitActive();
        BANNER_EXIT = adsData.getBannerExit();
    }

    /**
     * Hides the container when offline or when the home banner is switched off. Otherwise it
     * creates a new AdView on each call and adds it to the container, so calling it twice on the
     * same container adds two ads.
     */
    public static void bannerHome(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_HOME_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        // FULL_BANNER is a fixed-size banner, used here and by most other screens except the
        // edit-sticker and exit ones.
        adView.setAdSize(AdSize.FULL_BANNER);
        adView.setAdUnitId(BANNER_HOME);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        // The container gets RelativeLayout params aligned to the parent's bottom, so these params
        // are meant for a container that sits directly in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParamsForContainer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        // The request is built with no extra targeting. Loading starts only after the view is in
        // the container, and the ad fills in asynchronously.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same checks and AdView setup as bannerHome. The difference is that the container gets
     * LinearLayout params centred horizontally, for a container whose parent is a LinearLayout.
     */
    public static void bannerDetails(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_DETAILS_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.FULL_BANNER);
        adView.setAdUnitId(BANNER_DETAILS);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParamsForContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.gravity = Gravity.CENTER_HORIZONTAL;
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same as bannerHome, bottom-aligned in a RelativeLayout, but uses the my-stickers flag and
     * unit id.
     */
    public static void bannerMyStickers(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_MY_STICKERS_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.FULL_BANNER);
        adView.setAdUnitId(BANNER_MY_STICKERS);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParamsForContainer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same as bannerHome, bottom-aligned in a RelativeLayout, but uses the categories flag and
     * unit id.
     */
    public static void bannerCategories(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_CATEGORIES_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.FULL_BANNER);
        adView.setAdUnitId(BANNER_CATEGORIES);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParamsForContainer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same as bannerHome, bottom-aligned in a RelativeLayout, but uses the single-category flag
     * and unit id.
     */
    public static void bannerCategory(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_CATEGORY_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.FULL_BANNER);
        adView.setAdUnitId(BANNER_CATEGORY);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParamsForContainer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same LinearLayout, horizontally centred placement as bannerDetails, but uses the create flag
     * and unit id.
     */
    public static void bannerCreatePack(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_CREATE_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.FULL_BANNER);
        adView.setAdUnitId(BANNER_CREATE);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParamsForContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.gravity = Gravity.CENTER_HORIZONTAL;
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same as bannerHome, bottom-aligned in a RelativeLayout, but uses the templates flag and unit
     * id.
     */
    public static void bannerTemplates(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_TEMPLATES_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.FULL_BANNER);
        adView.setAdUnitId(BANNER_TEMPLATES);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParamsForContainer = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Uses the larger MEDIUM_RECTANGLE size. The container wraps its content width and is centred
     * horizontally in a LinearLayout parent.
     */
    public static void bannerEditSticker(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_EDIT_STICKER_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(BANNER_EDIT_STICKER);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParamsForContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.gravity = Gravity.CENTER_HORIZONTAL;
        // Margins are in pixels: 32 on the left, top and right, and 8 at the bottom, so the same
        // numbers give different physical spacing on screens with different densities.
        layoutParamsForContainer.setMargins(32, 32, 32, 8);
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Identical layout to bannerEditSticker, a medium rectangle with pixel margins, but uses the
     * exit flag and unit id.
     */
    public static void bannerExit(Context context, FrameLayout container) {
        if (!Commons.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            return;
        }

        if (!BANNER_EXIT_ACTIVE) {
            container.setVisibility(View.GONE);
            return;
        }

        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(BANNER_EXIT);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        adView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParamsForContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsForContainer.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParamsForContainer.setMargins(32, 32, 32, 8);
        container.setLayoutParams(layoutParamsForContainer);
        container.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Preloads the add rewarded ad into mRewardedAdd. The null check only sees an ad after
     * onAdLoaded has stored it, so it keeps a loaded ad from being replaced but does not track a
     * load that is still in progress.
     */
    public static void rewardedStickerAdd(Context context) {
        if (!Commons.isNetworkAvailable(context)) {
            return;
        }

        if (!REWARDED_STICKER_ADD_ACTIVE) {
            return;
        }

        if (mRewardedAdd != null) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load result arrives later through the callback. This method returns at once, so
        // mRewardedAdd may still be null when a show call follows soon after.
        RewardedAd.load(context, REWARDED_STICKER_ADD, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                // On failure the slot is cleared and a retry is scheduled 5 seconds later. The
                // retry goes back through this method's checks, so retrying stops once the device
                // is offline, the flag is off, or an ad is cached. While all three checks pass and
                // loads keep failing, it retries every 5 seconds.
                mRewardedAdd = null;
                reloadRewardedAdd(context);
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAdd = rewardedAd;
                Log.d(TAG, "Ad was loaded.");
            }
        });
    }

    /**
     * Shows the add rewarded ad on every REWARDED_STICKER_ADD_CLICKS-th call. listener.complete
     * runs at once when offline, switched off or skipped by the counter. When no ad is cached it
     * runs right after the 2-second dialog. Otherwise it runs when the ad is dismissed or fails to
     * show, so the caller's action always follows the ad.
     */
    public static void showRewardedStickerAdd(Activity activity, LoadingListener listener) {
        if (!Commons.isNetworkAvailable(activity)) {
            listener.complete();
            return;
        }

        if (!REWARDED_STICKER_ADD_ACTIVE) {
            listener.complete();
            return;
        }

        // countFor returns the new counter value, which is written back to the static field. For
        // example, with a limit of 3, the values go 0 to 1 (skip), 1 to 2 (skip), then 2 to 0
        // (hit).
        REWARDED_STICKER_ADD_CLICKS_HOLDER = countFor(REWARDED_STICKER_ADD_CLICKS_HOLDER, REWARDED_STICKER_ADD_CLICKS, new Counter() {
            @Override
            public void onHit() {
                // The 2-second loading dialog runs before the cache is checked, so an ad that
                // finishes loading during the dialog can still be shown.
                loading(activity, () -> {
                    if (mRewardedAdd != null) {
                        // The callback is set before show so the dismiss and failure events reach
                        // this listener, which is what finally calls listener.complete.
                        mRewardedAdd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // The slot must be cleared before the reload, because
                                // rewardedStickerAdd returns early while mRewardedAdd is non-null
                                // and would not load a replacement otherwise.
                                mRewardedAdd = null;
                                reloadRewardedAdd(activity);
                                listener.complete();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                // A failed show is handled like a dismissal: the ad is dropped, a
                                // new load is scheduled, and the caller continues.
                                mRewardedAdd = null;
                                reloadRewardedAdd(activity);
                                listener.complete();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                        // The reward callback is empty. The caller's action goes ahead through
                        // listener.complete on dismissal whether or not the user earned the
                        // reward.
                        mRewardedAdd.show(activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            }
                        });
                    } else {
                        // No cached ad: the caller continues without an ad, and no load is started
                        // on this path.
                        listener.complete();
                    }
                });
            }

            @Override
            public void skip() {
                listener.complete();
            }
        });
    }

    /**
     * new Handler() with no arguments uses the calling thread's Looper, so the call must come from
     * a thread that has one. The lock is held only while the retry is posted, not while it runs 5
     * seconds later.
     */
    private static synchronized void reloadRewardedAdd(Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardedStickerAdd(context);
            }
        }, 5000);
    }

    /**
     * Preloads the plus rewarded ad into mRewardedAddPlus. It uses the same guards and the same
     * 5-second retry on failure as rewardedStickerAdd, but reads the plus fields.
     */
    public static void rewardedStickerAddPlus(Context context) {
        if (!Commons.isNetworkAvailable(context)) {
            return;
        }

        if (!REWARDED_STICKER_ADD_PLUS_ACTIVE) {
            return;
        }

        if (mRewardedAddPlus != null) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, REWARDED_STICKER_ADD_PLUS, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mRewardedAddPlus = null;
                // A failed load is retried through reloadRewardedAddPlus, which calls back into
                // this method after 5 seconds.
                reloadRewardedAddPlus(context);
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAddPlus = rewardedAd;
                Log.d(TAG, "Ad was loaded.");
            }
        });
    }

    /**
     * Works like showRewardedStickerAdd but uses the plus counter, limit, flag and cached ad.
     * listener.complete is reached on the same offline, disabled, skipped, no-ad, dismissed and
     * failed-to-show paths.
     */
    public static void showRewardedStickerAddPlus(Activity activity, LoadingListener listener) {
        if (!Commons.isNetworkAvailable(activity)) {
            listener.complete();
            return;
        }

        if (!REWARDED_STICKER_ADD_PLUS_ACTIVE) {
            listener.complete();
            return;
        }

        REWARDED_STICKER_ADD_PLUS_CLICKS_HOLDER = countFor(REWARDED_STICKER_ADD_PLUS_CLICKS_HOLDER, REWARDED_STICKER_ADD_PLUS_CLICKS, new Counter() {
            @Override
            public void onHit() {
                loading(activity, () -> {
                    if (mRewardedAddPlus != null) {
                        mRewardedAddPlus.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // The slot is cleared before reloading so rewardedStickerAddPlus's
                                // non-null guard does not block the new load.
                                mRewardedAddPlus = null;
                                reloadRewardedAddPlus(activity);
                                listener.complete();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                mRewardedAddPlus = null;
                                reloadRewardedAddPlus(activity);
                                listener.complete();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                        // The reward callback does nothing. Completion is driven only by the
                        // dismiss or failure callbacks.
                        mRewardedAddPlus.show(activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            }
                        });
                    } else {
                        // No plus ad is cached, so the caller continues right after the dialog.
                        listener.complete();
                    }
                });
            }

            @Override
            public void skip() {
                listener.complete();
            }
        });
    }

    /**
     * Posts a retry of rewardedStickerAddPlus after 5000 ms on the calling thread's Looper.
     */
    private static synchronized void reloadRewardedAddPlus(Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rewardedStickerAddPlus(context);
            }
        }, 5000);
    }

    /**
     * Preloads the interstitial into mInterstitialStickerPack, with the same network, flag and
     * already-loaded guards as the rewarded preloads.
     */
    public static void interStickerPack(Context context) {
        if (!Commons.isNetworkAvailable(context)) {
            return;
        }

        if (!INTER_STICKER_PACK_ACTIVE) {
            return;
        }

        if (mInterstitialStickerPack != null) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, INTER_STICKER_PACK, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Log.i(TAG, "onAdLoaded");
                WAStickers.mInterstitialStickerPack = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                // On failure the slot is cleared and reloadInterStickerPack schedules another
                // attempt in 5 seconds, which repeats until a load succeeds or a guard stops it.
                WAStickers.mInterstitialStickerPack = null;
                reloadInterStickerPack(context);
            }
        });
    }

    /**
     * Shows the interstitial on every INTER_STICKER_PACK_CLICKS-th call, after the 2-second
     * loading dialog. On every other call, or when offline or switched off, the caller continues
     * at once through listener.complete.
     */
    public static void showInterStickerPack(Activity activity, LoadingListener listener) {
        if (!Commons.isNetworkAvailable(activity)) {
            listener.complete();
            return;
        }

        if (!INTER_STICKER_PACK_ACTIVE) {
            listener.complete();
            return;
        }

        INTER_STICKER_PACK_CLICKS_HOLDER = countFor(INTER_STICKER_PACK_CLICKS_HOLDER, INTER_STICKER_PACK_CLICKS, new Counter() {
            @Override
            public void onHit() {
                loading(activity, () -> {
                    if (mInterstitialStickerPack != null) {
                        mInterstitialStickerPack.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Clearing the slot is what lets reloadInterStickerPack's call to
                                // interStickerPack load a fresh ad, since that method skips
                                // loading while the slot is non-null.
                                mInterstitialStickerPack = null;
                                reloadInterStickerPack(activity);
                                listener.complete();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                mInterstitialStickerPack = null;
                                reloadInterStickerPack(activity);
                                listener.complete();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                        // Interstitials have no reward callback. The caller resumes only in
                        // onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent.
                        mInterstitialStickerPack.show(activity);
                    } else {
                        // No interstitial is cached, so the flow goes on without an ad and no load
                        // is triggered here.
                        listener.complete();
                    }
                });
            }

            @Override
            public void skip() {
                listener.complete();
            }
        });
    }

    /**
     * Schedules interStickerPack to run again after 5000 ms, using a Handler on the calling
     * thread's Looper.
     */
    private static synchronized void reloadInterStickerPack(Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interStickerPack(context);
            }
        }, 5000);
    }

    /**
     * Single-method callback used in two ways: as the caller's continuation after an ad flow, and
     * inside loading as the step to run once the dialog is dismissed.
     */
    public interface LoadingListener {
        void complete();
    }
    /**
     * countFor calls exactly one of these two methods per call: onHit when the limit is reached,
     * skip otherwise.
     */
    public interface Counter {
        void onHit();
        void skip();
    }

    // Calls onHit on every countLimit-th call, skip otherwise; returns the new counter value
    private static int countFor(int countHolder, int countLimit, Counter counter) {
        // Example with a limit of 3: a holder of 0 or 1 becomes 1 or 2 and calls skip, and a
        // holder of 2 resets to 0 and calls onHit.
        int result = 0;

        // The comparison uses limit-1 because the holder counts from 0. A limit of 1, 0 or less
        // makes the condition true for a holder of 0, so every call hits.
        if (countHolder >= countLimit -1) {
            result = 0;
            // The callback runs before the new value is returned, so the caller's static counter
            // still holds the old value while onHit or skip is running.
            counter.onHit();
        } else {
            result = countHolder + 1;
            counter.skip();
        }
        return result;
    }

    /**
     * Shows a blocking loading dialog for 2 seconds, then dismisses it and runs the listener. A
     * Dialog needs an Activity window, so the show methods pass their Activity as the context.
     */
    private static void loading(Context context, LoadingListener loadingListener) {
        Dialog dialogLoading = new Dialog(context);
        // The binding is inflated with no parent and then set as the dialog's content, so the
        // layout's own root defines its look.
        DialogAdLoadingBinding dialogAdLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ad_loading, null, false);
        dialogLoading.setContentView(dialogAdLoadingBinding.getRoot());
        // The dialog cannot be cancelled, so back presses and outside taps cannot close it. It
        // stays up for the full delay until the posted task dismisses it.
        dialogLoading.setCancelable(false);
        // A transparent window background lets the layout's own shape show, and the window is
        // stretched to full width and centred vertically.
        dialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogLoading.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogLoading.getWindow().setGravity(Gravity.CENTER);
        dialogLoading.show();

        // After 2000 ms the dialog is dismissed first and only then is the listener run, so the ad
        // or the caller's next screen appears without the dialog on top.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogLoading.dismiss();
                loadingListener.complete();
            }
        },2000);
    }
}
