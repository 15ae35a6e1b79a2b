/*
 * Initialises an attribution SDK once and then reports purchase and register events to it, calling
 * every SDK method by reflection. The isInitialized flag is the shared gate: both report methods
 * return early until init has completed its reflective call, so init must run first, with a
 * non-null Activity. Each reflective call goes through resolveReceiver, which supplies null for
 * static methods or an object instance otherwise. Exceptions from the SDK calls are caught and
 * logged, so callers never see them.
 */
package com.ml.photo.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.ads.convert.event.ConvertReportHelper
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * 归因管理类
 * 用于管理归因SDK的初始化和事件上报，SDK 方法均通过反射调用
 */
object TTAttributionManager {

    private const val TAG = "TTAttributionManager"
    
    /**
     * Gate for both report methods: set true only after the reflective init call returns, and
     * reset to false if that call throws.
     */
    private var isInitialized = false
    
    /**
     * 检查归因SDK是否可用
     */
    private fun isSdkAvailable(): Boolean = try {
        // 通过引用类触发类加载，依赖缺失时抛异常 return false
        BDConvert
        ConvertReportHelper
        true
    } catch (e: Throwable) {
        // Throwable is caught because a missing class surfaces as NoClassDefFoundError, which is
        // an Error and not an Exception.
        false
    }

    /**
     * 反射调用辅助：解析方法接收者，静态方法为 null，否则取 INSTANCE 或新建实例
     */
    private fun resolveReceiver(cls: Class<*>, method: Method): Any? {
        // Method.invoke ignores the receiver for static methods, so null is enough.
        if (Modifier.isStatic(method.modifiers)) return null
        return try {
            // A Kotlin object exposes its singleton through a static INSTANCE field, so this is
            // tried before constructing anything.
            val field = cls.getDeclaredField("INSTANCE")
            field.isAccessible = true
            field.get(null)
        } catch (e: Throwable) {
            // If no instance can be made, null is returned; invoking an instance method on null
            // then throws NullPointerException, which the caller's catch block logs.
            try { cls.getDeclaredConstructor().newInstance() } catch (e: Throwable) { null }
        }
    }
    
    /**
     * 初始化归因SDK（接入方式A）
     *
     * @param context Context
     * @param activity 当前 Activity，为 null 时不初始化
     */
    fun init(context: Context, activity: Activity?) {
        // Calls after a successful init are no-ops.
        if (isInitialized) {
            Log.d(TAG, "归因SDK已经初始化过了")
            return
        }

        // The flag stays false here, so a later call that has an Activity can still initialise.
        if (activity == null) {
            Log.w(TAG, "Activity为null，无法初始化归因SDK")
            return
        }

        if (!isSdkAvailable()) {
            Log.w(TAG, "归因SDK未接入（缺少依赖），跳过初始化")
            return
        }

        try {
            // 创建配置并关闭日志
            val config = BDConvertConfig::class.java.getDeclaredConstructor().newInstance()
            // A failure to turn logging off is not fatal; init goes on with the config as
            // constructed.
            try {
                val enableLogField = BDConvertConfig::class.java.getDeclaredField("enableLog")
                enableLogField.isAccessible = true
                enableLogField.setBoolean(config, false)
            } catch (e: Throwable) { Log.w(TAG, "设置enableLog失败: ${e.message}") }

            // 反射调用 init(Context, BDConvertConfig, Activity)
            val initMethod = BDConvert::class.java.getMethod(
                "init",
                Context::class.java,
                BDConvertConfig::class.java,
                Activity::class.java
            )
            initMethod.invoke(resolveReceiver(BDConvert::class.java, initMethod), context, config, activity)

            isInitialized = true
            Log.d(TAG, "归因SDK初始化完成（接入方式A），已自动发送启动事件")
        } catch (e: Exception) {
            Log.e(TAG, "归因SDK初始化异常: ${e.message}", e)
            // Leaving the flag false lets a later init call retry.
            isInitialized = false
        }
    }
    
    /**
     * 上报付费事件
     * 
     * @param productType 商品类型，默认为 "vip"
     * @param productName 商品名称，默认为 "vip"
     * @param orderId 订单ID，如果为null则自动生成（使用时间戳）
     * @param amount 金额，单位为分（如6元传入600），上报时转换为元
     * @param paymentType 支付方式，默认为 "alipay"
     * @param currency 货币，传入 "CNY" 时转换为 "¥"，默认为 "CNY"
     * @param isSuccess 是否成功，默认为 true
     * @param quantity 数量，默认为 1
     */
    fun reportPurchase(
        productType: String = "vip",
        productName: String = "vip",
        orderId: String? = null,
        amount: Long = 0L,
        paymentType: String = "alipay",
        currency: String = "CNY",
        isSuccess: Boolean = true,
        quantity: Int = 1
    ) {
        // Events are dropped, not queued, when init has not succeeded.
        if (!isInitialized) {
            Log.w(TAG, "归因SDK未初始化，无法上报付费事件")
            return
        }
        
        try {
            // The fallback id is the current time in milliseconds, so two calls in the same
            // millisecond get the same id.
            val finalOrderId = orderId ?: System.currentTimeMillis().toString()
            val finalCurrency = if (currency == "CNY") "¥" else currency
            // 将金额从分转换为元
            val amountInYuan = (amount / 100.0).toInt()

            // The amount is truncated, not rounded: 650 fen gives 6.5 and then 6, and 99 fen gives
            // 0. The parameter list must match the SDK signature exactly, with Int and Boolean as
            // primitive types, or getMethod throws NoSuchMethodException.
            val method = ConvertReportHelper::class.java.getMethod(
                "onEventPurchase",
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            method.invoke(
                resolveReceiver(ConvertReportHelper::class.java, method),
                productType,
                productName,
                finalOrderId,
                amountInYuan,
                paymentType,
                finalCurrency,
                isSuccess,
                quantity
            )
        } catch (e: Exception) {
            Log.e(TAG, "上报付费事件失败: ${e.message}", e)
        }
    }

    /**
     * 上报注册事件
     *
     * @param registerType 注册类型，默认为 "phone"
     * @param isSuccess 注册是否成功，默认为 true
     */
    fun reportRegister(
        registerType: String = "phone",
        isSuccess: Boolean = true
    ) {
        // Same gate as reportPurchase: nothing is sent before a successful init.
        if (!isInitialized) {
            Log.w(TAG, "归因SDK未初始化，无法上报注册事件")
            return
        }

        try {
            // Only a public method taking (String, boolean) matches; any other signature fails the
            // lookup and ends in the log below.
            val method = ConvertReportHelper::class.java.getMethod(
                "onEventRegister",
                String::class.java,
                Boolean::class.javaPrimitiveType
            )
            method.invoke(
                resolveReceiver(ConvertReportHelper::class.java, method),
                registerType,
                isSuccess
            )
        } catch (e: Exception) {
            Log.e(TAG, "上报注册事件失败: ${e.message}", e)
        }
    }

}
