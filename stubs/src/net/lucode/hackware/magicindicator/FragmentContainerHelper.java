// Stand-in for MagicIndicator (not served here): drives one or more MagicIndicators without a pager; an animator over the page position feeds their navigators scroll callbacks and ends in the idle state.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    private int mLastSelectedIndex;
    private int mDuration = 150;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Animator.AnimatorListener mAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            for (MagicIndicator indicator : mMagicIndicators) {
                if (indicator.getNavigator() != null) {
                    indicator.getNavigator().onPageScrollStateChanged(0);
                }
            }
        }
    };

    private final ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float positionOffsetSum = (Float) animation.getAnimatedValue();
            int position = (int) positionOffsetSum;
            float positionOffset = positionOffsetSum - position;
            if (positionOffsetSum < 0) {
                position = position - 1;
                positionOffset = 1.0f + positionOffset;
            }
            for (MagicIndicator indicator : mMagicIndicators) {
                if (indicator.getNavigator() != null) {
                    indicator.getNavigator().onPageScrolled(position, positionOffset, 0);
                }
            }
        }
    };

    public List<MagicIndicator> getMagicIndicators() {
        return mMagicIndicators;
    }

    public ValueAnimator getScrollAnimator() {
        return mScrollAnimator;
    }

    public void setScrollAnimator(ValueAnimator scrollAnimator) {
        mScrollAnimator = scrollAnimator;
    }

    public int getLastSelectedIndex() {
        return mLastSelectedIndex;
    }

    public void setLastSelectedIndex(int lastSelectedIndex) {
        mLastSelectedIndex = lastSelectedIndex;
    }

    public int getDuration() {
        return mDuration;
    }

    public Interpolator getInterpolator() {
        return mInterpolator;
    }

    public Animator.AnimatorListener getAnimatorListener() {
        return mAnimatorListener;
    }

    public ValueAnimator.AnimatorUpdateListener getAnimatorUpdateListener() {
        return mAnimatorUpdateListener;
    }
}
