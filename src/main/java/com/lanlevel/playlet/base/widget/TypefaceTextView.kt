/*
 * Text view whose typeface is chosen from the font_type XML attribute when it is inflated from a
 * layout.
 */
package com.lanlevel.playlet.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.galrezo.freeplay.playlet.R

open class TypefaceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Without attrs, as when the view is built in code, no typeface is set here.
        if (attrs != null) {
            try {
                val typedArray: TypedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.TypefaceTextView, 0, 0
                )
                val font = typedArray.getInt(
                    R.styleable.TypefaceTextView_font_type, 0
                )

                // Values 1 and 2, and any other value, all resolve to Typeface.DEFAULT; 0 is the
                // default when the attribute is missing.
                val s = when (font) {
                    1 -> try {
                        Typeface.DEFAULT
                    } catch (ignore: RuntimeException) {
                        Typeface.DEFAULT
                    }
                    2 -> try {
                        Typeface.DEFAULT
                    } catch (ignore: RuntimeException) {
                        Typeface.DEFAULT
                    }
                    else -> Typeface.DEFAULT
                }
                typeface = s
                typedArray.recycle()
            } catch (e: OutOfMemoryError) {
                System.gc()
            }
        }
    }

}
