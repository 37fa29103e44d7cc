/*
 * Sets up the system bars in a final onCreate, so every subclass gets the same setup and cannot
 * skip it. The status bar is transparent and translucent with a white color, and windows fit the
 * system bars. The navigation bar is enabled with its own alpha. Both alphas depend on the ROM
 * flags in PublicParams and on the API level.
 */
package com.lanlevel.playlet.base

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.device.PublicParams
import com.bytedance.sdk.openadsdk.R
import statusbar.StatusBarBuilder

abstract class BaseNoTitleActivity : AppCompatActivity() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = StatusBarBuilder.from(this)
        builder.setStyle(4)
        builder.setTranslucent(true)
        val barParams = builder.barParams
        barParams.isTransparent = true
        // MIUI, Flyme or API 23+ get a fully transparent status bar (alpha 0); every other device
        // gets 0.2.
        if (PublicParams.isMiui || PublicParams.isFlymeOs || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            barParams.alpha = 0f
        } else {
            barParams.alpha = 0.2f
        }
        val color = barParams.navigationBarColor
        barParams.navigationBarEnabled = true
        barParams.navigationBarColor = color
        builder.applyNavigationBar = true
        barParams.fitSystemWindows = true
        if (PublicParams.isMiui || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //全透明
            barParams.navigationAlpha = 0f
        } else {
            //半透明
            barParams.navigationAlpha = 0.2f
        }
        barParams.statusBarColor = ContextCompat.getColor(builder.context, R.color.white)
        // Stays last so the builder sees every barParams value assigned above.
        builder.build()

    }


}
