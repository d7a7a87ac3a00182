/*
 * Fronts two sources for the screens: remote calls made through the shared API instance, and the
 * DAO for packs saved on the device. Remote getters hand their Call to enqueue, while local reads
 * and writes wrap a DAO call in a Callable given to inBackground. Both paths end by posting either
 * result or error to the caller's Result through the main-thread handler. Because the database
 * executor is static and single-threaded, DAO tasks from all instances run in submission order, so
 * an insert followed by a read sees the insert.
 */
package com.welnofen.wastickerApps.wastickers.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.welnofen.wastickerApps.wastickers.api.AdsData;
import com.welnofen.wastickerApps.wastickers.api.PacksData;
import com.welnofen.wastickerApps.wastickers.api.PromoData;
import com.welnofen.wastickerApps.wastickers.api.StickersApiInstance;
import com.welnofen.wastickerApps.wastickers.api.Templates;
import com.welnofen.wastickerApps.wastickers.db.StickersDatabase;
import com.welnofen.wastickerApps.wastickers.db.StickersPackDao;
import com.welnofen.wastickerApps.wastickers.db.entity.StickersPackEntity;
import com.welnofen.wastickerApps.wastickers.utils.Result;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the remote content and reads and writes the local packs. Every answer, result or error,
 * is delivered on the main thread.
 */
public class StickersViewModel extends AndroidViewModel {

    /**
     * Database work runs here, one task at a time, shared by every instance.
     */
    private static final Executor DB_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Posting through this handler moves each answer from the network or database thread onto the
     * main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final StickersPackDao dao;

    public StickersViewModel(@NonNull Application application) {
        super(application);
        dao = StickersDatabase.getInstance(application).stickersPackDao();
    }

    public void getPacksData(Result<PacksData> result) {
        enqueue(StickersApiInstance.getInstance().getPacksData(), result);
    }

    public void getPromoData(Result<PromoData> result) {
        enqueue(StickersApiInstance.getInstance().getPromoData(), result);
    }

    public void getTemplatesData(Result<Templates> result) {
        enqueue(StickersApiInstance.getInstance().getTemplatesData(), result);
    }

    public void getAds(Result<AdsData> result) {
        enqueue(StickersApiInstance.getInstance().getAds(), result);
    }

    /**
     * A missing pack is delivered as an error.
     */
    public void getPackByIdentifier(int identifier, Result<StickersPackEntity> result) {
        // Throwing inside the Callable reaches the catch in inBackground, which turns the missing
        // row into result.error.
        inBackground(new Callable<StickersPackEntity>() {
            @Override
            public StickersPackEntity call() throws Exception {
                StickersPackEntity entity = dao.getByIdentifier(identifier);
                if (entity == null) {
                    throw new Exception("No pack with identifier " + identifier);
                }
                return entity;
            }
        }, result);
    }

    public void insertPack(StickersPackEntity entity, Result<Void> result) {
        inBackground(new Callable<Void>() {
            @Override
            public Void call() {
                dao.insert(entity);
                // A Callable<Void> must still return a value, and null is the only Void value, so
                // success hands null to result.result.
                return null;
            }
        }, result);
    }

    public void getAllPacks(Result<List<StickersPackEntity>> result) {
        inBackground(new Callable<List<StickersPackEntity>>() {
            @Override
            public List<StickersPackEntity> call() {
                return dao.getAll();
            }
        }, result);
    }

    public void deletePack(int identifier, Result<Void> result) {
        inBackground(new Callable<Void>() {
            @Override
            public Void call() {
                dao.deleteByIdentifier(identifier);
                return null;
            }
        }, result);
    }

    /**
     * Retrofit calls back on the main thread only on a real device; under Robolectric the
     * callbacks come on an OkHttp thread, so the answer is always posted. A non-successful
     * response or an empty body counts as an error.
     */
    private <T> void enqueue(Call<T> call, Result<T> result) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                T body = response.body();
                // A 204 reply or a 200 with a null body both take the error branch, so
                // result.result is never given null here.
                if (response.isSuccessful() && body != null) {
                    mainHandler.post(() -> result.result(body));
                } else {
                    // The message holds the status code and the request URL, e.g. "HTTP 404 for "
                    // followed by the URL.
                    Exception ex = new Exception("HTTP " + response.code() + " for " + call.request().url());
                    mainHandler.post(() -> result.error(ex));
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Network and conversion failures are passed on as the raw Throwable, unwrapped.
                mainHandler.post(() -> result.error(t));
            }
        });
    }

    private <T> void inBackground(Callable<T> task, Result<T> result) {
        // Tasks queue behind one another on the single database thread, so a slow query delays
        // every later task from any instance.
        DB_EXECUTOR.execute(() -> {
            try {
                T value = task.call();
                mainHandler.post(() -> result.result(value));
            } catch (Exception ex) {
                mainHandler.post(() -> result.error(ex));
            }
        });
    }
}
