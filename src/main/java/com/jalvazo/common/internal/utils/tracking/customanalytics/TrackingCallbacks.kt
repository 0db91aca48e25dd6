package com.jalvazo.common.internal.utils.tracking.customanalytics

import okhttp3.ResponseBody

// The tracking answers carry nothing to read; each is closed.

object LogImageCallback : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) = body.close()
}

object TrackAssetCallback : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) = body.close()
}

object TrackMarkerCallback : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) = body.close()
}
