/*
 * Generic fragment base that holds a subclass-built view binding only while the fragment has a
 * view.
 */
package com.alrezo.hpprotrain.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<V : ViewBinding> : Fragment() {

    var binding: V? = null

    abstract fun setBinding(inflater: LayoutInflater, container: ViewGroup?): V


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The root returned here becomes the fragment's view.
        binding = setBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fragment can outlive its view, so the binding is dropped here and stays null until the
        // next onCreateView.
        binding = null
    }
}
