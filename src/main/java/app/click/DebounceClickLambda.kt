package app.click

import android.view.View
import app.device.PublicParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun View.debounceClick(): Flow<Unit> = callbackFlow {
    setOnClickListener(ClickDispatcher(this@callbackFlow, 0))
    PublicParams.awaitClose2(this) {
        setOnClickListener(null)
    }
}
