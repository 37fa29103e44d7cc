// Stand-in for MagicIndicator (not served here): a horizontally scrolling tab strip built from a CommonNavigatorAdapter; it moves the titles' selection and the indicator with the pager and keeps the selected title near scrollPivotX.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAttached;

    private float mScrollPivotX = 0.5f;
    private int mLeftPadding;
    private int mRightPadding;

    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /** How far each title is entered, 0 (left) to 1 (fully entered). */
    private float[] mEnterPercents = new float[0];
    private int mSelectedIndex = -1;
    private int mScrollState = SCROLL_STATE_IDLE;
    private float mLastScrollPosition;

    public CommonNavigator(Context context) {
        super(context);
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mAttached) {
            init();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    /** Builds the strip: one title per adapter index in a row, the indicator layered under them, all in one horizontal scroll view. */
    private void init() {
        removeAllViews();
        mPositionDataList.clear();
        mIndicator = null;
        mSelectedIndex = -1;
        mScrollState = SCROLL_STATE_IDLE;
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mEnterPercents = new float[count];

        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        FrameLayout content = new FrameLayout(getContext());
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorContainer = new FrameLayout(getContext());
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                mTitleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            // The first title starts selected and fully entered, every other one deselected and fully left.
            select(0);
            for (int i = 0; i < count; i++) {
                IPagerTitleView title = titleAt(i);
                mEnterPercents[i] = i == 0 ? 1f : 0f;
                if (title == null) {
                    continue;
                }
                if (i == 0) {
                    title.onEnter(i, count, 1f, true);
                } else {
                    title.onLeave(i, count, 1f, true);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageScrolled((int) mLastScrollPosition, mLastScrollPosition - (int) mLastScrollPosition, 0);
        }
        if (mScrollState == SCROLL_STATE_IDLE && mSelectedIndex >= 0) {
            scrollToTitle(mSelectedIndex, 0f, false);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                data.mContentLeft = v.getLeft() + m.getContentLeft();
                data.mContentTop = v.getTop() + m.getContentTop();
                data.mContentRight = v.getLeft() + m.getContentRight();
                data.mContentBottom = v.getTop() + m.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mEnterPercents.length == 0) {
            return;
        }
        boolean leftToRight = position + positionOffset >= mLastScrollPosition;
        mLastScrollPosition = position + positionOffset;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        dispatchEnterLeave(position, positionOffset, leftToRight);
        scrollToTitle(position, positionOffset, false);
    }

    /** Gives the title at position 1 - offset of "entered" and the next one offset; every title whose share changed hears onEnter/onLeave. */
    private void dispatchEnterLeave(int position, float positionOffset, boolean leftToRight) {
        int count = mEnterPercents.length;
        for (int i = 0; i < count; i++) {
            float target;
            if (i == position) {
                target = 1f - positionOffset;
            } else if (i == position + 1) {
                target = positionOffset;
            } else {
                target = 0f;
            }
            float current = mEnterPercents[i];
            if (target == current) {
                continue;
            }
            mEnterPercents[i] = target;
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (target > current) {
                title.onEnter(i, count, target, leftToRight);
            } else {
                title.onLeave(i, count, 1f - target, leftToRight);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null || position < 0 || position >= mEnterPercents.length) {
            return;
        }
        select(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            // No scroll will follow (a tap or a jump): the titles and the indicator settle at once.
            boolean leftToRight = position >= mLastScrollPosition;
            mLastScrollPosition = position;
            dispatchEnterLeave(position, 0f, leftToRight);
            if (mIndicator != null) {
                mIndicator.onPageScrolled(position, 0f, 0);
            }
            scrollToTitle(position, 0f, true);
        }
    }

    private void select(int position) {
        int count = mEnterPercents.length;
        int old = mSelectedIndex;
        mSelectedIndex = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            if (i == position) {
                title.onSelected(i, count);
            } else if (old == -1 || i == old) {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /** Scrolls the strip so that the point between title position and the next one (by offset) sits at scrollPivotX of the width. */
    private void scrollToTitle(int position, float positionOffset, boolean smooth) {
        if (mScrollView == null || mPositionDataList.isEmpty() || position < 0 || position >= mPositionDataList.size()) {
            return;
        }
        PositionData current = mPositionDataList.get(position);
        float center = current.horizontalCenter();
        if (position + 1 < mPositionDataList.size()) {
            center += (mPositionDataList.get(position + 1).horizontalCenter() - center) * positionOffset;
        }
        int x = (int) (center - getWidth() * mScrollPivotX);
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }

    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View v = mTitleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }
}
