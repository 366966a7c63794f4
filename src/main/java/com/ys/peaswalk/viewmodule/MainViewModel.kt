package com.ys.peaswalk.viewmodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    private val menuData = MutableLiveData<List<Pair<String, String>>>()
    private val eventData = MutableLiveData<List<String>>()

    /**
     * The bottom navigation: a route and a title per tab, in order.
     */
    fun menuData(): LiveData<List<Pair<String, String>>> = menuData

    fun loadMenuData() {
        menuData.value = listOf(
            "/module_game/index" to "游戏",
            "/module_news/index" to "资讯",
            "/module_task/index" to "任务",
            "/module_task/page" to "福利",
            "/module_task/active" to "活动",
            "/module_mine/index" to "我的"
        )
    }

    fun eventData(): LiveData<List<String>> = eventData

    fun loadEventData() {
        eventData.value = emptyList()
    }
}
