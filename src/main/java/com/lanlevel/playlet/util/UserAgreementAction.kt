/*
 * Click action that passes the user agreement title and its fixed URL to block.
 */
package com.lanlevel.playlet.util

class UserAgreementAction(private val block: (title: String, url: String) -> Unit) : () -> Unit {
    override fun invoke() {
        block.invoke("用户协议", "https://docs.example/user-protocol.html")
    }
}
