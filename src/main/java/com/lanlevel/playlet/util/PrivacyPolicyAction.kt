/*
 * Click action that passes the privacy policy title and its fixed URL to block.
 */
package com.lanlevel.playlet.util

class PrivacyPolicyAction(private val block: (title: String, url: String) -> Unit) : () -> Unit {
    override fun invoke() {
        block.invoke("隐私政策", "https://docs.example/privacy-policy.html")
    }
}
