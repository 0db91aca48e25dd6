/*
 * Retrofit API that uploads one image frame as a multipart part to the relative path reco and
 * emits the parsed RestMarker.
 */
package com.jalvazo.common.internal.data.network.services

import com.jalvazo.common.internal.data.entities.rest.RestMarker
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface OCRService {

    @Multipart
    @POST("reco")
    fun recoImage(@Part frame: MultipartBody.Part): Single<RestMarker>

}
