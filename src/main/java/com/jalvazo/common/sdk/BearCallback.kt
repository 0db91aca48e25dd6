package com.jalvazo.common.sdk

/**
 * Recognition outcomes of the AR screen, delivered on the main thread.
 */
interface BearCallback {
    fun onArViewInitialized()
    fun onAssetClicked(assetId: Int) {}
    fun onError(error: Throwable)
    fun onMarkerNotRecognized()
    fun onMarkerRecognized(markerId: Int, assetsId: List<Int>)
    fun onMarkerWithUnsupportedAsset()
}
