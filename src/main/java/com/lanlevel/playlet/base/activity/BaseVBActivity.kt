/*
 * Base for activities whose layout comes from a ViewBinding class named as the subclass's type
 * argument. onCreate first sets the theme, portrait orientation and status bar mode, and only then
 * calls super.onCreate. It may then finish early via shouldContinue. Otherwise it finds the
 * binding class by reflection, calls its static inflate(LayoutInflater), sets the root as content
 * and runs initViews, initListeners and initData in that order. attachBaseContext fixes the font
 * scale at 1.0. getResources rewrites xdpi from the screen width on every call and copies the
 * value to PublicParams.displayMetrics.
 */
package com.lanlevel.playlet.base.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.util.SystemBarHelper
import app.device.PublicParams
import com.blankj.utilcode.util.Utils
import java.lang.reflect.ParameterizedType
import com.galrezo.freeplay.playlet.R

abstract class BaseVBActivity<VB : ViewBinding> : AppCompatActivity() {

    init {
        System.currentTimeMillis()
    }

    lateinit var mInflater: LayoutInflater
    lateinit var mContentView: View
    /**
     * Assigned only when shouldContinue returns true; reading it after the early finish throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Mode 2 takes the transparent-bar branch of applyStatusBar; every other value uses
     * SystemBarHelper.applyDefault.
     */
    open fun getStatusBarMode(): Int {
        return 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and orientation are applied before super.onCreate so the window is created with
        // them.
        applyWindowDefaults()
        applyStatusBar()
        super.onCreate(savedInstanceState)
        // Returns before mInflater and binding are set, so none of the init methods run.
        if (!shouldContinue()) {
            finish()
            return
        }

        mInflater = LayoutInflater.from(this)
        // The binding class is the first type argument of the concrete subclass
        val superClassType = javaClass.genericSuperclass
        // For class MainActivity : BaseTitleVBActivity<ActivityMainBinding>(), genericSuperclass
        // is BaseTitleVBActivity<ActivityMainBinding>, and index 0 gives ActivityMainBinding. A
        // class extending MainActivity has a non-parameterized superclass, so this cast throws
        // ClassCastException.
        val typeArguments = (superClassType as ParameterizedType).actualTypeArguments
        val type = typeArguments[0]
        val clazz = type as Class<VB>
        try {
            // Picks the generated static inflate overload that takes only a LayoutInflater; it is
            // invoked with a null receiver because it is static.
            val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as VB
        } catch (e: Throwable) {
            throw e
        }
        mContentView = binding.root
        // The root becomes the child of android.R.id.content, which BaseTitleVBActivity later
        // takes out and rewraps.
        setContentView(mContentView)

        initialize()
        System.currentTimeMillis()
    }

    open fun applyWindowDefaults() {
        setTheme(R.style.zy_base_activity_style)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    open fun applyStatusBar() {
        // Status bar mode 2: transparent status bar drawn behind the content
        when (getStatusBarMode()) {
            2 -> {
                SystemBarHelper.applyLightMode(
                        this, true,
                    !((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) != 0)
                )
                try {
                    val sdkInt = Build.VERSION.SDK_INT
                    // On API 23+ these flags are overwritten just below; only older versions keep
                    // them.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    if (sdkInt >= Build.VERSION_CODES.M) {
                        this.window?.apply {
                            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            decorView.systemUiVisibility =
                                if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) == 0) {
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                } else {
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                }
                            // Color 0 is fully transparent, the same value the older-API branch
                            // parses from "#00000000".
                            statusBarColor = 0
                        }


                    } else {
                        this.window?.apply {
                            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = Color.parseColor("#00000000")
                        }
                    }
                } catch (t: Throwable) {
                }
            }

            else -> {
                SystemBarHelper.applyDefault(this)
            }
        }
    }

    final override fun attachBaseContext(newBase: Context) {
        val configuration: Configuration = newBase.getResources().getConfiguration()
        // Pinning fontScale at 1.0 keeps sp text at its designed size whatever the system font
        // setting; the method is final, so subclasses keep this.
        configuration.fontScale = 1.0f
        val context: Context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    override fun getResources(): Resources {
        // Adapt the screen to a design width of 1080
        val resources = super.getResources()
        val displayMetrics = resources.displayMetrics
        // Example: widthPixels 1080 gives 72 × 1080 / 1080 = 72, 1440 gives 96 and 720 gives 48.
        // The value is recomputed on every getResources call.
        displayMetrics.xdpi = 72.0f * displayMetrics.widthPixels / 1080
        val xdpi = displayMetrics.xdpi
        // The shared metrics come from Utils.getApp() on the first call; after that, only their
        // xdpi is updated to match.
        if(PublicParams.displayMetrics == null) {
            PublicParams.displayMetrics = Utils.getApp().resources.displayMetrics
        }
        PublicParams.displayMetrics!!.xdpi = xdpi
        return resources
    }

    /**
     * Layout work is done in initViews, such as the title wrapping in BaseTitleVBActivity, so
     * listeners and data setup run against the final view tree.
     */
    open fun initialize() {
        initViews()
        initListeners()
        initData()
    }

    open fun initViews() {}

    open fun initListeners() {}

    open fun initData() {}

    /**
     * Returning false finishes the activity right after super.onCreate, before any binding or init
     * step.
     */
    open fun shouldContinue(): Boolean = true

    open fun pageCode(): Int = 0


}
