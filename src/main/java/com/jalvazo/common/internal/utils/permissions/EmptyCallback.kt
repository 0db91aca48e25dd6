/*
 * A shared no-op callback object that does nothing when invoked.
 */
package com.jalvazo.common.internal.utils.permissions

internal object EmptyCallback : () -> Unit {
    override operator fun invoke() {}
}
