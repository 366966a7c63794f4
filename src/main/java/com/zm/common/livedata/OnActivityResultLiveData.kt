package com.zm.common.livedata

/**
 * The activity results that BaseActivity receives.
 */
object OnActivityResultLiveData : EventLiveData<ActivityResult>()
