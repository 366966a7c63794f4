package com.zm.gameproverb.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseVmVbFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {
    lateinit var mViewBinding: VB

    abstract val bindingInflater: (LayoutInflater, ViewGroup?) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = bindingInflater(inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClicks()
    }

    abstract fun initView()

    abstract fun initClicks()
}
