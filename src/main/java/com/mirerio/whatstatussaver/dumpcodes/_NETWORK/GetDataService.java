/*
 * Retrofit description of three API calls, each path relative to the base address: a GET of the
 * app config, a POST with a CategoryPostModel as JSON body for the categories, and a form-encoded
 * POST of one categoryId for that category's videos.
 */
package com.mirerio.whatstatussaver.dumpcodes._NETWORK;

import com.mirerio.whatstatussaver.dumpcodes._MODEL.CategoryPostModel;
import com.mirerio.whatstatussaver.dumpcodes._MODEL.CategoryResponseModel;
import com.mirerio.whatstatussaver.dumpcodes._MODEL.VideoResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GetDataService {

    @GET("api/v1/customer/appconfig")
    Call<GetOrderResponse> getOrders();

    @POST("api/v1/customer/categorys")
    Call<CategoryResponseModel> getAllCategories(@Body CategoryPostModel categoryPostModel);

    @FormUrlEncoded
    @POST("api/v1/customer/category/videos")
    Call<VideoResponseModel> getCategoryVideos(@Field("categoryId") String categoryId);
}
