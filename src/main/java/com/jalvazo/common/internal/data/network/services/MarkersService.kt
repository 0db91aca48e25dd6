/*
 * Fetches one marker, by numeric id or by vId, decoded into a RestMarker.
 */
package com.jalvazo.common.internal.data.network.services

import com.jalvazo.common.internal.data.entities.rest.RestMarker
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * An unknown marker answers HTTP 404.
 */
interface MarkersService {

    @GET("markers/{id}")
    fun getMarker(@Path("id") id: Int, @Query("deviceId") deviceId: String?): Single<RestMarker>

    @GET("markers/vid/{vId}")
    fun getMarker(@Path("vId") vId: String, @Query("deviceId") deviceId: String?): Single<RestMarker>
}
