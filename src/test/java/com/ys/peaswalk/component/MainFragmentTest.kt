package com.ys.peaswalk.component

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.MainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ys.peaswalk.R
import component.BackDialog
import configs.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubs.ModuleTabFragment

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val main get() = activity.supportFragmentManager.findFragmentByTag("/app/index") as MainFragment
    private val tabs get() = main.requireView().findViewById<RadioGroup>(R.id.rg_navigation)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun exempt(exempt: Boolean) = shadowOf(app.getSystemService(android.os.PowerManager::class.java))
        .setIgnoringBatteryOptimizations(app.packageName, exempt)

    private fun launch(granted: Boolean = true, exempt: Boolean = false, intent: Intent? = null) {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        exempt(exempt)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    private fun tracked() = ShadowLog.getLogsForTag("Reporter").map {
        it.msg.substringAfter("event=").substringBefore(" ") + ":" + it.msg.substringAfter("\"value\":\"").substringBefore("\"")
    }

    private fun hint() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvMsg)?.text?.toString()

    private fun batteryRequest() = shadowOf(activity).nextStartedActivityForResult?.takeIf {
        it.intent.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS && it.intent.data.toString() == "package:" + app.packageName
    }

    private fun shown() = main.childFragmentManager.fragments.single { it.isVisible } as ModuleTabFragment

    @After
    fun finish() {
        controller.pause().stop().destroy()
        LiveEventBus.get("PUSHGO", Intent::class.java).post(Intent())
    }

    @Test
    fun bottomNavigationHasSixTabsAndSwitchesThem() {
        launch(exempt = true)
        assertEquals(listOf("游戏", "资讯", "任务", "福利", "活动", "我的"), (0 until 6).map { (tabs.getChildAt(it) as RadioButton).text })
        assertEquals((0 until 6).toList(), (0 until 6).map { tabs.getChildAt(it).id })
        assertEquals(0, tabs.checkedRadioButtonId)
        val first = shown()

        tabs.getChildAt(2).performClick()
        idle()
        assertEquals(2, tabs.checkedRadioButtonId)
        assertEquals("loaded 2", (shown().view as TextView).text)
        assertTrue(first.isHidden)

        tabs.getChildAt(3).performClick()
        idle()
        assertEquals("loaded 1", (shown().view as TextView).text)
        assertEquals(shown(), main.getBottomNavigationFragment("/module_task/page"))
        assertEquals(first, main.getBottomNavigationFragment("/nowhere"))

        val news = main.switchFragment("/module_news/index")
        idle()
        assertEquals(1, tabs.checkedRadioButtonId)
        assertEquals(news, shown())
    }

    @Test
    fun grantedPhoneStateLeadsToBatteryPromptAndItsResultIsTracked() {
        launch()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(app.getString(R.string.msg_bh), hint())
        val request = batteryRequest()!!
        assertEquals(listOf("cs:0", "ca:", "online:"), tracked())

        exempt(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertNull(hint())
        assertEquals(listOf("cs:0", "ca:", "online:", "cs:1", "agr:"), tracked())
    }

    @Test
    fun deniedPhoneStateStillLeadsToBatteryPromptAndARefusalIsTracked() {
        launch(granted = false)
        assertEquals(app.getString(R.string.msg_phonestate), hint())
        val permission = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), permission.requestedPermissions.toList())
        assertNull(batteryRequest())

        activity.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(app.getString(R.string.msg_bh), hint())
        shadowOf(activity).receiveResult(batteryRequest()!!.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(listOf("online:", "permission_phone_state:false", "cs:0", "ca:", "cs:0", "ref:"), tracked())
    }

    @Test
    fun throttledRequestsAreNotAskedAgain() {
        Constants.PERMISSION_PHONE_STATE_TIME = System.currentTimeMillis()
        Constants.PERMISSION_BATTERY_TIME = System.currentTimeMillis()
        launch(granted = false)
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNull(batteryRequest())
        assertNull(hint())
        assertEquals(listOf("cs:0", "online:"), tracked())
    }

    @Test
    fun throttledBatteryStepDismissesThePhoneStateHintAndEndsTheChain() {
        Constants.PERMISSION_BATTERY_TIME = System.currentTimeMillis()
        launch(granted = false)
        val permission = shadowOf(activity).lastRequestedPermission
        assertEquals(app.getString(R.string.msg_phonestate), hint())

        activity.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertNull(hint())
        assertNull(batteryRequest())
        assertTrue(ShadowLog.getLogsForTag("MainFragment").any { it.msg.contains("流程结束") })
    }

    @Test
    fun hotStartPromptsForBatteryAgainOutsideTheThrottle() {
        launch(exempt = true)
        exempt(false)
        controller.pause().stop().restart().resume()
        idle()
        assertEquals(app.getString(R.string.msg_bh), hint())
        assertTrue(batteryRequest() != null)

        ShadowDialog.getLatestDialog().dismiss()
        controller.pause().stop().restart().resume()
        idle()
        assertNull(batteryRequest())
        assertEquals(listOf("cs:1", "online:", "cs:0", "ca:", "cs:0"), tracked())
    }

    @Test
    fun pushRouteSelectsItsTabFromTheLaunchingIntentAndFromPushgo() {
        launch(exempt = true, intent = Intent(app, MainActivity::class.java).putExtra("push", "app://peaswalk/module_task/active"))
        idle()
        assertEquals(4, tabs.checkedRadioButtonId)
        assertFalse(activity.intent.hasExtra("push"))

        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("push", "/module_news/index"))
        idle()
        assertEquals(1, tabs.checkedRadioButtonId)
    }

    @Test
    fun backPressShowsBackDialogThenToastThenGoesHome() {
        launch(exempt = true)
        activity.onBackPressed()
        idle()
        val dialog = main.childFragmentManager.findFragmentByTag("back") as BackDialog
        assertTrue(dialog.dialog!!.isShowing)
        (dialog.dialog as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isAdded)

        activity.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.onBackPressed()
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun firstVisibleSetsWindowBackgroundAndImmersiveStatusBar() {
        launch(exempt = true)
        val window = activity.window
        assertEquals(ContextCompat.getColor(app, R.color.light_white), (window.decorView.background as ColorDrawable).color)
        assertEquals(0, window.statusBarColor)
        assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0)
        assertTrue(tracked().contains("online:"))
    }
}
