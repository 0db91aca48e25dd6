/*
 * Declares a downloader interface and an implementation that holds an OkHttpClient.
 */
package com.jalvazo.common.internal.utils.network

import okhttp3.OkHttpClient

interface IContentDownloader

class ContentDownloader(private val client: OkHttpClient) : IContentDownloader
