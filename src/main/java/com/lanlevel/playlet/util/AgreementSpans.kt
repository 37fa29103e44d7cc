/*
 * Turns agreement text into clickable rich text. Each method copies the content into a
 * SpannableStringBuilder, finds the first occurrence of each bracketed document title, and covers
 * it with a LinkSpan plus styling spans. Clicking a span calls the caller's block with a display
 * title and a URL, so the caller decides how to open the document. Titles that are not in the
 * content stay plain text.
 */
package com.lanlevel.playlet.util

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import com.lanlevel.playlet.R

object AgreementSpans {
    /**
     * Links the user agreement and privacy policy titles and colours them with the agreement_color
     * resource; the Activity is used only to resolve that colour. The clicks come from
     * UserAgreementAction and PrivacyPolicyAction. Example: in "阅读并同意《用户协议》和《隐私政策》" the first
     * title covers 5 to 11 and the second covers 12 to 18.
     */
    fun buildAgreementSpans(
        context: Activity,
        content: String,
        block: (title: String, url: String) -> Unit
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder(content)
        val agreementText = "《用户协议》"
        // indexOf finds only the first occurrence, so a repeated title is linked once.
        val index = content.indexOf(agreementText)
        if (index != -1) {
            if (index + agreementText.length > content.length) {
                return sb
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            sb.setSpan(
                LinkSpan(UserAgreementAction(block)),
                index,
                index + agreementText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sb.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(R.color.agreement_color)
                ),
                index,
                index + agreementText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


        }
        val privacyText = "《隐私政策》"
        val index1 = content.indexOf(privacyText)
        if (index1 != -1) {
            if (index1 + privacyText.length > content.length) {
                return sb
            }
            sb.setSpan(
                LinkSpan(PrivacyPolicyAction(block)),
                index1,
                index1 + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(R.color.agreement_color)
                ),
                index1,
                index1 + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return sb
    }

    /**
     * Needs no Context. It can link up to four titles and adds underlines instead of a resource
     * colour, and it builds its click lambdas inline. The teen and children titles read their URLs
     * from SpUtils at click time, so a value stored later under those keys is used without
     * rebuilding the text.
     */
    fun buildAgreementSpansWithUnderline(
        content: String,
        block: (title: String, url: String) -> Unit
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder(content)
        val agreementText = "《用户协议》"
        val index = content.indexOf(agreementText)
        if (index != -1) {
            if (index + agreementText.length > content.length) {
                return sb
            }
            sb.setSpan(
                LinkSpan { block.invoke("用户协议", "https://docs.example/user-protocol.html") },
                index,
                index + agreementText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkSpan sets underlining off in its own draw state, so the underline comes from
            // this separate span.
            sb.setSpan(
                UnderlineSpan(),
                index,
                index + agreementText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        val privacyText = "《隐私政策》"
        val index1 = content.indexOf(privacyText)
        if (index1 != -1) {
            if (index1 + privacyText.length > content.length) {
                return sb
            }
            sb.setSpan(
                LinkSpan { block.invoke("隐私政策", "https://docs.example/privacy-policy.html") },
                index1,
                index1 + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                UnderlineSpan(),
                index1,
                index1 + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )



            // Only the privacy and children titles get an explicit black foreground span; the user
            // agreement and teen titles carry only LinkSpan's link colour.
            sb.setSpan(
                ForegroundColorSpan(Color.BLACK),
                index1,
                index1 + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        val teenText = "《青少年文明公约》"
        val teenIndex = content.indexOf(teenText)
        if (teenIndex != -1) {
            if (teenIndex + teenText.length > content.length) {
                return sb
            }
            sb.setSpan(
                LinkSpan {
                    // teenProtocol is looked up on each click, and the default is used while the
                    // key is absent.
                    block.invoke(
                        "青少年文明公约",
                        "${SpUtils.getString("teenProtocol", "https://docs.example/teen-protocol.html")}"
                    )
                },
                teenIndex,
                teenIndex + teenText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                UnderlineSpan(),
                teenIndex,
                teenIndex + teenText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // This title is 12 characters long, brackets included, so its span runs from controlIndex
        // to controlIndex + 12.
        val controlText="《儿童个人信息保护规则》"
        val controlIndex = content.indexOf(controlText)
        if (controlIndex != -1) {
            if (controlIndex + controlText.length > content.length) {
                return sb
            }
            sb.setSpan(
                LinkSpan {
                    block.invoke(
                        "儿童个人信息保护规则",
                        "${SpUtils.getString(
                            "childrenProtocol",
                            "https://docs.example/children-protocol.html"
                        )}"
                    )
                },
                controlIndex,
                controlIndex + controlText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                UnderlineSpan(),
                controlIndex,
                controlIndex + controlText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                ForegroundColorSpan(Color.BLACK),
                controlIndex,
                controlIndex + controlText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        return sb
    }
}
