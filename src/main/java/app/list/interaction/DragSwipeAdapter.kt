/*
 * Satisfies the list library's draggable module interface without keeping any drag, swipe or
 * toggle listener, so callbacks given here are never invoked.
 */
package app.list.interaction

import com.chad.library.adapter.base.listener.DraggableListenerImp as DraggableModule
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import android.view.View

// All listener setters are no-ops; nothing is stored.
class DragSwipeAdapter : DraggableModule {
    fun setMOnItemDragListener(listener: OnItemDragListener?) {
    }

    fun setMOnItemSwipeListener(listener: OnItemSwipeListener?) {
    }

    fun setMOnToggleViewLongClickListener(listener: View.OnLongClickListener?) {
    }

    fun setMOnToggleViewTouchListener(listener: View.OnTouchListener?) {
    }

    /**
     * These two are the interface's overrides; the setM methods above are extra members with no
     * override.
     */
    override fun setOnItemDragListener(listener: OnItemDragListener?) {
    }

    override fun setOnItemSwipeListener(listener: OnItemSwipeListener?) {
    }
}
