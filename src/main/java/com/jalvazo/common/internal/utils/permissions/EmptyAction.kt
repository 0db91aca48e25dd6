/*
 * A shared no-op function object, usable anywhere a () -> Unit is expected.
 */
package com.jalvazo.common.internal.utils.permissions

internal object EmptyAction : () -> Unit {
    override operator fun invoke() {}
}
