package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.ys.peaswalk.component.MainFragment
import com.zm.common.Kue
import com.zm.common.livedata.HotStartLiveData
import com.zm.king.HwGameRewardActivity
import com.zm.king.HwMainFragment
import configs.APP_MAIN
import service.BottomNavigationService
import stubs.ModuleGameActivity
import stubs.ModuleTabFragment

class MyApplication : Application() {
    companion object {
        fun isMainProcess() = getProcessName() == Kue.kue.context.packageName
    }

    override fun onCreate() {
        super.onCreate()
        Kue.kue = Kue(this)
        ARouter.init(this)
        registerRoutes()
        registerActivityLifecycleCallbacks(HotStartCallbacks())
    }

    /**
     * With no dex scan, the route table is filled here, one group per first path segment.
     */
    private fun registerRoutes() {
        val tabs = listOf(
            "/module_game/index", "/module_news/index", "/module_task/index",
            "/module_task/page", "/module_task/active", "/module_mine/index"
        )
        val routes = listOf(
            Triple(RouteType.FRAGMENT, MainFragment::class.java, APP_MAIN),
            Triple(RouteType.PROVIDER, BottomNavigationService::class.java, "/main/service"),
            Triple(RouteType.FRAGMENT, HwMainFragment::class.java, "/module_hw/index"),
            Triple(RouteType.ACTIVITY, HwGameRewardActivity::class.java, "/module_hw/reward"),
            Triple(RouteType.ACTIVITY, ModuleGameActivity::class.java, "/module_game/main")
        ) + tabs.map { Triple(RouteType.FRAGMENT, ModuleTabFragment::class.java, it) }
        routes.groupBy { it.third.split("/")[1] }.forEach { (group, members) ->
            ARouter.getInstance().addRouteGroup { atlas ->
                members.forEach { (type, destination, path) ->
                    atlas[path] = RouteMeta.build(type, destination, path, group, null, -1, Int.MIN_VALUE)
                }
            }
        }
        // ARouter's own group, for @Autowired injection.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
    }

    /**
     * Tells HotStartLiveData when the app comes back to the foreground.
     */
    private class HotStartCallbacks : ActivityLifecycleCallbacks {
        private var started = 0
        private var background = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && background) {
                HotStartLiveData.setValue(true)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) {
                background = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
