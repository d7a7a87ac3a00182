package com.welnofen.wastickerApps.wastickers;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welnofen.wastickerApps.wastickers.api.AdsData;
import com.welnofen.wastickerApps.wastickers.utils.Result;
import com.welnofen.wastickerApps.wastickers.vm.StickersViewModel;

/**
 * Launcher. Loads the remote ad settings, installs them and opens the home screen; when the
 * settings can't be had, the home screen opens with the field defaults of WAStickers.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StickersViewModel vm = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(StickersViewModel.class);
        vm.getAds(new Result<AdsData>() {
            @Override
            public void result(AdsData adsData) {
                WAStickers.install(SplashActivity.this, adsData);
                openMain();
            }

            @Override
            public void error(Throwable ex) {
                openMain();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }
}
