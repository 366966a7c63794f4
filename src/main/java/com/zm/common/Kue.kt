package com.zm.common

import android.content.Context

/**
 * Holds the application's context; set once by the Application at start.
 */
class Kue(val context: Context) {
    companion object {
        lateinit var kue: Kue
    }
}
