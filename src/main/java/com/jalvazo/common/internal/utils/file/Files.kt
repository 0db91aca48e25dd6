/*
 * Places screenshot files: FilePathManager points at a screenshots folder inside the app's files
 * directory, FileUtils names each new file there by the current time in milliseconds, and
 * ImageManager holds both.
 */
package com.jalvazo.common.internal.utils.file

import android.content.Context
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils
import java.io.File

interface IFilePathManager {
    val screenshotDir: File
}

/**
 * Screenshots live in the app's files folder, which the FileProvider shares.
 */
class FilePathManager(private val context: Context) : IFilePathManager {
    override val screenshotDir: File
        get() = File(context.filesDir, "screenshots")
}

class FileUtils(private val filePathManager: IFilePathManager, private val context: Context) : IBearFileUtils {
    /**
     * Only the path is built; neither file nor folder is created here, and Bitmap.save makes the
     * folder.
     */
    override fun getNewScreenshotName(): String =
        File(filePathManager.screenshotDir, "screenshot_${System.currentTimeMillis()}.png").absolutePath
}

class ImageManager(private val fileUtils: IBearFileUtils, private val filePathManager: IFilePathManager)
