/*
 * Groups the configuration into banners, a dictionary of texts, links and switches, pay ids and an
 * optional upgrade. Every property has a default, so Kotlin also gives these classes a no-argument
 * constructor.
 */
package com.ml.photo.bean

/** The app configuration the server sends at start (cached in CacheStore.appInfo). */
data class AppInfo(
    val branners: Branners = Branners(),
    val dataDictionary: DataDictionary = DataDictionary(),
    val memberPayId: Int = 0,
    val talkPayId: Int = 0,
    val upgrade: Upgrade? = null
) {
    data class Branners(val array: List<BannerBean> = emptyList(), val brand: String = "")

    data class DataDictionary(
        val appDomainUrl: String = "",
        val cjwtUrl: String = "",
        val fshelpUrl: String = "",
        val fshideUrl: String = "",
        val helpnt: String = "",
        val memberlock: String = "",
        val paymentAgree: String = "",
        val privateAgree: String = "",
        val shareContent: String = "",
        val shareTitle: String = "",
        val shareUrl: String = "",
        val useHelp: String = "",
        val userAgree: String = "",
        val zdycUrl: String = "",
        val showad: Boolean = false,
        val showfs: Boolean = false,
        val showzhf: Boolean = false,
        val tbth: Boolean = false,
        val payafterfldesc: String? = null,
        val payafterlqsy: String? = null,
        val payafterflurl: String? = null
    )

    data class Upgrade(val updateUrl: String? = null)
}
