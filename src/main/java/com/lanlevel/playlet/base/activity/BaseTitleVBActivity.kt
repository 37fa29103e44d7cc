/*
 * Wraps the bound content in a RelativeLayout with a title bar inflated above it, replacing the
 * content view that BaseVBActivity set. getTitleMode drives two things: getStatusBarMode, which
 * BaseVBActivity.applyStatusBar reads before super.onCreate, and the layout that initViews builds.
 * Title mode 2 also stretches the title bar by the status bar height, so it can sit under the
 * transparent status bar. inflateTitleBar binds the title text and gives each optional icon a
 * debounced click listener built with this activity. It also stores the binding in titleBinding
 * for later access.
 */
package com.lanlevel.playlet.base.activity

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import app.util.AppHelper
import com.galrezo.freeplay.playlet.databinding.ZyBaseActivityTitleLayoutBinding
import title.TitleBackListener
import title.TitleMenuListener
import title.TitleSearchListener
import title.TitleShareListener

/**
 * 描述：包含标题栏的基本Activity封装
 */
abstract class BaseTitleVBActivity<VB : ViewBinding> : BaseStatesVBActivity<VB>() {

    /**
     * Set by inflateTitleBar; stays null before initViews and in title modes other than 2 and 3,
     * which inflate no bar.
     */
    open var titleBinding: ZyBaseActivityTitleLayoutBinding? = null

    override fun getStatusBarMode(): Int {
        // Title modes 1 and 2 give status bar mode 2, anything else gives 3. getTitleMode is
        // called here before super.onCreate, so it must not depend on views.
        return if(getTitleMode() == 2 || getTitleMode() ==1){
            2
        }
        else{
            3
        }
    }

    override fun initViews() {
        // Runs first, so if a subclass enables the state layout, the holder attaches to
        // mContentView before that view is moved into the new container.
        super.initViews()
        // Runs after applyStatusBar, so this request for dark status bar icons comes last,
        // whatever the night mode.
        WindowCompat.getInsetsController(window, binding.root)?.apply {
            isAppearanceLightStatusBars = true
        }
        // Title mode 3: title bar above the content; mode 2: title bar also extended by the status bar height
        when (getTitleMode()) {
            3 -> {
                val containerView = RelativeLayout(this)
                containerView.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val titleBar = inflateTitleBar(containerView)
                containerView.addView(titleBar)
                val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.addRule(RelativeLayout.BELOW, titleBar.id)
                val cContentView = findViewById<View>(android.R.id.content) as ViewGroup
                val contentView = cContentView.getChildAt(0)
                // A view can have only one parent, so it must be removed from android.R.id.content
                // before addView; otherwise addView throws IllegalStateException.
                cContentView.removeView(contentView)
                containerView.addView(contentView, layoutParams)
                // Replaces the content with the container; mContentView and binding still point to
                // the moved view.
                setContentView(containerView)
            }

            2 -> {
                val containerView = RelativeLayout(this)
                containerView.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val titleBar = inflateTitleBar(containerView)
                containerView.addView(titleBar)
                val cContentView = findViewById<View>(android.R.id.content) as ViewGroup
                val contentView = cContentView.getChildAt(0)
                cContentView.removeView(contentView)
                val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.addRule(RelativeLayout.BELOW, titleBar.id)
                containerView.addView(contentView, layoutParams)

                titleBinding?.apply {
                    val titleContainerLayout = titleContainer
                    // Without a titleContainer in the layout, the title keeps its inflated height.
                    titleContainerLayout?.let {
                        val titleLayoutParams = it.layoutParams
                        val titleHeight = titleLayoutParams.height
                        var statusBarHeight = -1
                        // If the dimen is not found, statusBarHeight stays -1, and the 25dp floor
                        // below is used.
                        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
                        if (resourceId != 0) {
                            statusBarHeight = resources.getDimensionPixelSize(resourceId)
                        }
                        // Example at density 3: 25 × 3 + 0.5 = 75.5, truncated to 75 px. A system
                        // value of 72 is at most 75, so 75 is added; a value of 84 is added as is.
                        val barHeight = (resources.displayMetrics.density * 25.0f + 0.5f).toInt()
                        // titleHeight is added as a pixel count, so this expects the title
                        // container to have a fixed layout height.
                        var height = titleHeight + if(statusBarHeight <= barHeight) barHeight else statusBarHeight
                        titleLayoutParams.height = height
                        it.layoutParams = titleLayoutParams
                        it.requestLayout()
                    }
                }
                setContentView(containerView)
            }
        }
    }

    /**
     * Inflates without attaching, so the caller adds the returned root; each call replaces
     * titleBinding.
     */
    fun inflateTitleBar(parent:RelativeLayout ) : ConstraintLayout{
        // mInflater is set in BaseVBActivity.onCreate before initialize, so this is called only
        // from initViews or later.
        val newTitleBinding=  ZyBaseActivityTitleLayoutBinding.inflate(mInflater, parent, false)
        newTitleBinding.tvTitle?.text = getTitleText()
        newTitleBinding.ivBack?.let {
            AppHelper.debounceClicks(it, TitleBackListener(this))
        }
        newTitleBinding.ivSearch?.let {
            AppHelper.debounceClicks(it, TitleSearchListener(this))
        }
        newTitleBinding.ivShare?.let {
            AppHelper.debounceClicks(it, TitleShareListener(this))
        }
        newTitleBinding.tvMenu?.let {
            AppHelper.debounceClicks(it, TitleMenuListener(this))
        }
        titleBinding = newTitleBinding
        return newTitleBinding.root
    }

    /**
     * Title activities get no loading or retry layout unless they ask for one, so showLoading and
     * showRetry do nothing here.
     */
    override fun isStateLayoutEnabled(): Boolean = false
    open fun getTitleText(): String = ""

    /**
     * Subclasses override this; any value other than 2 or 3 leaves the content without a title
     * bar, and mode 1 still gets the transparent status bar.
     */
    open fun getTitleMode(): Int {
        return 2
    }

    open fun onIconMenuClick(view: View) {}

    open fun onIconShareClick(view: View) {}


}
