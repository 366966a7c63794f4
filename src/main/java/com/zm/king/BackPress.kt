package com.zm.king

/**
 * When set, the next back press on the game screen is swallowed.
 */
var isPressBackFakeed = false

private const val CLICK_INTERVAL = 2000L

private var lastClickTime = 0L

/**
 * True when more than [CLICK_INTERVAL] ms passed since the last call.
 */
fun canClick(): Boolean {
    val now = System.currentTimeMillis()
    val can = now - lastClickTime > CLICK_INTERVAL
    lastClickTime = now
    return can
}
