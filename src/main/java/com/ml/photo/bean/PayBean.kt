/*
 * Groups a plan's id, name, payment page and button html with two optional agreements; every field
 * has a default, so each class can be built with no arguments.
 */
package com.ml.photo.bean

/** A membership plan: [payButton] is html, [payUrl] the payment page. */
data class PayBean(
    val id: String = "",
    val name: String = "",
    val payUrl: String = "",
    val payButton: String = "",
    val memberagree: MemberAgree? = null,
    val subsagree: SubsAgree? = null
) {
    data class MemberAgree(val memberagreename: String = "", val memberagreeurl: String = "")

    data class SubsAgree(val subsagreename: String = "", val subsagreeurl: String = "")
}
