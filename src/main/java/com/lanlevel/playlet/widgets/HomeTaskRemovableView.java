/*
 * Shows a floating task badge that can be dragged inside its parent and snaps to the nearer side
 * edge when released. Its content comes from bindTask, which chooses between a tip and a countdown
 * progress bar and sets the status text from the task's stage list. ACTION_DOWN stores the
 * parent's size and window top. ACTION_MOVE moves the view by the finger's increment, clamped to
 * those bounds. ACTION_UP animates the snap. moved separates a drag from a tap, and downX/downY
 * hold the last raw finger position.
 */
package com.lanlevel.playlet.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevel.playlet.R;
import com.lanlevel.playlet.module.welfare.listener.TimeTaskCompleteListener;
import com.lanlevel.playlet.network.response.TaskDetail;

import app.webp.ImageLoader;
import app.list.interaction.ClickDispatcher;

public class HomeTaskRemovableView extends FrameLayout {
    public boolean moved = true;
    public boolean snapToEdge= true;
    public boolean draggable = true;
    /**
     * These stay 0 until an ACTION_DOWN arrives while the view has a parent.
     */
    public int parentWidth = 0;
    public int parentHeight = 0;
    public int parentTop = 0;
    public float downX;
    public float downY;

    public final Context context;
    public View rootView;
    public CountDownProgressBar progressBar;
    public TextView statusText;
    public TextView tipText;
    public LinearLayout progressLayout;
    public ImageView iconView;
    public ImageView closeButton;

    public HomeTaskRemovableView(Context context) {
        this(context,null);
    }

    public HomeTaskRemovableView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HomeTaskRemovableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =  context;
        // Inflating with this as the attached root puts the layout's views inside this frame and
        // returns this, so rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.home_task_progress_bar, this);
        this.setBackgroundColor(0x00000000);
        progressBar = (CountDownProgressBar) rootView.findViewById(R.id.progress_bar);
        statusText = (TextView) rootView.findViewById(R.id.text_status);
        tipText = (TextView) rootView.findViewById(R.id.text_tip);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.layout_progress);
        iconView = (ImageView) rootView.findViewById(R.id.img_gold);
        closeButton = (ImageView) rootView.findViewById(R.id.img_close);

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
                        // Only location[1] is used: the parent's top in window coordinates, which
                        // bounds vertical moves.
                        parent.getLocationInWindow(location);
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        parentTop = location[1];
                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // A move is ignored while the finger is outside the parent's rectangle as
                    // measured at ACTION_DOWN. The x range starts at 0 with no left offset.
                    if (rawX>=0 && rawX <= parentWidth && rawY>=parentTop && rawY<=parentTop+parentHeight) {
                        float deltaX = rawX - downX;
                        float deltaY = rawY - downY;
                        if (!moved) {
                            // downX/downY are reset on every move, so each event is judged alone.
                            // A step of (1,1) is about 1.41 and does not count, while (2,0) marks
                            // the gesture as a drag.
                            moved = Math.sqrt(deltaY * deltaY + deltaX * deltaX) >= 2;
                        }
                        float viewX = getX();
                        float viewY = getY();
                        float newX = viewX + deltaX;
                        float newY = viewY + deltaY;
                        // The position is clamped to the parent. For example, a parent 1080 wide
                        // and a view 200 wide give maxX 880, so 900 becomes 880 and -5 becomes 0.
                        float maxX = parentWidth - getWidth();
                        float maxY = parentHeight - getHeight();
                        newX = (newX < 0 ? 0 : Math.min(newX, maxX));
                        newY = (newY < 0 ? 0 : Math.min(newY, maxY));
                        setX(newX);
                        setY(newY);
                        // Storing the last point keeps the next delta incremental, and ACTION_UP
                        // reads downX as the final finger x.
                        downX = rawX;
                        downY = rawY;
                    }
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    if (snapToEdge && moved){
                        // With a parent 1080 wide the midpoint is 540. Releasing at 500 animates x
                        // to 0 over 300 ms, and releasing at 600 animates it to 880.
                        if (downX <= (parentWidth >> 1)){
                            downX = 0;
                            this.animate().setDuration(300).x(downX).start();
                        } else {
                            downX = parentWidth - getWidth();
                            this.animate().setDuration(300).x(downX).start();
                        }
                    }
                }
            }
        }

        // After a drag the event is consumed here and super is skipped, so no click fires. A tap,
        // or any event while dragging is disabled, goes to the default handling.
        return (draggable && moved)?moved : super.onTouchEvent(event);
    }

    /**
     * Only taskStatus 2 shows the progress bar and layout; any other value shows the tip instead.
     * With a non-empty stage list, currStage above finishNum marks a reward to claim and plays the
     * animated icon with 3 * 1000. finishNum equal to the stage count means every stage is done.
     * Otherwise finishNum indexes the next stage. For example, with 3 stages, finishNum 1 and
     * currStage 1, stage 1's coins are shown and its stage_value, say 30, is passed as 30000. A
     * null detail or an empty list leaves the status text unchanged.
     */
    public final void bindTask(final TaskDetail detail, int taskStatus, TimeTaskCompleteListener completeListener){
        if (taskStatus != 2) {
            tipText.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            progressLayout.setVisibility(GONE);
        } else {
            tipText.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            progressLayout.setVisibility(VISIBLE);
        }
        if (detail != null && statusText != null ) {
            if (detail.getTaskStage() != null && detail.getTaskStage().size()>0) {
                if (detail.getCurrStage() > detail.getFinishNum()) {
                    statusText.setText("可领取");
                    ImageLoader.getInstance().displayAnimated(context, iconView, R.mipmap.welfare_home_get_award, 3 * 1000, R.mipmap.home_small_task_no_click);
                } else {
                    if (detail.getFinishNum() == detail.getTaskStage().size()) {
                        statusText.setText("赚更多");
                        progressBar.setVisibility(GONE);
                    } else {
                        statusText.setText(detail.getTaskStage().get(detail.getFinishNum()).getAwardCoinNum() + "金币");
                        progressBar.start4(detail,detail.getTaskStage().get(detail.getFinishNum()).getStage_value() * 1000L, completeListener);

                    }
                }
            }

        }
        // The close listener is set again on every bind, whatever the task state.
        closeButton.setOnClickListener(new ClickDispatcher(this, 9));

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Children still receive the event through super, but returning true makes this view claim
        // every gesture it is offered.
        super.dispatchTouchEvent(ev);
        return true;
    }
}
