package com.zm.gameproverb.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.zm.common.BaseActivity

abstract class BaseVmDbActivity<VM : ViewModel, VB : ViewBinding> : BaseActivity() {
    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Autowired fields from the intent's extras before the views use them.
        ARouter.getInstance().inject(this)
        mViewBinding = getViewBinding()
        setContentView(mViewBinding.root)
        initView()
        initClicks()
    }

    abstract fun getViewBinding(): VB

    abstract fun initView()

    abstract fun initClicks()
}
