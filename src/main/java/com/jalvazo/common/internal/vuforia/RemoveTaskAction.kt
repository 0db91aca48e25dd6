/*
 * Cancel hook for one screenshot task: it removes that task from the renderer's shared queue while
 * holding the queue's lock.
 */
package com.jalvazo.common.internal.vuforia

internal class RemoveTaskAction(private val task: ScreenshotTask) : () -> Unit {
    override fun invoke() {
        synchronized(BGLRenderer.queue) {
            BGLRenderer.queue.remove(task)
        }
    }
}
