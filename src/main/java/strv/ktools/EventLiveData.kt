package strv.ktools

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events (navigation, messages): a published value is handed to the
 * observers once. An event published while nobody observes waits for the next observer; it is
 * not handed out again when an observer comes back (after a rotation, say).
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var pending = false

    /** Publishes [value] now on the main thread, from any other thread as soon as it can. */
    fun publish(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    override fun setValue(value: T) {
        pending = true
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, EventObserver(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(EventObserver(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        super.removeObserver(observer as? EventLiveData<T>.EventObserver ?: EventObserver(observer))
    }

    private inner class EventObserver(val observer: Observer<in T>) : Observer<T> {
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        override fun equals(other: Any?) = other is EventLiveData<*>.EventObserver && other.observer == observer

        override fun hashCode() = observer.hashCode()
    }
}
