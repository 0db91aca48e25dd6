/*
 * Three provider interfaces without members, implemented by the classes in the providers package.
 */
package com.jalvazo.common.internal.data.providers.abs

interface IAssetProvider

interface IRegistrationProvider

interface ISystemAppInfoProvider
