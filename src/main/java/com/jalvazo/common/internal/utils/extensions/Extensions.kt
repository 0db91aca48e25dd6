/*
 * Small standalone helpers, none keeping state of its own: scheduler choices and subscription
 * shortcuts for Single, a network gate checked when subscribed, a one-slot CompositeDisposable,
 * and bitmap flip, rotate and PNG save.
 */
package com.jalvazo.common.internal.utils.extensions

import android.graphics.Bitmap
import android.graphics.Matrix
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.ConnectException

/**
 * Both the work and the downstream callbacks run on the io pool, so nothing in the chain reaches
 * the main thread.
 */
fun <T> Single<T>.runOnIoObsOnIo(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

/**
 * The work runs on the io pool and results arrive on Android's main thread, where callbacks may
 * touch views.
 */
fun <T> Single<T>.runOnIoObsOnMain(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.subscribeReporting(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onSuccess, onError)

/**
 * Errors are swallowed.
 */
fun <T> Single<T>.subscribeSilently(onSuccess: (T) -> Unit = {}): Disposable =
    subscribe(onSuccess, {})

/**
 * Checked when subscribed: while offline the call is refused without being made.
 */
fun <T> Single<T>.withConnectionStatusCheck(): Single<T> =
    Single.defer {
        // Because of defer, the check runs at each subscribe rather than when the chain is built,
        // so a retry checks again.
        if (NetworkStatusHandler.isNetworkAvailable()) this else Single.error(ConnectException("No network connection"))
    }

/**
 * Replaces whatever the container held, so only the newest disposable stays in it.
 */
fun Disposable.addAsSingleInstanceTo(composite: CompositeDisposable): Disposable {
    // clear disposes everything it held, so adding a new subscription this way cancels the
    // previous one.
    composite.clear()
    composite.add(this)
    return this
}

/**
 * Mirrors the bitmap vertically: glReadPixels gives rows bottom first.
 */
fun flip(bitmap: Bitmap): Bitmap =
    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { preScale(1f, -1f) }, false)

/**
 * createBitmap fits the output to the turned bounds, so a 100×50 bitmap turned 90 degrees comes
 * back 50×100.
 */
fun rotate(bitmap: Bitmap, degrees: Float): Bitmap =
    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, false)

fun Bitmap.save(path: String): File {
    val file = File(path)
    // Missing parent folders are made first; quality 100 is ignored for PNG, which is lossless.
    file.parentFile?.mkdirs()
    // use closes the stream even when compress throws.
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
