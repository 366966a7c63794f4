/*
 * Copies the "stage" int extra from the launching intent into HwGameRewardActivity.stage. The
 * field's current value is passed as the default, so a missing extra leaves it unchanged.
 */
package com.zm.king

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired"
class `HwGameRewardActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object type.
        val target = `object` as HwGameRewardActivity
        target.stage = target.intent.getIntExtra("stage", target.stage)
    }
}
