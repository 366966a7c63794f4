package com.zm.gameproverb.base

import androidx.lifecycle.ViewModel

/**
 * For screens that need no view model.
 */
class NoViewModel : ViewModel()
