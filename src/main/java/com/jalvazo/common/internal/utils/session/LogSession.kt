package com.jalvazo.common.internal.utils.session

import java.util.UUID

/**
 * One logging session per process.
 */
object LogSession {

    private val id = UUID.randomUUID().toString()

    fun id(): String = id
}
