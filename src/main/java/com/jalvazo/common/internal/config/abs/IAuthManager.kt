/*
 * Declares no members, so any object, such as AuthModule's empty one, satisfies it.
 */
package com.jalvazo.common.internal.config.abs

interface IAuthManager
