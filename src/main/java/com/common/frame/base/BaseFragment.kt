/*
 * Base for fragments built on a data-binding layout and a view model. onCreateView only inflates
 * the binding. onViewCreated then fetches the view model scoped to this fragment and binds it and
 * the fragment into the layout. It wires the view model's event LiveData to the host activity's
 * loading, toast and tips handlers, and only after that runs the four init hooks.
 */
package com.common.frame.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.common.frame.bean.TipsEvent
import com.hjq.toast.ToastUtils
import com.ml.photo.BR
import java.lang.reflect.ParameterizedType

/**
 * MVVM 模式BaseFragment: binds the fragment-scoped view model and the fragment as listener, then
 * runs initData, initView, initObserve and initListener.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onViewCreated, so it can't be read in onCreateView.
     */
    lateinit var viewModel: VM
    lateinit var binding: VB

    open val layoutId: Int get() = 0

    /**
     * By default this returns the property, so a subclass overrides whichever form it prefers; the
     * default 0 names no layout.
     */
    open fun layoutId(): Int = layoutId

    open fun initData() {}
    abstract fun initView()
    open fun initListener() {}
    open fun initObserve() {}
    open fun handleEvent(action: String, result: Any) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is keyed by this fragment, so the same instance is returned after a
        // configuration change. An AndroidViewModel subclass receives the application; other
        // classes are built through their no-arg constructor.
        viewModel = ViewModelProvider(
            this, AndroidViewModelFactory(requireActivity().application, viewModelInitializer(this))
        )[viewModelType]
        // These fill the layout's viewModel and listener variables; setVariable returns false, and
        // changes nothing, for a layout that declares neither.
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.listener, this)
        binding.lifecycleOwner = viewLifecycleOwner
        // When the host isn't a BaseActivity, baseActivity is null, so loading, custom toasts and
        // tips are dropped; plain toasts still show.
        viewModel.showDialog.observe(viewLifecycleOwner) { baseActivity?.showLoading(it) }
        viewModel.dismissDialog.observe(viewLifecycleOwner) { baseActivity?.dismissLoading() }
        viewModel.toastEvent.observe(viewLifecycleOwner) { handleMessageEvent(this, it) }
        viewModel.dataEvent.observe(viewLifecycleOwner) { handleEvent(it.action, it.result) }
        viewModel.customToastEvent.observe(viewLifecycleOwner) { baseActivity?.showToast(it) }
        viewModel.tipsEvent.observe(viewLifecycleOwner) { handleTipsEvent(this, it) }
        // The hooks run after the observers are in place, so events a hook fires are already
        // delivered.
        initData()
        initView()
        initObserve()
        initListener()
    }

    /**
     * Looked up on each call, so it is null when the fragment is detached.
     */
    private val baseActivity: BaseActivity<*, *>?
        get() = activity as? BaseActivity<*, *>

    /** The first type argument of the direct superclass, else BaseViewModel. */
    @Suppress("UNCHECKED_CAST")
    open val viewModelType: Class<VM>
        get() = ((javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>
            ?: BaseViewModel::class.java) as Class<VM>

    companion object {
        @JvmStatic
        fun handleTipsEvent(fragment: BaseFragment<*, *>, event: TipsEvent) {
            fragment.baseActivity?.showTips(event)
        }

        @JvmStatic
        fun handleMessageEvent(fragment: BaseFragment<*, *>, msg: String) {
            ToastUtils.show(msg)
        }
    }
}
