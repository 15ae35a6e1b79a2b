/*
 * Keeps the app's settings as top-level properties delegated to DataStoreConfig, each with a
 * default, where plain values use property and lists and maps use jsonProperty with a Gson
 * TypeToken for their element types. The helper functions work on groups of these fields: logout
 * and memberDue reset sets of them, and the list helpers read a collection, change it and assign
 * it back. getCountDownTime keeps its own key in CacheManager instead of a delegated property. The
 * last block exposes the same values again under distinct JVM names for callers that use method
 * form.
 */
package com.ml.photo.constant

import android.content.pm.ApplicationInfo
import com.common.frame.cache.CacheManager
import com.common.frame.cache.DataStoreConfig
import com.common.frame.extension.toJson
import com.common.frame.utils.Utils
import com.google.gson.Gson
import com.ml.photo.R
import com.ml.photo.bean.AppInfo
import com.ml.photo.bean.NoteBean
import com.ml.photo.bean.UserBean
import com.ml.photo.ui.camouflage.switchLauncher
import com.google.gson.reflect.TypeToken

/**
 * One lazily created Gson instance, shared by the appInfo default below and by getSecurityMap.
 */
val gson: Gson by lazy { Gson() }

var oaid: String by DataStoreConfig.property("")
var umPid: String by DataStoreConfig.property("")

/**
 * logout writes this same "0" default back, so a reset user and a fresh install hold the same
 * value.
 */
var userId: String by DataStoreConfig.property("0")
var loginMode: String by DataStoreConfig.property("")   //登录方式
var isFirstStart: Boolean by DataStoreConfig.property(true) //是否是第一次打开app
var isShowAgreement: Boolean by DataStoreConfig.property(false)  //是否显示协议
var showAd: Boolean by DataStoreConfig.property(false)
var isMember: Boolean by DataStoreConfig.property(false) // 是否是会员
/**
 * The default AppInfo is parsed from the embedded JSON text with the shared gson when this
 * property is initialised; getCanShowAd reads its dataDictionary.showad flag.
 */
var appInfo by DataStoreConfig.property(gson.fromJson("{\"branners\":{\"array\":[{\"img\":\"http://cdn.vendor.example/dun/fx/qxdh.png\",\"name\":\"千寻电话\",\"target\":\"market://details?id\\u003dcom.example.phone\",\"type\":\"market\"},{\"img\":\"http://cdn.vendor.example/dun/fx/xjdw.png\",\"name\":\"寻迹\",\"target\":\"market://details?id\\u003dcom.example.tracker\",\"type\":\"market\"}],\"brand\":\"HUAWEI\"},\"dataDictionary\":{\"appDomainUrl\":\"https://api.vendor.example/\",\"cjwtUrl\":\"http://cdn.vendor.example/dun/dist/cjwt/home.html\",\"fshelpUrl\":\"http://cdn.vendor.example/dun/dist/cjwt/detail1_1.html\",\"fshideUrl\":\"http://cdn.vendor.example/dun/dist/fsychelp.mp4\",\"helpnt\":\"http://cdn.vendor.example/dun/dist/cjwt/helpnt.html\",\"memberlock\":\"https://api.vendor.example/dun/dist/memberlock.html?paymentId\\u003d\",\"paymentAgree\":\"http://cdn.vendor.example/dun/agreement/memberAgree.html\",\"privateAgree\":\"http://cdn.vendor.example/dun/agreement/privateAgree.html\",\"shareContent\":\"社交游戏各种软件可以隐藏，借手机翻手机都不怕。应用双开功能，同时安装多个应用登录多个账号，更有图标替换及应用锁等多种功能\",\"shareTitle\":\"一键隐藏手机应用,应用双开,保护你的小秘密和隐私\",\"shareUrl\":\"https://a.app.qq.com/o/simple.jsp?pkgname\\u003dcom.ml.photo\",\"showad\":true,\"showfs\":true,\"showzhf\":false,\"useHelp\":\"http://cdn.vendor.example/dun/dist/help.mp4\",\"userAgree\":\"http://cdn.vendor.example/dun/agreement/userAgree.html\",\"zdycUrl\":\"http://cdn.vendor.example/dun/dist/cjwt/home.html\"},\"memberPayId\":0,\"talkPayId\":0,\"upgrade\":{}}", AppInfo::class.java))
var userInfo: UserBean by DataStoreConfig.property(UserBean())
var isLogin: Boolean by DataStoreConfig.property(false) // 是否已经登录过了
/**
 * Holds JSON text that only updateLockList writes, built from freeLockList.
 */
var lockListInfo: String by DataStoreConfig.property("")
var lockMethod: String by DataStoreConfig.property("")//手势锁, 密码锁
var unlockPassword: String by DataStoreConfig.property("")// 解锁密码
var calculatorPassword: String by DataStoreConfig.property("")// 计算器解锁密码
var securityQuestion: String by DataStoreConfig.property("")//安全问题

var currentLogo: Int by DataStoreConfig.property(0)//首页logo选择

/**
 * memberDue writes this same class name back, so the entry point returns to its default when
 * membership ends.
 */
var currentIconCamouflageCls: String by DataStoreConfig.property("com.ml.photo.ui.splash.SplashActivity") //启动入口

var camouflageMode: Boolean by DataStoreConfig.property(false)// 伪装模式
var intrusionCapture: Boolean by DataStoreConfig.property(false)// 入侵拍照
var isAutoHide: Boolean by DataStoreConfig.property(false)// 是否后台自动隐藏
var isScreenAutoHide: Boolean by DataStoreConfig.property(false)// 是否熄屏自动隐藏
var isOpenTips: Boolean by DataStoreConfig.property(false)// 是否看过后台锁的说明
var isCloseHideTips: Boolean by DataStoreConfig.property(false)// 是否取消伪装时的提示
var clickHelp: Boolean by DataStoreConfig.property(false)// 是否点击过帮助

var unlockCount: Int by DataStoreConfig.property(0)// 解锁错误次数
var captureCount: Int by DataStoreConfig.property(1)// 拍照次数
var frequencySet: Int by DataStoreConfig.property(1)// 拍照频率设置
var startUnlock: Boolean by DataStoreConfig.property(false)// 启动解锁
var screenUnlock: Boolean by DataStoreConfig.property(false)// 熄屏解锁

/**
 * JSON text of a string-to-string map that getSecurityMap parses; blank text stands for an empty
 * map.
 */
var securityData: String by DataStoreConfig.property("")// 安全码

var hasNewPhoto: Boolean by DataStoreConfig.property(false)// 是否有新照片
var isCloseIndividuation: Boolean by DataStoreConfig.property(false)// 是否关闭个性化设置
var isClosePwdHint: Boolean by DataStoreConfig.property(false)// 是否关闭密码保护问题提示

var hasSetProfile: Boolean by DataStoreConfig.property(false)// 是否已经设置了应用简介
var isHideSeparateRealize: Boolean by DataStoreConfig.property(false)//是否隐藏应用分身说明
var isHideSeparateHelp: Boolean by DataStoreConfig.property(false)//是否不在隐藏应用分身说明
var isHideLockHelp: Boolean by DataStoreConfig.property(false)//是否不在隐藏应用锁说明
var profileAppCount: Int by DataStoreConfig.property(0)// 简介中的应用个数


var memberDueDialogLastTime: Long by DataStoreConfig.property(0L)// 已过期会员的提醒上次时间
var isFirstTips: Boolean by DataStoreConfig.property(true)// 是否第一次启动TipsActivity
var isFirstShowSearch: Boolean by DataStoreConfig.property(true)// 首页是否第一次显示搜索
var showCloneTips: Boolean by DataStoreConfig.property(true)// 显示应用分身说明
var showExportTips: Boolean by DataStoreConfig.property(true)// 显示应用分身导出说明
var isShowXiaoMiTips: Boolean by DataStoreConfig.property(true)// 展示小米手机后台锁推荐
var isFirstStartWork: Boolean by DataStoreConfig.property(true)// 是否第一次主动启动工作室
var isFirstStartMain: Boolean by DataStoreConfig.property(true)// 是否第一次选择密码锁并进入首页
var showImportSuccessDialog: Boolean by DataStoreConfig.property(true)// 是否展示导入成功弹窗

var refuseCameraPermission: Boolean by DataStoreConfig.property(false)// 是否拒绝相机权限
var refuseGetAppsPermission: Boolean by DataStoreConfig.property(false)// 是否拒绝获取应用列表权限

var isExpiredMembership: Boolean by DataStoreConfig.property(false)// 会员是否到期
var showCancelInstallTips: Boolean by DataStoreConfig.property(true)// 是否显示取消安装提示

var startTips: String by DataStoreConfig.property("")

//熄屏解锁
var screenMap: HashMap<String, Boolean> by DataStoreConfig.jsonProperty(object : TypeToken<HashMap<String, Boolean>>() {}, hashMapOf())

//启动解锁
var startMap: HashMap<String, Boolean>  by DataStoreConfig.jsonProperty(object : TypeToken<HashMap<String, Boolean>>() {}, hashMapOf())

/**
 * The helpers below mutate the collection this getter returns and then assign it back, because the
 * assignment is what calls the delegate's setter with the changed list.
 */
var cloneList: MutableList<String> by DataStoreConfig.jsonProperty(object : TypeToken<MutableList<String>>() {}, arrayListOf())

var separateList: List<String>  by DataStoreConfig.jsonProperty(object : TypeToken<List<String>>() {}, arrayListOf())

var uninstallList: List<String>  by DataStoreConfig.jsonProperty(object : TypeToken<List<String>>() {}, arrayListOf())


// 完整应用列表
var allAppListJson: String  by DataStoreConfig.property("")
var allAppList: List<ApplicationInfo>  by DataStoreConfig.jsonProperty(object : TypeToken<List<ApplicationInfo>>() {}, arrayListOf())

var freeList: MutableList<String>  by DataStoreConfig.jsonProperty(object : TypeToken<MutableList<String>>() {}, arrayListOf())

var xiaomiFreeList: List<String>  by DataStoreConfig.jsonProperty(object : TypeToken<List<String>>() {}, arrayListOf())

var cloneFreeList: List<String>  by DataStoreConfig.jsonProperty(object : TypeToken<List<String>>() {}, arrayListOf())

var freeLockList: MutableList<String>  by DataStoreConfig.jsonProperty(object : TypeToken<MutableList<String>>() {}, arrayListOf())

var noteList: MutableList<NoteBean>  by DataStoreConfig.jsonProperty(object : TypeToken<MutableList<NoteBean>>() {}, arrayListOf())

var rewardFreeAddCount: Int by DataStoreConfig.property(0)// 激励视频神器添加次数

var showGainWelfareDialog: Boolean by DataStoreConfig.property(false)// 是否是激励视频领取福利弹窗

var isFirstStartApp: Boolean by DataStoreConfig.property(true) // 是否是第一次打开app

var androidId: String by DataStoreConfig.property("") // android Id

var mac: String by DataStoreConfig.property("") // mac地址

var imei: String by DataStoreConfig.property("") // 设备号

/**
 * Read through getPermissionDenyList as a mutable copy and written back whole through
 * setPermissionDenyList.
 */
var permissionDenyList: Map<String, Int>  by DataStoreConfig.jsonProperty(object : TypeToken<Map<String, Int>>() {}, linkedMapOf())

var lockScreenCanUnlock: Boolean by DataStoreConfig.property(false) //锁屏自动解锁

var bootUpCanUnlock: Boolean by DataStoreConfig.property(false) //开机自启动

// 首次读取时记录为 15 分钟后的时间点
fun getCountDownTime(): Long {
    // -1L is the "not yet stored" marker, so the first call fixes the deadline and every later
    // call returns the same instant; for example, a first call at 1,000 ms stores 1,000 + 900,000
    // = 901,000 ms.
    val key = "countDownTime"
    var time = CacheManager.readLong(key, -1L)
    if (time == -1L) {
        time = System.currentTimeMillis() + 15 * 60 * 1000L
        CacheManager.write(key, time)
    }
    return time
}

fun getSecurityMap(): HashMap<String, String> {
    // Blank text returns an empty map before Gson is called, because Gson gives null rather than a
    // map for empty input and the return type does not allow null.
    if (securityData.isBlank()) {
        return hashMapOf()
    }
    return gson.fromJson(securityData, object : TypeToken<HashMap<String, String>>() {}.type)
}

fun getIconList(): List<Int> {
    // Builds a new list on each call, so a caller that changes it does not affect other callers.
    return mutableListOf(
        R.drawable.ic_icon_1,
        R.drawable.ic_icon_4,
        R.drawable.ic_icon_8,
        R.drawable.ic_icon_3,
        R.drawable.ic_icon_5,
        R.drawable.ic_icon_7
    )
}

// 应用名称列表
fun getAppNameList(): List<String> {
    // Six names, the same count as the six drawable ids in getIconList.
    return mutableListOf(
        "暗影相册",
        "邮件",
        "天气",
        "文件夹",
        "系统地图",
        "系统主题",
    )
}

/**
 * Clears only identity and membership fields; lock, camouflage, list and device settings keep
 * their values.
 */
fun logout() {
    userId = "0"
    loginMode = ""
    isMember = false
    userInfo = UserBean()
    isLogin = false
}

/**
 * Marks membership as expired, turns off camouflage, intrusion capture and both auto-hide options,
 * and puts the logo and entry class back to their defaults. The entry class is reset before
 * switchLauncher is called. Afterwards the lock method and both passwords are emptied.
 */
fun memberDue() {
    isExpiredMembership = true
    camouflageMode = false// 伪装模式
    intrusionCapture = false// 入侵拍照
    isAutoHide = false// 是否后台自动隐藏
    isScreenAutoHide = false// 是否熄屏自动隐藏
    currentLogo = 0//首页logo选择
    currentIconCamouflageCls = "com.ml.photo.ui.splash.SplashActivity" //启动入口
    switchLauncher(Utils.app)
    calculatorPassword = ""// 计算器解锁密码
    lockMethod = ""//手势锁, 密码锁
    unlockPassword = ""// 解锁密码
}

fun addCloneApp(packageName: String) {
    val list = cloneList
    list.add(packageName)
    cloneList = list
}

/**
 * Besides removing the package from cloneList, it also drops the package from freeList, and
 * freeList is assigned back even when nothing was removed.
 */
fun removeCloneApp(packageName: String) {
    val list = cloneList
    list.remove(packageName)
    cloneList = list

    // 删除免费使用
    val freeApps = freeList
    // remove takes out only the first matching entry, so a package listed twice keeps one copy in
    // freeList.
    if (freeApps.contains(packageName)) {
        freeApps.remove(packageName)
    }
    freeList = freeApps
}

/**
 * remove matches by NoteBean equality and removes only the first equal note, and the list is
 * written back whether or not a match was found.
 */
fun deleteNote(item: NoteBean) {
    val list = noteList
    list.remove(item)
    noteList = list
}
/**
 * 是否显示广告
 */
fun getCanShowAd(): Boolean {
    // All three conditions must hold: with showad true and isCloseIndividuation false, a member
    // (isMember true) still gets false.
    return appInfo.dataDictionary.showad && !isCloseIndividuation && !isMember
}

/**
 * 更新锁列表
 */
fun updateLockList() {
    // lockListInfo changes only when this runs, so it holds the JSON of freeLockList as it was at
    // the last call.
    lockListInfo = freeLockList.toJson()
}

// The forms the callers use, beside the accessors above
val canShowAd: Boolean @JvmName("canShowAdValue") get() = getCanShowAd()
val countDownTime: Long @JvmName("countDownTimeValue") get() = getCountDownTime()
val iconList: List<Int> @JvmName("iconListValue") get() = getIconList()
val securityMap: HashMap<String, String> @JvmName("securityMapValue") get() = getSecurityMap()
/**
 * Renamed because a function named getAppInfo would share its JVM signature with the getter of the
 * appInfo property.
 */
@JvmName("appInfoValue") fun getAppInfo() = appInfo
/**
 * toMutableMap returns a new map, so edits to it reach the store only through
 * setPermissionDenyList.
 */
@JvmName("permissionDenyMap") fun getPermissionDenyList(): MutableMap<String, Int> = permissionDenyList.toMutableMap()
@JvmName("putPermissionDenyList") fun setPermissionDenyList(map: Map<String, Int>) { permissionDenyList = map }
/**
 * Each put-named setter wraps the assignment under a JVM name that differs from the property's own
 * generated setter.
 */
@JvmName("putLockMethod") fun setLockMethod(value: String) { lockMethod = value }
@JvmName("putUnlockPassword") fun setUnlockPassword(value: String) { unlockPassword = value }
@JvmName("putUserInfo") fun setUserInfo(value: UserBean) { userInfo = value }
@JvmName("putUserId") fun setUserId(value: String) { userId = value }
@JvmName("putLogin") fun setLogin(value: Boolean) { isLogin = value }
@JvmName("putLoginMode") fun setLoginMode(value: String) { loginMode = value }
/**
 * The getter of a Boolean property named isMember already compiles to isMember(), so this function
 * needs another JVM name.
 */
@JvmName("isMemberNow") fun isMember() = isMember
@JvmName("isLoginNow") fun isLogin() = isLogin
