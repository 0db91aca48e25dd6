package com.jalvazo.common.internal.vuforia

/**
 * How the engine tracks an opened marker.
 */
enum class TrackingMode { IMAGE_FIXED }
