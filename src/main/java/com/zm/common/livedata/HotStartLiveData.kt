package com.zm.common.livedata

/**
 * Set to true each time the app comes back to the foreground.
 */
object HotStartLiveData : EventLiveData<Boolean>()
