/*
 * Models the state of a load as one of three cases: loading with a time, success with data that
 * may be null, or error with a throwable.
 */
package app.loadstate

sealed class LoadResult<out R> {

	override fun toString(): String {
		return when (this) {
			is Success<*> -> "Success"
			is Error -> "Error"
			is Loading -> "Loading"
		}
	}

	data class Loading(val time: Long) : LoadResult<Nothing>()
	data class Success<out T>(val data: T?) : LoadResult<T>()
	data class Error(val throwable: Throwable) : LoadResult<Nothing>()

}
