/*
 * Shared click handler that opens the game main route from any view it is set on.
 */
package com.zm.king

import android.view.View
import com.zm.common.router.KueRouter

object GameNavigationClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        KueRouter.goActivity("/module_game/main")
    }
}
