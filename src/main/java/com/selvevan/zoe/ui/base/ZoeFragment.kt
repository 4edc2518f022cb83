/*
 * Base fragment that inflates a data-binding layout, then binds it to the view lifecycle, the view
 * model and the fragment itself before calling the subclass's observe hook. onCreateView must run
 * before onViewCreated, because the latter reads the lateinit binding.
 */
package com.selvevan.zoe.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.selvevan.zoe.BR

abstract class ZoeFragment<VM : ViewModel, B : ViewDataBinding>(
    @LayoutRes val layoutRes: Int
) : Fragment() {

    lateinit var binding: B

    abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            this.lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.view, this@ZoeFragment)
        }

        observe()
    }

    abstract fun observe()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
