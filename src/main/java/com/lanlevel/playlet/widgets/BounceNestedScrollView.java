/*
 * Lets the first child be dragged past the top or bottom edge and springs it back on release.
 * While the scroll view sits at offset 0 or at its maximum offset, each move shifts the child's
 * layout by two thirds of the finger's travel. originalRect holds the child's bounds from before
 * the pull and is empty when the child is not displaced. lastY and firstMove track finger position
 * between events. The child is picked up in onFinishInflate, and every event still goes on to
 * NestedScrollView for normal scrolling.
 */
package com.lanlevel.playlet.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class BounceNestedScrollView extends NestedScrollView {
    public View content;

    public Rect originalRect = new Rect();

    public boolean pulled;
    public boolean firstMove = true;

    public boolean topEnabled = true;
    public boolean bottomEnabled = true;

    public int lastY;

    public BounceNestedScrollView(Context context, AttributeSet attr) {
        super(context,attr);
    }

    /**
     * 手指拖拽回原点
     */
    public final void resetPosition() {
        // The animation lasts 200 ms and keeps its end state, and the child is laid out back at
        // its recorded bounds at once.
        TranslateAnimation anim = new TranslateAnimation(0,0,content.getTop(),originalRect.top);
        anim.setDuration(200);
        anim.setFillAfter(true);
        content.startAnimation(anim);
        content.layout(originalRect.left,originalRect.top,originalRect.right,originalRect.bottom);
        // Emptying the rect means a later edge drag records fresh bounds. Resetting firstMove
        // makes the next pull start with a zero offset.
        originalRect.setEmpty();
        firstMove = true;
        pulled = false;
    }

    @Override public final void onFinishInflate() {
        // 在此即可获取到根视图
        if (getChildCount() > 0) {
            // Only the first child is tracked; with no children, content stays null and
            // onTouchEvent skips its own handling.
            content = getChildAt(0);
        }
        super.onFinishInflate();
    }

    @Override public final boolean onTouchEvent(MotionEvent event) {
        if (content!=null) {
            int action = event.getAction();
            int y = (int)event.getY();

            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!originalRect.isEmpty()) {
                        resetPosition();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // dy is measured from the previous event, not from ACTION_DOWN, so each move
                    // adds an increment.
                    int dy = y-lastY;

                    if (firstMove) {
                        dy = 0;
                        firstMove = false;
                    }

                    lastY = y;
                    // This is the largest scroll offset. For example, a child 1500 tall in a view
                    // 1000 tall gives 500, so the bottom edge counts as reached when scrollY is
                    // 500.
                    int scrollHeight = content.getMeasuredHeight()-getHeight();
                    int scrollY = getScrollY();
                    // && binds tighter than ||, so each edge is checked against its own enabled
                    // flag.
                    boolean doMove = topEnabled && scrollY==0 ||
                            bottomEnabled&&scrollY==scrollHeight;
                    if (doMove) {
                        if (originalRect.isEmpty()) {
                            // The bounds are recorded only once per pull, so the rect keeps the
                            // position from before any offset was applied.
                            originalRect.set(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
                        }
                        // Integer math dampens the drag: dy 30 moves the child 20, and dy 1 or -1
                        // moves it 0, because -2/3 truncates to 0.
                        content.layout(content.getLeft(),content.getTop()+ dy *2/3,content.getRight(),content.getBottom()+ dy *2/3);
                        if (dy>0 && content.getTop()>getHeight()/2) {
                        }
                    }

                    break;

                case MotionEvent.ACTION_DOWN:
                    lastY = y;
                    break;

                default:
                    break;
            }
        }
        return super.onTouchEvent(event);

    }

    public void setCallBack(Callback callback) {
    }

    public interface Callback{
        void onBounceStart();
        void onBounceEnd();
    }
}
