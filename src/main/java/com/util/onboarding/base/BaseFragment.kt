/*
 * Fragment base that lazily inflates a view binding from the given factory and returns its root as
 * the fragment view. It then calls initView and addEvent, in that order, once the view exists.
 */
package com.util.onboarding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

//fragment use view bindings
abstract class BaseFragment<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B) :
    Fragment() {
    /**
     * Created on first access and then reused, so every onCreateView call returns the same root
     * view.
     */
    protected val binding by lazy { bindingFactory(layoutInflater) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    protected abstract fun addEvent()
    protected abstract fun initView()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addEvent()
    }


}
