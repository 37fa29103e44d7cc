/*
 * Maps each row's subStyle to a layout type: 1 gives 3, 2 gives 2, 5 gives 4, and 3, 4 or any
 * other value gives 1.
 */
package app.classify.listener

import app.layout.LayoutMapper
import com.lanlevel.playlet.network.response.ClassifyWrapper

class ClassifyLayoutTypeProvider : LayoutMapper<ClassifyWrapper>(0) {
    override fun getLayoutId(position: Int, data: List<ClassifyWrapper>): Int {
        return when (data[position].subStyle) {
            1 -> {
                3
            }
            2 -> {
                2
            }
            3, 4 -> {
                1
            }
            5 -> {
                4
            }
            else -> {
                1
            }
        }
    }
}
