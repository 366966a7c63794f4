package com.zm.common.util

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object ZMThreadUtils {
    private val executor = Executors.newSingleThreadScheduledExecutor()

    fun runDelayInSubThread(delayMillis: Long, block: () -> Unit) {
        executor.schedule(block, delayMillis, TimeUnit.MILLISECONDS)
    }
}
