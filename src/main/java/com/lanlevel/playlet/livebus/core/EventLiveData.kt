package com.lanlevel.playlet.livebus.core

import androidx.lifecycle.MutableLiveData

/**
 * One bus channel. Its version (LiveData's own counter, -1 until the first value) tells a new
 * observer whether a value is already held.
 */
class EventLiveData : MutableLiveData<Any>()
