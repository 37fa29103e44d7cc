/*
 * A FrameLayout with no behaviour of its own; its constructors only forward their arguments, so it
 * can be created in code or from XML.
 */
package com.zh.playlet.ad.gromore.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Description : 聚合【穿山甲】自渲染视频内容共播控件
 */
class TTMediaView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
}
