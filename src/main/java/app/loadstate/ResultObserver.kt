/*
 * Routes each LoadResult sent to this lifecycle Observer to one of four handlers: loading, API
 * error, other error or success.
 */
package app.loadstate

import androidx.lifecycle.Observer
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.LoadingListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener

class ResultObserver<T>(private val onLoading: LoadingListener,
					 private val onApiError: ApiExceptionListener,
					 private val onOtherError: OtherExceptionListener,
					 private val onSuccess: (T) -> Unit) : Observer<LoadResult<T>> {

	override fun onChanged(o: LoadResult<T>) {
		try {
			if (o is LoadResult.Loading) {
				onLoading.onLoading()
			} else if (o is LoadResult.Error) {
				// Only an ApiException goes to onApiError; every other throwable goes to
				// onOtherError.
				if (o.throwable is ApiException) {
					onApiError.onError(o.throwable)
				} else {
					onOtherError.onError(o.throwable)
				}
			} else if (o is LoadResult.Success<*>) {
				onSuccess(o.data as T)
			}
		} catch (e: Throwable) {
			// failures inside the listeners are reported, not passed on
			e.printStackTrace()
		}
	}
}
