package com.welnofen.wastickerApps.wastickers.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StickersApiInstance {

    private static StickersService service = null;

    /**
     * Builds the Retrofit service on the first call. Later calls return that same instance.
     */
    public static StickersService getInstance() {
        if (service == null) {
            // Retrofit requires a base URL ending in "/"; relative paths resolve beneath it.
            // The "stickers.base_url" system property points the app at another content server,
            // such as the local stand-in.
            String BASE_URL = System.getProperty("stickers.base_url", "https://content.example/stickers/");
            Retrofit retrofit = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).build();
            service = retrofit.create(StickersService.class);
        }
        return service;
    }
}
