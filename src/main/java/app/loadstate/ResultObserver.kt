package app.loadstate

import androidx.lifecycle.Observer
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener

/**
 * Routes each LoadResult to exactly one listener, chosen by its subtype.
 */
class ResultObserver(private val loading: LoadingListener,
					 private val apiError: ApiExceptionListener,
					 private val otherError: OtherExceptionListener,
					 private val success: SuccessListener) : Observer<LoadResult<*>> {

	override fun onChanged(o: LoadResult<*>) {
		try {
			if (o is LoadResult.Loading) {
				loading.onLoading()
			} else if (o is LoadResult.Error) {
				// Only ApiException goes to apiError. Every other throwable goes to otherError.
				if (o.throwable is ApiException) {
					apiError.onError(o.throwable)
				} else {
					otherError.onError(o.throwable)
				}
			} else if (o is LoadResult.Success<*>) {
				success.onSuccess(o.data)
			}
		} catch (e: Throwable) {
			// failures inside the listeners are ignored
		}
	}
}
