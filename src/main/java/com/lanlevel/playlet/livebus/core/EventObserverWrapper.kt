/*
 * Wraps an observer so that, when a field that FieldReader.findField locates on the EventLiveData
 * reads as an Int of 0 or more at construction, the first onChanged call is dropped and every
 * later call goes to the delegate.
 */
package com.lanlevel.playlet.livebus.core

import androidx.lifecycle.Observer
import reflection.FieldReader
import java.lang.reflect.Field

class EventObserverWrapper<T> constructor(
    liveData: EventLiveData,
    observerDelegate: Observer<in T>
) : Observer<T> {

    private val delegate: Observer<in T> = observerDelegate
    private var skipNextChange = false

    init {
        val fieldReader: FieldReader = FieldReader(EventLiveData::class.java)
        fieldReader.target = liveData
        val field: Field? = FieldReader.findField(EventLiveData::class.java)
        val curVersion: Any? = if (field != null) {
            try {
                field.get(fieldReader.target)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // 已有版本时跳过注册后的首次分发
        skipNextChange = ((curVersion as? Int) ?: -1) > -1
    }

    /**
     * The flag is cleared on first use, so at most one value is dropped; a missing field, a failed
     * read or a non-Int value leaves the flag false.
     */
    override fun onChanged(value: T) {
        if (skipNextChange) {
            skipNextChange = false
            return
        }
        delegate.onChanged(value)
    }
}
