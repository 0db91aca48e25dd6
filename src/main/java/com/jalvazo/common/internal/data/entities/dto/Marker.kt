package com.jalvazo.common.internal.data.entities.dto

/**
 * A geofenced marker (isGf) opens only inside the box from its top-left to its bottom-right corner.
 */
data class Marker(
    val id: Int,
    val vId: String,
    val isGf: Boolean,
    val tlLat: Double,
    val tlLon: Double,
    val brLat: Double,
    val brLon: Double,
    val assets: List<Int>
)
