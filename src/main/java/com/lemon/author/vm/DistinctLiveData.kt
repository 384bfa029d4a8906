package com.lemon.author.vm

import androidx.lifecycle.MutableLiveData

// Remembers the last value passed to setValue so callers can check hasChanged()
class DistinctLiveData<T> : MutableLiveData<T> {
    constructor() : super() { }
    /**
     * lastValue stays null here, so hasChanged() is true until the first setValue unless value is
     * null.
     */
    constructor(value: T) : super(value) { }

    var lastValue : T? = null
    override fun setValue(value: T){
        super.setValue(value)
        lastValue = value
    }
    /**
     * Whether the current value differs from the last value set through setValue.
     */
    @Suppress("UNUSED")// in public api
    fun hasChanged():Boolean{
        // Compared with equals. Right after setValue this is always false.
        return value != lastValue
    }
}
