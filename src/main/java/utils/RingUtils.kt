package utils

import com.zm.gameproverb.utils.AudioPlayManager

object RingUtils {
    /**
     * The buttons' ring: the click sound.
     */
    fun startBtnRing() = AudioPlayManager.getInstance().playClickSound()
}
