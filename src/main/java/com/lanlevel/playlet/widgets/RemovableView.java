/*
 * Shows a draggable floating label inside its parent, with a text line and a hint that is hidden
 * at first. Dragging keeps the view within the parent's bounds, which are captured on ACTION_DOWN.
 * On release after a real drag, the view animates to a spot 30 pixels in from the nearer side
 * edge. updateText sets the label and decides whether the hint shows, and getText reads the label
 * back. moved separates a drag from a tap, so taps still reach the default click handling.
 */
package com.lanlevel.playlet.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlevel.playlet.R;

public class RemovableView extends FrameLayout {
    public boolean moved = true;
    public boolean snapToEdge= true;
    public boolean draggable = true;
    public int parentWidth = 0;
    public int parentHeight = 0;
    public int parentTop = 0;
    public float downX;
    public float downY;

    public TextView textView;
    public TextView hintView;

    public RemovableView(Context context) {
        this(context,null);
    }

    public RemovableView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RemovableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as the attached root, inflate returns this, so the lookups below search this
        // view's own children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_play_history, this);
        this.setBackgroundColor(0x00000000);
        hintView = inflate.findViewById(R.id.text_hint);
        // The hint stays hidden until updateText is called with type 0.
        hintView.setVisibility(GONE);
        textView = inflate.findViewById(R.id.text_content);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (draggable){
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    moved = false;
                    downX = rawX;
                    downY = rawY;
                    ViewGroup parent = (ViewGroup) this.getParent();
                    if (parent != null) {
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentTop = location[1];
                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // The move is only applied while the raw finger position lies inside the
                    // parent's rectangle as recorded on ACTION_DOWN.
                    if (rawX >= 0 && rawX <= parentWidth && rawY >= parentTop && rawY <= parentTop + parentHeight) {
                        float deltaX = rawX - downX;
                        float deltaY = rawY - downY;
                        // Each step is measured from the previous event, and a single step of at
                        // least 2 pixels turns the gesture into a drag.
                        if (!moved) moved = Math.sqrt(deltaY * deltaY + deltaX * deltaX) >= 2;
                        float viewX = getX();
                        float viewY = getY();
                        float newX = viewX + deltaX;
                        float newY = viewY + deltaY;
                        float maxX = parentWidth - getWidth();
                        float maxY = parentHeight - getHeight();
                        // Clamping keeps the view inside the parent. A parent 1080 wide and a view
                        // 200 wide allow x from 0 to 880.
                        newX = (newX < 0 ? 0 : Math.min(newX, maxX));
                        newY = (newY < 0 ? 0 : Math.min(newY, maxY));
                        setX(newX);
                        setY(newY);
                        downX = rawX;
                        downY = rawY;
                    }
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    if (snapToEdge && moved){
                        if (downX <= (parentWidth >> 1)){
                            // Releasing on the left half animates x to 30, a 30-pixel margin from
                            // the left edge.
                            downX = 15*2;
                            this.animate().setDuration(300).x(downX).start();
                        } else {
                            // On the right, downX holds the unmargined edge and the margin is
                            // taken off in the animation. With 1080 and 200, downX becomes 880 and
                            // the view animates to 850.
                            downX = parentWidth - getWidth();
                            this.animate().setDuration(300).x(downX-15*2).start();
                        }
                    }
                }
            }
        }

        // A completed drag consumes the event without calling super, so it does not register as a
        // click.
        return (draggable && moved)?moved : super.onTouchEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true regardless of the children's result claims the whole gesture from the
        // parent.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * Type 0 shows the hint and any other type hides it. The text is set only when textView
     * exists.
     */
    public final void updateText(int type, String varName){
        if (textView != null) {
            textView.setText(varName);
        }
        if(type == 0)
            hintView.setVisibility(VISIBLE);
        else
            hintView.setVisibility(GONE);
    }

    public String getText() {
        return textView.getText().toString();
    }
}
