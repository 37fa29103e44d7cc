/*
 * Click action that calls block with a fixed escaped title and the privacy policy URL.
 */
package com.lanlevel.playlet.util

class PrivacyPolicyClickAction(val block: (title: String, url: String) -> Unit) :
    () -> Unit {
    override fun invoke() {
        block("\u9690\u79c1\u653f\u7b56", "https://docs.example/privacy-policy.html")
    }

}
