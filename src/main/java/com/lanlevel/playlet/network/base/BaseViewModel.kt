/*
 * Gives view models shared helpers that run a suspend block in viewModelScope and report the
 * outcome as LoadResult values, either into LiveData or through callbacks. Each helper launches
 * with a CoroutineExceptionHandler, so a thrown exception becomes LoadResult.Error instead of
 * crashing the scope. When asked, a Loading value is posted first, and an optional delay runs
 * before the block. Most overloads also drive the shared _isShowLoading flow, setting it true for
 * loading and false on finish or failure. Three overloads unwrap BaseInfo, turning result == false
 * into an ApiException error.
 */
package com.lanlevel.playlet.network.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanlevel.playlet.network.data.BaseInfo
import com.lanlevel.playlet.network.listener.ApiException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.loadstate.LoadResult

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * Message for the ApiException reported when the block returns something that is not a
     * BaseInfo.
     */
    private val unknownResponseTypeErrorMessage = "未知数据类型"

    /**
     * Shared loading flag, written by every request overload except the loadFinish one, and never
     * by requestBlockEvent. isShowLoading is the same object under a second name, so both see and
     * can change one state.
     */
    val _isShowLoading = MutableStateFlow(false)
    val isShowLoading: MutableStateFlow<Boolean> = _isShowLoading

    fun <T> requestBlockEvent(
        block: suspend () -> LoadResult<T?>,
        respLiveData: MutableLiveData<LoadResult<T?>>,
        isShowLoading: Boolean = false,
        delayTime: Long = 0L,
    ): Job {
        // Runs on the scope's dispatcher, so LiveData.value is set directly. An exception from
        // delay or block reaches the handler and is posted as Error.
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            respLiveData.value = LoadResult.Error(throwable)
        }) {
            if (isShowLoading)
                respLiveData.value = LoadResult.Loading(System.currentTimeMillis())
            if (delayTime != 0L)
                delay(delayTime)

            // Only the block moves to Dispatchers.IO. Its LoadResult is forwarded unchanged, so
            // the block itself decides between Success and Error.
            val resp = withContext(Dispatchers.IO) { block() }
            respLiveData.value = resp
        }
    }

    fun <T> request(
        block: suspend () -> T,
        result: MutableLiveData<LoadResult<T>>,
        isShowLoading: Boolean = false,
        delayTime: Long = 0L,
    ): Job {
        // Wraps whatever block returns in Success without looking at it. Only a thrown exception
        // yields Error, and the handler then also clears the loading flag.
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            result.value = LoadResult.Error(throwable)
            _isShowLoading.value = false
        }) {
            if (isShowLoading) {
                result.value = LoadResult.Loading(System.currentTimeMillis())
                _isShowLoading.value = true
            }

            // A delayTime of 0 skips the wait. Any other value suspends first; for example, 300
            // waits 300 ms before block runs on the scope's dispatcher.
            if (delayTime != 0L) delay(delayTime)
            result.value = LoadResult.Success(block())
            _isShowLoading.value = false
        }
    }

    fun <T> request(
        block: suspend () -> T,
        result: MutableLiveData<LoadResult<T?>>,
        loadFinish: MutableLiveData<Boolean>,
        delayTime: Long = 0L,
    ): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            result.value = LoadResult.Error(throwable)
            // loadFinish is set true on the error path here and on every normal path below, so
            // observers can stop a refresh indicator whatever the outcome.
            loadFinish.value = true
        }) {
            if (delayTime != 0L) delay(delayTime)
            val tempResult = block()
            // A BaseInfo with result true becomes Success, and one with result false becomes Error
            // carrying its message. Any other type becomes Error with the unknown-type message, so
            // a non-BaseInfo T never succeeds here.
            when (tempResult) {
                is BaseInfo -> {
                    if (tempResult.result) {
                        result.value = LoadResult.Success(tempResult)
                    } else {
                        result.value = LoadResult.Error(ApiException(tempResult.result, tempResult.message, ""))
                    }
                }
                else -> {
                    result.value = LoadResult.Error(ApiException(false, unknownResponseTypeErrorMessage, ""))
                }
            }
            loadFinish.value = true
        }
    }

    fun <T> request(
        block: suspend () -> T,
        successCallBack: (T) -> Unit = {},
        errorCallBack: (LoadResult.Error) -> Unit = {},
        loadingCallBack: (LoadResult.Loading) -> Unit = {},
        isShowLoading: Boolean = false,
        delayTime: Long = 0L,
    ): Job {
        // If successCallBack or loadingCallBack throws, the handler runs too and errorCallBack
        // receives that exception.
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            errorCallBack.invoke(LoadResult.Error(throwable))
            _isShowLoading.value = false
        }) {
            if (isShowLoading) {
                loadingCallBack.invoke(LoadResult.Loading(System.currentTimeMillis()))
                _isShowLoading.value = true
            }

            if (delayTime != 0L) delay(delayTime)

            val tempResult = block()
            // Same rule as the loadFinish overload: only a BaseInfo with result true reaches
            // successCallBack.
            when (tempResult) {
                is BaseInfo -> {
                    if (tempResult.result) {
                        successCallBack.invoke(tempResult)
                    } else {
                        errorCallBack.invoke(LoadResult.Error(ApiException(tempResult.result, tempResult.message, "")))
                    }
                }
                else -> {
                    errorCallBack.invoke(LoadResult.Error(ApiException(false, unknownResponseTypeErrorMessage, "")))
                }
            }

            _isShowLoading.value = false
        }
    }

    fun <T> request(
        block: suspend () -> T,
        resultCallBack: (LoadResult<out T>) -> Unit = {},
        isShowLoading: Boolean = false,
        delayTime: Long = 0L,
    ): Job {
        // The single callback gets Loading when requested, then a Success or Error. A thrown
        // exception sends Error here and clears the flag.
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            resultCallBack.invoke(LoadResult.Error(throwable))
            _isShowLoading.value = false
        }) {
            if (isShowLoading) {
                resultCallBack.invoke(LoadResult.Loading(System.currentTimeMillis()))
                _isShowLoading.value = true
            }

            if (delayTime != 0L) delay(delayTime)

            val tempResult = block()
            when (tempResult) {
                is BaseInfo -> {
                    if (tempResult.result) {
                        resultCallBack.invoke(LoadResult.Success(tempResult))
                    } else {
                        resultCallBack.invoke(LoadResult.Error(ApiException(tempResult.result, tempResult.message, "")))
                    }
                }
                else -> {
                    resultCallBack.invoke(LoadResult.Error(ApiException(false, unknownResponseTypeErrorMessage, "")))
                }
            }

            // Reached after the BaseInfo success, BaseInfo failure and unknown-type paths alike.
            _isShowLoading.value = false
        }
    }
}
