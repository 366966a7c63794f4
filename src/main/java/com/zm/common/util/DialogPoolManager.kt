package com.zm.common.util

/**
 * One DialogPool per name.
 */
object DialogPoolManager {
    private val pools = HashMap<String, DialogPool>()

    fun create(name: String) = pools.getOrPut(name) { DialogPool() }

    fun destroy(name: String) {
        pools.remove(name)?.destroy()
    }
}
