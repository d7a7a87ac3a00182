/*
 * Declares four Retrofit GET endpoints, each fetching one JSON file that Gson converts into its
 * model type.
 */
package com.welnofen.wastickerApps.wastickers.api;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StickersService {

    @GET("packs.json")
    Call<PacksData> getPacksData();

    @GET("promo.json")
    Call<PromoData> getPromoData();

    @GET("ads.json")
    Call<AdsData> getAds();
    @GET("templates.json")
    Call<Templates> getTemplatesData();

}
