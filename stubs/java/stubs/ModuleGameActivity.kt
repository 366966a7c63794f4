/*
 * Stand-in for the game itself ("/module_game/main"), a module not in this source: shows that it
 * was reached.
 */
package stubs

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class ModuleGameActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "/module_game/main" })
    }
}
