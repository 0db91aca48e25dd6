package com.jalvazo.common.internal.data.entities.rest

/**
 * A marker as the backend sends it.
 */
class RestMarker(
    val id: Int,
    val vId: String,
    val isGf: Boolean,
    val tlLat: Double,
    val tlLon: Double,
    val brLat: Double,
    val brLon: Double,
    val assets: List<Int>
)
