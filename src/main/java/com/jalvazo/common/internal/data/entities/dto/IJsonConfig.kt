package com.jalvazo.common.internal.data.entities.dto

/**
 * The SDK's shipped configuration.
 */
interface IJsonConfig {
    val apiUrl: String
    val useOcr: Boolean
    val ocrTimeoutSeconds: Long
    val trackingTimeoutSeconds: Long
}

/**
 * Read from the config file by Gson.
 */
class JsonConfig(
    override val apiUrl: String,
    override val useOcr: Boolean,
    override val ocrTimeoutSeconds: Long,
    override val trackingTimeoutSeconds: Long
) : IJsonConfig
