/*
 * Reward screen shown after a stage is cleared. It puts the stage number into the title and offers
 * three buttons: two only close the screen, and the third plays a click sound, opens the game main
 * route and then finishes.
 */
package com.zm.king

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zm.common.router.KueRouter
import com.zm.gameproverb.base.BaseVmDbActivity
import com.zm.gameproverb.base.NoViewModel
import com.zm.gameproverb.utils.AudioPlayManager
import com.zm.king.databinding.ActivityHwGameSuccessBinding

@Route(path = "/module_hw/reward")
class HwGameRewardActivity :
    BaseVmDbActivity<NoViewModel, ActivityHwGameSuccessBinding>() {

    /**
     * Filled from the launching intent's "stage" extra by the companion injector; stays 1 when the
     * extra is absent.
     */
    @Autowired
    @JvmField
    var stage: Int = 1

    override fun initView() {
        mViewBinding.tvTitle.text = "恭喜通过第${stage}关"
    }

    override fun initClicks() {
        mViewBinding.btnClose.setOnClickListener { finish() }
        mViewBinding.btnBack.setOnClickListener { finish() }
        mViewBinding.btnGoGame.setOnClickListener {
            AudioPlayManager.getInstance().playClickSound()
            KueRouter.goActivity("/module_game/main")
            // Finishing after the navigation call takes the reward screen off the back stack, so
            // returning from the game does not land here.
            finish()
        }
    }

    override fun getViewBinding(): ActivityHwGameSuccessBinding {
        return ActivityHwGameSuccessBinding.inflate(layoutInflater)
    }
}
