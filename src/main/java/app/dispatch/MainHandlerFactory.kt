/*
 * Creates the main-thread Handler behind the HandlerCallbackTarget dispatcher exposed as main. If
 * building it throws, main is null rather than failing object initialization. createMainHandler
 * prefers an asynchronous handler: Handler.createAsync on API 28 and above, otherwise the hidden
 * three-argument constructor with async set to true. It falls back to a plain Handler only when
 * that constructor is missing.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    internal val main: MainDispatcherBase? = runCatching {
        HandlerCallbackTarget(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @JvmStatic
    @VisibleForTesting
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is looked up reflectively and is static, hence the null receiver in
            // invoke.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsync.invoke(null, looper) as Handler
        }
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Only NoSuchMethodException falls back here; a plain Handler posts ordinary
            // synchronous messages.
            return Handler(looper)
        }
    }
}
