package com.zm.king

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.zm.gameproverb.utils.AudioPlayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubs.ModuleGameActivity

@RunWith(RobolectricTestRunner::class)
class GameAppTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch() = Robolectric.buildActivity(HwMainActivity::class.java).setup().get()

    private fun HwMainActivity.main() = supportFragmentManager.findFragmentByTag("/module_hw/index") as HwMainFragment

    private fun click(view: android.view.View?) {
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun gameAndMineTabsSwitchWithSelectedState() {
        val main = launch().main()
        val game = main.requireView().findViewById<TextView>(R.id.rb_game)
        val mine = main.requireView().findViewById<TextView>(R.id.rb_mine)
        val home = main.childFragmentManager.fragments.single { it is HwHomeFragment }
        assertTrue(game.isSelected && !mine.isSelected && home.isVisible)

        click(mine)
        val mineTab = main.childFragmentManager.fragments.single { it is HwMineFragment }
        assertTrue(mine.isSelected && !game.isSelected && mineTab.isVisible && home.isHidden)

        click(game)
        assertTrue(game.isSelected && home.isVisible && mineTab.isHidden)
    }

    @Test
    fun moreShowsOneMenuPopupBelowTheButtonAndStartPlaysClickAndOpensGame() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(50, 0) }
        val activity = launch()
        val root = activity.main().requireView()
        click(root.findViewById<Button>(R.id.btn_more))
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing && !popup.isAboveAnchor)
        popup.dismiss()
        click(root.findViewById<Button>(R.id.btn_more))
        assertSame(popup, shadowOf(app).latestPopupWindow)
        assertTrue(popup.isShowing)

        click(root.findViewById<Button>(R.id.btn_start))
        assertEquals(ModuleGameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(AudioPlayManager.getInstance().player().isPlaying)
    }

    private fun reward(intent: Intent) =
        Robolectric.buildActivity(HwGameRewardActivity::class.java, intent).setup().get()

    @Test
    fun rewardScreenShowsStageAndFinishes() {
        val intent = Intent(app, HwGameRewardActivity::class.java)
        val third = reward(Intent(intent).putExtra("stage", 3))
        assertEquals("恭喜通过第3关", third.findViewById<TextView>(R.id.tv_title).text.toString())
        click(third.findViewById(R.id.btn_close))
        assertTrue(third.isFinishing)

        val first = reward(intent)
        assertEquals("恭喜通过第1关", first.findViewById<TextView>(R.id.tv_title).text.toString())
        click(first.findViewById(R.id.btn_back))
        assertTrue(first.isFinishing)

        val again = reward(intent)
        click(again.findViewById(R.id.btn_go_game))
        assertEquals(ModuleGameActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun backPressIsSwallowedOnceThenToastsThenGoesHome() {
        val activity = launch()
        isPressBackFakeed = true
        activity.onBackPressed()
        assertFalse(isPressBackFakeed)
        assertNull(ShadowToast.getLatestToast())

        activity.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.onBackPressed()
        val home = shadowOf(activity).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(activity.isFinishing)
    }
}
