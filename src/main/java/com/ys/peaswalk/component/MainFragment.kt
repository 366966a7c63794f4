/*
 * Runs a bottom-navigation shell. The activity-scoped MainViewModel supplies a menu of route and
 * title pairs, and each pair becomes one child fragment and one RadioButton. Checking a button
 * calls setFragmentPosition, which hides the other added children and shows the chosen one in
 * flMain. On first visibility a permission chain runs in order: requestDevicePermission, then
 * batteryOptimizationsHandler, then onPermissionRequested. Each prompt is throttled by timestamps
 * kept in Constants, and a top hint dialog is shown while a system prompt is up. Push links from
 * the intent or a sticky "PUSHGO" event go to the "/main/service" navigation service.
 */
package com.ys.peaswalk.component

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.MyApplication
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirara.others.BatteryUtils
import com.tencent.bugly.beta.Beta
import com.ys.peaswalk.R
import com.ys.peaswalk.databinding.FragmentMainBinding
import com.ys.peaswalk.viewmodule.MainViewModel
import com.zm.common.BaseActivity
import com.zm.common.BaseFragment
import com.zm.common.ImmersiveModeUtil
import com.zm.common.Kue
import com.zm.common.livedata.ActivityResult
import com.zm.common.livedata.HotStartLiveData
import com.zm.common.livedata.OnActivityResultLiveData
import com.zm.common.router.KueRouter
import com.zm.common.util.DialogPool
import com.zm.common.util.DialogPoolManager
import com.zm.common.util.LogUtils
import com.zm.common.util.ZMThreadUtils
import com.zm.gameproverb.utils.AudioPlayManager
import com.zm.gameproverb.utils.DialogUtils
import component.BackDialog
import configs.APP_MAIN
import configs.Constants
import configs.getSp
import configs.pushJumpRouterByUrl
import datareport.ReportUtils
import java.util.concurrent.atomic.AtomicBoolean
import permission.tracking.PermissionTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.EventTracker
import service.ITaskFragment
import service.OnBottomNavigationSelected

@Route(path = "/app/index")
class MainFragment: BaseFragment() {
    private lateinit var mViewBinding: FragmentMainBinding
    /**
     * Scoped to the activity, so other fragments in the same activity get this same MainViewModel
     * instance; being lazy, it is first built on use, which must come after attach.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * One hint dialog is shared by the permission steps. showAgreeTopHintDialog creates it only
     * when this is null, and each finished step sets it back to null so a later step can create it
     * again.
     */
    private var topHintDialog: Dialog? = null
    /**
     * Message view inside topHintDialog, assigned together with it in showAgreeTopHintDialog.
     */
    private var tvMsg: AppCompatTextView? = null
    /**
     * Index into mFragments of the child now shown; -1 until the first setFragmentPosition call.
     */
    private var lastIndex = -1
    /**
     * mFragments, menuIds and the RadioButton ids all share the menu list's indexes, which is what
     * lets setFragmentPosition(checkedId) and menuIds[position] line up.
     */
    private var mFragments: List<Fragment> = ArrayList()
    private var menuIds: Map<Int, String> = LinkedHashMap()
    

      /**
       * Must hold every route the menu can contain, because getValue throws NoSuchElementException
       * for a route missing here.
       */
      private val menuIcons = mapOf(
       "/module_game/index" to R.drawable.skin_code_10000_src,
       "/module_news/index" to R.drawable.skin_code_10001_src,
       "/module_task/index" to R.drawable.skin_code_10002_src,
       "/module_task/page" to R.drawable.skin_code_10003_src,
       "/module_task/active" to R.drawable.skin_code_10004_src,
       "/module_mine/index" to R.drawable.skin_code_10005_src
   )
    

    val TAG = "MainFragment"

    var name = ""


    /**
     * Set to true by the sticky qid-change observer.
     */
    private var QIDIsChanged = AtomicBoolean(false)
    private val mPhoneStateRequestCode = 199
    /**
     * While true, the hot-start observer may show the battery prompt. batteryOptimizationsHandler
     * clears it when it opens that prompt, and the battery result sets it again.
     */
    private var isBatteryPopShow = true
    private var lastBackPressed = 0L
    /**
     * Compared with ActivityResult.requestCode in the OnActivityResultLiveData observer.
     */
    private val BATTERY_REQUEST_CODE = 0x05
    /**
     * Becomes true once the phone-state step has ended in any way; the hot-start battery prompt
     * waits on it.
     */
    private var isPhoneStateStepDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted to the main dispatcher, so the status bar calls run after onCreate returns; the
        // activity check skips them if the fragment has no activity by then.
        GlobalScope.launch(Dispatchers.Main) {
            activity?.let {
                ImmersiveModeUtil.quitFullScreen(requireActivity())
                ImmersiveModeUtil.setStatusBarTransparent(requireActivity())
                ImmersiveModeUtil.setStatusBarDarkMode(requireActivity(), true)
            }
        }
        // Runs from onCreate, so the push extra is read and the sticky PUSHGO observer is
        // registered before any view exists.
        pushGO()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentMainBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the "main" dialog pool that showDialog fills.
        DialogPoolManager.destroy("main")
    }


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        Beta.checkUpgrade(false, false)
        // observeSticky also delivers an event posted before this observer was registered.
        LiveEventBus.get("key_myapplication_qid_change", Boolean::class.java).observeSticky(this, Observer {
            LogUtils.tag("qidChange").i("MainFragment qid changed  OperateManager.loadConfig()")
            QIDIsChanged.set(true)
        })
        
        // Starts the permission chain described at requestDevicePermission.
        requestDevicePermission()
        LogUtils.tag(TAG).i("dialog sort : 用户协议已展示过，请求广告权限，定位权限，设置壁纸")

        if (MyApplication.isMainProcess()){
            ZMThreadUtils.runDelayInSubThread(3 * 1000L) { }
            ReportUtils.reportOnline()
        }


        activity?.let {
            BaseActivity.activity.window.decorView.background = ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.light_white))
            ImmersiveModeUtil.quitFullScreen(requireActivity())
            ImmersiveModeUtil.setStatusBarTransparent(requireActivity())
            ImmersiveModeUtil.setStatusBarDarkMode(requireActivity(), true)
        }

        // Each emission rebuilds mFragments and menuIds and adds buttons. For example, the menu
        // [(game, A), (mine, B)] gives button ids 0 and 1 and menuIds {0=game, 1=mine}.
        viewModel.menuData().observe(this, Observer { menu ->
            mFragments = menu.map { KueRouter.newFragment(it.first) }
            menuIds = menu.withIndex().associate { it.index to it.value.first }
            menu.forEachIndexed { index, (route, title) ->
                mViewBinding.rgNavigation.addView(RadioButton(context).apply {
                    id = index
                    text = title
                    setCompoundDrawablesWithIntrinsicBounds(0, menuIcons.getValue(route), 0, 0)
                }, RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            // The listener is set before check(0), so that check already calls
            // setFragmentPosition(0) and shows the first child.
            mViewBinding.rgNavigation.setOnCheckedChangeListener { _, checkedId -> setFragmentPosition(checkedId) }
            mViewBinding.rgNavigation.check(0)
        })
        viewModel.loadMenuData()

        viewModel.eventData().observe(this, Observer { })

        viewModel.loadEventData()

        // Handles the return from the battery-optimization screen. It reports whether the app is
        // now exempt, lets the hot-start prompt run again, clears the hint dialog and ends the
        // chain through onPermissionRequested.
        OnActivityResultLiveData.observe(this, Observer<ActivityResult>{


            LogUtils.debug("BatteryTag", "onActivityResult requestCode=${it.requestCode},resultCode=${it.resultCode}")
            if (it.requestCode == BATTERY_REQUEST_CODE) {
                isBatteryPopShow = true
                topHintDialog?.dismiss()
                topHintDialog = null
                activity?.let {
                    val batteryOptimizations = isBatteryOptimizations(it)
                    if (batteryOptimizations == 1) {
                        EventTracker.tracker.track("agr")
                    } else {
                        EventTracker.tracker.track("ref")
                    }
                    onPermissionRequested()
                }

            }
        })

        // On each hot start the battery prompt repeats only when no prompt is pending, the app is
        // not exempt, the phone-state step is done and more than PERMISSION_TIME_LOPPER ms have
        // passed since PERMISSION_BATTERY_TIME. Unlike batteryOptimizationsHandler, this path
        // leaves isBatteryPopShow true.
        HotStartLiveData.observe(this, Observer<Boolean> {
            LogUtils.debug("BatteryTag", "热启 去执行后台运行弹窗相关逻辑 isBatteryPopShow=${isBatteryPopShow}")
            if (isBatteryPopShow) {
                activity?.let {
                    val batteryOptimizations = isBatteryOptimizations(it)
                    if (batteryOptimizations != 1) {
                        if ((System.currentTimeMillis() - Constants.PERMISSION_BATTERY_TIME > Constants.PERMISSION_TIME_LOPPER) && isPhoneStateStepDone) {
                            Constants.PERMISSION_BATTERY_TIME = System.currentTimeMillis()
                            showAgreeTopHintDialog()
                            tvMsg?.setText(getString(R.string.msg_bh))

                            EventTracker.tracker.track("ca")

                            BatteryUtils.ignoringBatteryOptimizationsForResult(
                                it,
                                BATTERY_REQUEST_CODE
                            )
                        }
                    }
                }

            }
        })

    }

    

    /**
     * First step of the chain. If the permission is granted, or was asked for too recently, it
     * goes straight on to batteryOptimizationsHandler. Otherwise it stamps the time, shows the
     * hint dialog and asks, and onRequestPermissionsResult continues the chain.
     */
    private fun requestDevicePermission() {
        if (ContextCompat.checkSelfPermission(
                BaseActivity.activity,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            isPhoneStateStepDone = true
            batteryOptimizationsHandler()
        } else {
            // Example: with an interval of 10 and a last request 4 earlier, 4 > 10 is false, so no
            // prompt is shown and the chain goes on.
            if ((System.currentTimeMillis() - Constants.PERMISSION_PHONE_STATE_TIME > Constants.PERMISSION_TIME_LOPPER)) {
                LogUtils.tag("Tag151").d("超过时间请求存储权限")
                Constants.PERMISSION_PHONE_STATE_TIME = System.currentTimeMillis()
                showAgreeTopHintDialog()
                tvMsg?.setText(getString(R.string.msg_phonestate))
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_PHONE_STATE
                    ),
                    mPhoneStateRequestCode
                )
            } else {
                isPhoneStateStepDone = true
                batteryOptimizationsHandler()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The chain continues whatever the user chose; grantResults are not read.
        if (requestCode == mPhoneStateRequestCode) {
            PermissionTracker.tracker.track()
            isPhoneStateStepDone = true
            batteryOptimizationsHandler()
        }
    }

    /**
     * Second step of the chain. It either opens the system battery screen with
     * BATTERY_REQUEST_CODE, whose result arrives through OnActivityResultLiveData, or ends the
     * chain at once.
     */
    private fun batteryOptimizationsHandler(){
        activity?.let {
            val batteryOptimizations = isBatteryOptimizations(it)
            // 1 means the app already ignores battery optimizations. Any other value leads to a
            // prompt, but only once the throttle interval has passed; inside it, the chain ends
            // as if exempt.
            if (batteryOptimizations != 1) {
                if ((System.currentTimeMillis() - Constants.PERMISSION_BATTERY_TIME > Constants.PERMISSION_TIME_LOPPER)) {
                    Constants.PERMISSION_BATTERY_TIME = System.currentTimeMillis()
                    // Stops the hot-start observer from opening a second battery prompt while this
                    // one is pending.
                    isBatteryPopShow = false
                    EventTracker.tracker.track("ca")
                    showAgreeTopHintDialog()
                    // tvMsg holds a view only after showAgreeTopHintDialog has run, so the text is
                    // set right after that call.
                    tvMsg?.setText(getString(R.string.msg_bh))

                    BatteryUtils.ignoringBatteryOptimizationsForResult(
                        it,
                        BATTERY_REQUEST_CODE
                    )
                } else {
                    topHintDialog?.dismiss()
                    topHintDialog = null
                    onPermissionRequested()
                }
            } else {
                topHintDialog?.dismiss()
                topHintDialog = null
                onPermissionRequested()
            }
        }
    }

    /**
     * Returns BatteryUtils' raw value, which callers compare with 1, and reports it to
     * EventTracker under "cs" on every call.
     */
    private fun isBatteryOptimizations(context: Context): Int {
        val batteryOptimizations =
            BatteryUtils.isIgnoringBatteryOptimizations(context)
        LogUtils.debug(
            "BatteryTag",
            "batteryOptimizationsHandler batteryOptimizations=$batteryOptimizations"
        )
        EventTracker.tracker.track("cs", batteryOptimizations.toString())
        return batteryOptimizations
    }

    override fun onResume() {
        super.onResume()
        delayRouterPush()
    }

    private fun delayRouterPush(){
        GlobalScope.launch {
        }

    }

    

    private fun onPermissionRequested() {
        LogUtils.tag(TAG).i("权限请求 流程结束 设置widget 设置墙纸")
        setWallPaper()
    }

    

    /**
     * The coroutine reads the "push" extra from the activity intent. It brings this fragment to
     * the front when needed, hands the link to the navigation service, then removes the extra and
     * resets Constants.intentKey and intentValue so the same link is not handled twice. The sticky
     * PUSHGO observer does the same for links sent as an Intent event, but without the forward.
     */
    fun pushGO() {
        GlobalScope.launch(Dispatchers.Main) {
            val push = activity?.intent?.getStringExtra("push")
            LogUtils.tag("KueRouter").d("main PUSHGO = $push")
            if (!push.isNullOrEmpty()) {

                
                // Forwards to APP_MAIN only when some other fragment is current.
                if (KueRouter.currentFragment != this@MainFragment) {
                    router.forward(APP_MAIN)
                }

                (KueRouter.service("/main/service") as? OnBottomNavigationSelected)
                    ?.pushJumpRouterByUrl(push)
                activity?.intent?.removeExtra("push")
                Constants.intentKey = "none"
                Constants.intentValue = ""
            }
            // After one second a sticky "login" observer is registered; its body does nothing.
            delay(1000)
            LiveEventBus
                .get("login", Boolean::class.java)
                .observeSticky(this@MainFragment, Observer { })
        }

        LiveEventBus.get("PUSHGO", Intent::class.java)
            .observeSticky(this, Observer {
                val push = it.getStringExtra("push")
                LogUtils.tag("startTrack").d("MainFragment observeSticky SP.PUSHGO = $push")
                if (!push.isNullOrEmpty()) {
                    (KueRouter.service("/main/service") as? OnBottomNavigationSelected)
                        ?.pushJumpRouterByUrl(push)
                    activity?.intent?.removeExtra("push")
                    Constants.intentKey = "none"
                    Constants.intentValue = ""
                }
            })
    }


    

    private fun setWallPaper() {
    }

    


    

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state to the child now shown; the checks skip this before the first
        // selection.
        if (mFragments.size > lastIndex && lastIndex != -1) {
            mFragments[lastIndex].onHiddenChanged(hidden)
        }
    }



    /**
     * Finds a child by route without changing the selection. It falls back to the first child when
     * no route matches and returns null only before the menu has loaded. For example, with menuIds
     * {0=game, 1=mine}, "mine" gives mFragments[1] and "news" gives mFragments[0].
     */
    internal fun getBottomNavigationFragment(path: String): Fragment? {
        return if (mFragments.isEmpty()) {
            null
        }else {
            var fragment: Fragment = mFragments[0]
            // A LinkedHashMap iterates in insertion order, so each entry's position equals its key
            // and indexes mFragments correctly.
            for ((index, entry) in menuIds.entries.withIndex()) {
                if (entry.value == path) {
                    fragment = mFragments[index]
                    break
                }
            }
            fragment
        }

    }

    /**
     * Works like getBottomNavigationFragment, but also brings this fragment forward and checks the
     * matching button, which calls setFragmentPosition through the listener. There is no break, so
     * with duplicate routes the last match wins.
     */
    internal fun switchFragment(path: String): Fragment? {
         return if (mFragments.isEmpty()) {
            null
        }else {
            var fragment: Fragment = mFragments[0]
            menuIds.entries.forEachIndexed { index, entry ->
                if (entry.value == path) {
                    if (KueRouter.currentFragment != this@MainFragment) {
                        KueRouter.forward(APP_MAIN)
                    }

                    mViewBinding.rgNavigation.check(index)
                    fragment = mFragments[index]
                }
            }
            fragment
        }
    }

    private fun showAgreeTopHintDialog() {
        // Keeps a single hint dialog; later calls reuse it and its tvMsg.
        if (topHintDialog != null) return
        val content = View.inflate(activity, R.layout.dialog_agreement_hint, null)
        tvMsg = content.findViewById(R.id.tvMsg)
        topHintDialog = DialogUtils.builder.create(activity, content)
    }

    /**
     * Returns true in every case. Once the stored "onBackPress_"+UID time has passed, a BackDialog
     * is queued. Otherwise a second press within 5000 ms goes to the home screen, and a first
     * press shows a toast and stamps lastBackPressed. For example, presses at 0 and 3000 exit,
     * while presses at 0 and 6000 show the toast twice.
     */
    override fun onBackPressed(): Boolean {
        if (isShowDialog()) {
            showDialog()
            return true
        } else {
            if (System.currentTimeMillis() - lastBackPressed < 5000) {
                super.onBackPressed()
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            } else {
                val toast = Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.BOTTOM, 0, 300)
                toast.show()
                lastBackPressed = System.currentTimeMillis()
            }
        }

        return true
    }

    /**
     * Queues the non-cancelable BackDialog in the "main" pool under tag "back" with priority 1,
     * using childFragmentManager.
     */
    private fun showDialog() {
        childFragmentManager.let {
            val dialog : DialogFragment = BackDialog.factory.create()
            dialog.isCancelable = false
            DialogPoolManager.create("main")
                .put(DialogPool.PriorityDialog(dialog, "back", it, 1))
        }
    }

    /**
     * True once the current time passes the stored timestamp; with nothing stored, the default of
     * 0 makes it true.
     */
    private fun isShowDialog() = System.currentTimeMillis() > (Kue.kue.getSp().getLong("onBackPress_" + Constants.UID, 0))

    

    

    

    

    

    /**
     * Returns at once if position is already shown. Otherwise it builds one transaction that hides
     * every other added child and the previous child, adds the next child to flMain if it is not
     * added yet, and shows it. An out-of-range position is caught and logged.
     */
    fun setFragmentPosition(position: Int) {
        try {
            if (lastIndex == position) {
                return
            }
            // Releases the shared audio player before every tab switch.
            AudioPlayManager.instance.player().release()
            val fragmentTransaction = childFragmentManager.beginTransaction()

            val nextFragment = mFragments[position]
            var currentFragment: Fragment? = null
            if (lastIndex >= 0) {
                currentFragment = mFragments[lastIndex]
            }

            mFragments
                .filter { it != nextFragment && it.isAdded }
                .forEach { hidden ->
                    fragmentTransaction.hide(hidden)
            }

            // lastIndex changes before the commit, so a repeat call with the same position returns
            // early.
            this.lastIndex = position

            if (null != currentFragment) {
                fragmentTransaction.hide(currentFragment)
            }

            if (!nextFragment.isAdded) {
                // For a child not added yet, a separate remove transaction is committed first, and
                // then the add goes into fragmentTransaction.
                childFragmentManager
                    .beginTransaction()
                    .remove(nextFragment)
                    .commitAllowingStateLoss()
                fragmentTransaction.add(mViewBinding.flMain.id, nextFragment)
            }

            fragmentTransaction.show(nextFragment)
            fragmentTransaction.commitAllowingStateLoss()
            val label = menuIds[position]

            // Task routes are cast to ITaskFragment and refreshed every time they are shown.
            if (null != label) {
                when {
                    label.startsWith("/module_task/index") ||
                            label.startsWith("/module_task/active") -> {
                        (nextFragment as ITaskFragment).refresh()
                    }
                }
            }
        }catch (e: IndexOutOfBoundsException) {
            Log.e(TAG, e.toString())
        }


    }

    /**
     * Adds the child at position to flMain if it is not added yet, with no hide or show step.
     * Unlike setFragmentPosition, it leaves lastIndex alone and does not catch an out-of-range
     * index.
     */
    fun preLoadFragment(position: Int) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val nextFragment = mFragments[position]
        if (!nextFragment.isAdded) {
            LogUtils.e("TaskFragment", "preLoadFragment")

            childFragmentManager
                .beginTransaction()
                .remove(nextFragment)
                .commit()
            fragmentTransaction.add(mViewBinding.flMain.id, nextFragment)

        }
        fragmentTransaction.commitAllowingStateLoss()
    }
}
