/*
 * Calls block with a service agreement title but the same URL as UserAgreementAction.
 */
package com.lanlevel.playlet.util

class UserServiceAgreementAction(val block: (title: String, url: String) -> Unit) :
    () -> Unit {
    override fun invoke() {
        block("用户服务协议", "https://docs.example/user-protocol.html")
    }
}
