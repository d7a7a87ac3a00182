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
            String BASE_URL = "https://content.example/stickers/";
            Retrofit retrofit = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).build();
            service = retrofit.create(StickersService.class);
        }
        return service;
    }
}
