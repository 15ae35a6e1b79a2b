/*
 * Builds each screen inside a shared base layout. onCreate inflates the page layout into the
 * layout_container frame with data binding, gets the ViewModel whose class comes from the
 * subclass's first generic argument, and binds both the ViewModel and the activity (as click
 * listener) into the page. It then observes the ViewModel's loading, toast, data and tips LiveData
 * and routes them to dialogs, toasts or overridable hooks. Overridable flags set the title bar,
 * status spacer and container position before the subclass hooks run. Classes annotated with
 * BindEventListener are registered with the default EventBus in onCreate and unregistered in
 * onDestroy.
 */
package com.common.frame.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.common.frame.R
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.TipsEvent
import com.common.frame.bean.ToastBean
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.Res
import com.common.frame.utils.StatusBarUtil
import com.common.frame.widget.CustomToast
import com.common.frame.widget.LoadingDialog
import com.common.frame.widget.StatusBarHeightView
import com.common.frame.widget.TipsDialog
import com.common.frame.widget.ToastTimer
import com.hjq.toast.ToastUtils
import com.ml.photo.BR
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVVM 模式BaseActivity
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewDataBinding> : AppCompatActivity(),
    View.OnClickListener {

    /**
     * Assigned in initViewModel, before any subclass hook runs.
     */
    lateinit var viewModel: VM
    /**
     * Only assigned when layoutId() is non-zero, so a page with layout 0 must not read it.
     */
    lateinit var binding: VB
    /**
     * These three are created on first use and then reused for the activity's lifetime.
     */
    private var customToast: CustomToast? = null
    private var loadingDialog: LoadingDialog? = null
    private var tipsDialog:TipsDialog?=null
    var titleBarView: View? = null

    /**
     * get layout Id
     */
    open fun layoutId(): Int = layoutId

    /**
     * Subclasses may override either this property or layoutId(), since the default function
     * returns it; 0 means no page layout.
     */
    open val layoutId: Int get() = 0

    /**
     * init variable viewModel or view click
     */
    open fun initVariableId(): Int {
        return 0
    }


    open fun forcePortrait(): Boolean {
        return true
    }

    abstract fun initData()
    abstract fun initView()

    open fun initListener() {}

    open fun initObserve() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate, and any exception from the request is
        // swallowed so creation continues.
        if (forcePortrait()) {//强制竖屏
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (ignored: Exception) {
            }
        }
        super.onCreate(savedInstanceState)
        // The base layout must be set first, because every later findViewById (container, title
        // bar, status view) looks inside it.
        setContentView(R.layout.activity_base)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        // The isRegistered check prevents a second register call, which EventBus rejects with an
        // exception.
        if (this.javaClass.isAnnotationPresent(BindEventListener::class.java) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val container = findViewById<FrameLayout>(R.id.layout_container)
        if (layoutId() != 0) {
            // attachToParent is true, so the page view is added straight into the container.
            binding = DataBindingUtil.inflate(layoutInflater, layoutId(), container, true)
        }
        // Must run before the binding step below, which reads viewModel.
        initViewModel()
        // With layoutId 0 there is no page layout, so no binding to join.
        if (layoutId() != 0) {
            //关联ViewModel
            binding.setVariable(BR.viewModel, viewModel)
            //关联Click事件
            binding.setVariable(BR.listener, this)
            //让ViewModel拥有View的生命周期感应
            binding.lifecycleOwner = this
        }
        // Here the flag only shows or hides the status bar height spacer.
        statusView.visibility = if (fitsSystemWindows()) View.VISIBLE else View.GONE
        setToolbarVisible(showTitleBar())
        findViewById<View>(R.id.btn_back)?.setOnClickListener {
            if (it.id == R.id.btn_back) {
                finish()
            }
        }
        // Reconnects the container's top to the parent's top, so page content starts at the top of
        // the root layout.
        if (containerIsTop()) {
            setLayoutContainerIsTop()
        }

        // Hooks run after the binding and ViewModel exist, in the order data, view, observers,
        // listeners.
        initData()
        initView()
        initObserve()
        initListener()
    }

    open fun containerIsTop(): Boolean {
        return false
    }

    private fun setLayoutContainerIsTop() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(layoutRoot)
        constraintSet.connect(
            R.id.layout_container,
            ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        ) // 设置容器的顶部与父布局的顶部对齐
        constraintSet.applyTo(layoutRoot)
    }

    open fun showTitleBar(): Boolean {
        return true
    }

    fun setToolbarVisible(visible: Boolean) {
        titleBar.visibility = if (visible) View.VISIBLE else View.GONE
        lineView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * fits system windows
     */
    open fun fitsSystemWindows(): Boolean {
        return true
    }

    /**
     * init viewModel
     */
    private fun initViewModel() {
        viewModel = createViewModel(this, viewModelType)
        //注册监听事件
        registerViewModelChange()
    }

    /**
     * register viewModel change
     */
    private fun registerViewModelChange() {

        // Each observer is tied to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        viewModel.showDialog.observe(this) { showLoading(it) }
        viewModel.dismissDialog.observe(this) { dismissLoading() }
        viewModel.toastEvent.observe(this) { ToastUtils.show(it) }
        // Each data event's action and result are forwarded to handleEvent for the subclass.
        viewModel.dataEvent.observe(this) { handleEvent(it.action, it.result) }
        viewModel.customToastEvent.observe(this) { showToast(it) }
        viewModel.tipsEvent.observe(this){showTips(it)}

    }
    open fun handleEvent(action: String,result:Any){}


    open fun onTipsEvent(event: TipsEvent){}




    open fun onReceiveEvent(event: MessageEvent) {}


    /**
     * get viewModel type
     *
     * @return Class<VM>
     */
    @Suppress("UNCHECKED_CAST")
    open val viewModelType: Class<VM>
        get() {
            // For class A : BaseActivity<LoginVM, B>() the immediate generic superclass yields
            // LoginVM; if the superclass carries no type arguments, BaseViewModel is used.
            val type = javaClass.genericSuperclass
            val modelClass: Class<*> //判断此 Type 是否是一种 Class
            modelClass = if (type is ParameterizedType) {
                type.actualTypeArguments[0] as Class<*>
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                BaseViewModel::class.java
            }
            return modelClass as Class<VM>
        }

    /**
     * create viewModel ProvideViewModelFactory
     */
    open fun <T : ViewModel> createViewModel(activity: FragmentActivity, cls: Class<T>): T {
        // The provider is scoped to the given activity, so the same instance is returned across
        // configuration changes.
        return ViewModelProvider(
            activity,
            AndroidViewModelFactory(application, viewModelInitializer(this))
        )[cls]
    }

    fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }


    open fun createViewModel(): VM {
        // Creates a fresh instance through the application factory without putting it in the
        // activity's ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(viewModelType)
    }



    override fun onClick(v: View) {}
    override fun onDestroy() {
        // Mirrors the onCreate check, so only annotated classes that are still registered are
        // unregistered.
        if (this.javaClass.isAnnotationPresent(BindEventListener::class.java) && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Public and annotated so EventBus can find it; delivery happens on the main thread, then
     * onReceiveEvent handles it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MessageEvent) {
        onReceiveEvent(msg)
    }

    fun setStatusViewVisible(visible: Boolean) {
        statusView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setToolbarTitle(title: String?) {
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setRootBg(resId: Int) {
        // view_bg is made transparent so the root background resource shows through.
        findViewById<View>(R.id.view_bg)?.setBackgroundColor(Color.TRANSPARENT)
        findViewById<View>(R.id.layout_root)?.setBackgroundResource(resId)
    }

    /**
     * Theme style: white back icon and title text on the theme colour, with the divider hidden.
     */
    fun setThemeTitleBar() {
        findViewById<ImageView>(R.id.btn_back)?.setImageResource(R.mipmap.ic_back_white)
        findViewById<TextView>(R.id.tv_title)?.setTextColor(Res.getColor(R.color.white))
        setTitleBarBgColor(R.color.theme)
        lineView.visibility = View.GONE
    }

    fun setToolbarTitle(resId: Int) {
        findViewById<TextView>(R.id.tv_title)?.text = Res.getString(resId)
    }

    fun setWhiteTitleBar() {
        findViewById<View>(R.id.view_bg)?.setBackgroundColor(Color.WHITE)
        lineView.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.btn_back)?.setImageResource(R.mipmap.ic_back_black)
        findViewById<TextView>(R.id.tv_title)?.setTextColor(Res.getColor(R.color.rgb33))
    }

    fun setTitleBarBgColor(colorId: Int) {
        findViewById<View>(R.id.view_bg)?.setBackgroundColor(Res.getColor(colorId))
    }

    fun showLoading(text: String = "加载中...") {
        // No dialog is shown once the activity is finishing; the tip text is set after show on the
        // reused dialog.
        if (!isFinishing) {
            if (loadingDialog == null) loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
            loadingDialog?.setTips(text)
        }
    }

    fun showTips(event: TipsEvent) {
        // The listener is attached only when the dialog is first built; later calls reuse it and
        // just pass the new event.
        if (tipsDialog == null){
            tipsDialog = TipsDialog(this)
            tipsDialog!!.setListener {
                onTipsEvent(it)
            }
        }
        tipsDialog?.show(event)
    }

    fun showToast(item: ToastBean) {
        if (customToast == null) {
            customToast = CustomToast(this)
        }
        // Text is set before showTask is posted, so the toast appears with the new message.
        customToast?.let { it.messageView.text = item.msg }
        customToast?.let {
            it.handler.post(it.showTask)
            // 到时后隐藏提示
            ToastTimer(it, item.duration).start()
        }
    }

    /**
     * Hides both the status spacer and the title group along with its divider.
     */
    fun hideToolbar() {
        setStatusViewVisible(false)
        setToolbarVisible(false)
    }

    /**
     * 延迟读取 Intent 中的参数
     */
    inline fun <reified T> Activity.intentExtras(name: String): Lazy<T?> = lazy {
        // Extras are read on first access; as? gives null instead of throwing when the stored
        // value is not a T.
        intent.extras?.get(name) as? T
    }

    /**
     * 延迟读取 Intent 中的参数，没有时返回默认值
     */
    inline fun <reified T> Activity.intentExtras(name: String, default: T): Lazy<T> = lazy {
        // Falls back to default when the intent, its extras or the key are missing, or when the
        // value's type does not match.
        intent?.extras?.get(name) as? T ?: default
    }

    /**
     * 获取titleBar 分割线
     */
    private val lineView: View
        get() = findViewById(R.id.view_line)

    /**
     * 获取title bar
     */
    private val titleBar: Group
        get() = findViewById(R.id.layout_title)

    /**
     * 获取沉浸式状态view
     */
    private val statusView: StatusBarHeightView
        get() = findViewById(R.id.status_view)
    /**
     * JvmName renames the getter so it does not clash on the JVM with the explicit getBackView()
     * below.
     */
    @get:JvmName("backViewOf")
    val backView: ImageView
        get() = findViewById(R.id.btn_back)
    fun getBackView(): ImageView = backView
    /**
     * Each of these lookups calls findViewById on every access, with no caching.
     */
    val rightView: ImageView
        get() = findViewById(R.id.iv_right)
    val rightButton: TextView
        get() = findViewById(R.id.btn_right)

    /**
     * 获取 根元素
     */
    val layoutRoot: ConstraintLayout
        get() = findViewById(R.id.layout_root)

}
