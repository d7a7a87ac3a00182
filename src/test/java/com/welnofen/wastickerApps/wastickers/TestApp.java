package com.welnofen.wastickerApps.wastickers;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.PicassoProvider;
import com.welnofen.wastickerApps.wastickers.provider.StickerContentProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import contentstub.ContentServer;

/**
 * What the tests share: the content stand-in, the providers that Robolectric does not create from
 * the manifest, the network state and waiting on the main looper for background work.
 */
final class TestApp {

    private TestApp() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void start() {
        ContentServer.ensureStarted();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.wastickers.alarabic.wastickerapps.com.squareup.picasso");
        Robolectric.setupContentProvider(StickerContentProvider.class, BuildConfig.CONTENT_PROVIDER_AUTHORITY);
        Hawk.deleteAll();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity most recently started by anyone, or null. */
    static Intent nextStarted() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Lets Dexter's own screen answer the permission check that a home screen starts. */
    static void passPermissionCheck() {
        Intent intent = nextStarted();
        Robolectric.buildActivity(DexterActivity.class, intent).setup();
        idle();
    }

    static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
