/*
 * Retrofit endpoints that report usage to the backend: a recognition frame uploaded as multipart
 * with its device, vId, session and frame-type ids in the query, and form posts for asset clicks
 * and marker openings. Each returns the raw ResponseBody wrapped in a Single.
 */
package com.jalvazo.common.internal.data.network.services

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface TrackingService {

    @Multipart
    @POST("tracking/images")
    fun logImage(
        @Query("deviceId") deviceId: String,
        @Query("vId") vId: String,
        @Query("sessionId") sessionId: String,
        @Query("frameType") frameType: String,
        @Part frame: MultipartBody.Part
    ): Single<ResponseBody>

    @FormUrlEncoded
    @POST("tracking/assets")
    fun trackAsset(@Field("deviceId") deviceId: String, @Field("assetId") assetId: String): Single<ResponseBody>

    @FormUrlEncoded
    @POST("tracking/markers")
    fun trackMarkerOpening(
        @Field("deviceId") deviceId: String,
        @Field("vId") vId: String,
        @Field("source") source: Int
    ): Single<ResponseBody>
}
