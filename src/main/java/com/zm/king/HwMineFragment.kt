package com.zm.king

import androidx.fragment.app.Fragment

/**
 * The game app's mine tab.
 */
class HwMineFragment : Fragment(R.layout.fragment_hw_mine)
