/*
 * Turns the bear_config.json asset into the SDK's IJsonConfig, parsed by Gson into a JsonConfig.
 */
package com.jalvazo.common.internal.config

import android.content.Context
import com.google.gson.Gson
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.entities.dto.JsonConfig

/**
 * Reads the config shipped in the assets as bear_config.json.
 */
class SdkConfigLoader(val crypt: Crypt, private val context: Context) {

    fun load(): IJsonConfig =
        context.assets.open("bear_config.json").reader().use { Gson().fromJson(it, JsonConfig::class.java) }
}
