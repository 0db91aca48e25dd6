/*
 * Supplies the app-wide single instances of the file and download helpers. The Context-based path
 * manager feeds the file utilities, and both feed the image manager. The downloader wraps an
 * OkHttpClient that the component must supply from another module.
 */
package com.jalvazo.common.di

import android.content.Context

import com.jalvazo.common.internal.utils.file.FileUtils
import com.jalvazo.common.internal.utils.file.FilePathManager
import com.jalvazo.common.internal.utils.file.IFilePathManager
import com.jalvazo.common.internal.utils.file.ImageManager
import com.jalvazo.common.internal.utils.network.ContentDownloader
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class FileModule {

    @Provides
    @Singleton
    fun provideFilePathManager(context: Context): IFilePathManager = FilePathManager(context)

    @Provides
    @Singleton
    fun provideFileUtils(filePathManager: IFilePathManager, context: Context): IBearFileUtils =
        FileUtils(filePathManager, context)

    /**
     * ImageManager gets the same path manager instance that FileUtils was built with, because both
     * bindings are singletons in this component.
     */
    @Provides
    @Singleton
    fun provideImageManager(fileUtils: IBearFileUtils, filePathManager: IFilePathManager): ImageManager =
        ImageManager(fileUtils, filePathManager)

    @Provides
    @Singleton
    fun provideContentDownloader(client: OkHttpClient): IContentDownloader = ContentDownloader(client)
}
