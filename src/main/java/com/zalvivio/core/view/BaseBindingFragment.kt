/*
 * Drives a fragment's view through three subclass hooks in lifecycle order: onCreateView returns
 * whatever bindFragment builds, onViewCreated passes that same view and the saved state to
 * initView, and onDestroyView calls unbindFragment.
 */
package com.zalvivio.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

/**
 * Base of the app's fragments: the subclass gives its view ([bindFragment]), fills it
 * ([initView]) and releases it ([unbindFragment]); `by viewModels()` uses ViewModelFactory.
 */
abstract class BaseBindingFragment : Fragment() {

    abstract fun bindFragment(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun unbindFragment()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindFragment(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // unbindFragment runs before super.onDestroyView(), so the subclass still has its view
        // while it releases it.
        unbindFragment()
        super.onDestroyView()
    }
}
