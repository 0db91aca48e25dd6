package com.jalvazo.common.internal.utils

/**
 * The device's ANDROID_ID, null where the device gives none.
 */
class DeviceInfo(val deviceId: String?)
