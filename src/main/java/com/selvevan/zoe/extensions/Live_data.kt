/*
 * Adds LiveData operators, most of which wrap the receiver in a new MediatorLiveData whose source
 * callback decides whether and what to publish. A returned stream only receives updates while it
 * is itself observed. State such as the skip counter or the debounce callback belongs to one
 * returned instance. The MutableLiveData helpers mostly write via postValue, and the paging
 * helpers turn a DataSource.Factory into LiveData of PagedList.
 */
package com.selvevan.zoe.extensions

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

//region Transformations

fun <T, R> LiveData<T>.mapNotNull(transform: (T) -> R): LiveData<R> {
    val liveData = MediatorLiveData<R>()
    // A null source value is dropped, and so is a null result of transform, so the result keeps
    // its previous value.
    liveData.addSource(this) { value ->
        if (value != null) {
            val mappedValue = transform(value)
            if (mappedValue != null) {
                liveData.value = mappedValue
            }
        }
    }
    return liveData
}

fun <T, T2, R> LiveData<T>.mapWith(other: LiveData<T2>, mapper: (T, T2) -> R): LiveData<R> {
    // Emits only once both sources hold values, and each new receiver value swaps in a fresh
    // mapping of other.
    return switchMap { value ->
        other.map { mapper(value, it) }
    }
}

fun <T> LiveData<T>.filter(block: (T) -> Boolean): MediatorLiveData<T> {
    val liveData = MediatorLiveData<T>()
    liveData.addSource(this) { value ->
        if (block(value)) {
            liveData.value = value
        }
    }
    return liveData
}

fun <T> LiveData<T>.skip(count: Int): LiveData<T> {
    val liveData = MediatorLiveData<T>()
    // Counts dropped values: with count 2, the first two emissions are swallowed and the third
    // passes.
    var skipped = 0
    liveData.addSource(this) { value ->
        if (skipped >= count) {
            liveData.value = value
        } else {
            skipped++
        }
    }
    return liveData
}

fun <T> LiveData<T>.debounce(duration: Long = 1000): MediatorLiveData<T> {
    val liveData = MediatorLiveData<T>()
    val handler = android.os.Handler(Looper.getMainLooper())
    // Publishes the source's current value once no new value arrived within the duration
    val runnable = Runnable {
        liveData.value = this.value
    }
    // Every emission restarts the delay, so a burst of values yields one publish of the latest
    // value.
    liveData.addSource(this) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
    return liveData
}

fun <T> LiveData<T>.doOnNext(block: (T) -> Unit): MediatorLiveData<T> {
    val liveData = MediatorLiveData<T>()
    liveData.addSource(this) { value ->
        block(value)
        liveData.value = value
    }
    return liveData
}

fun <X, Y> LiveData<X>.switchMapNotNull(transform: (X) -> LiveData<Y>?): LiveData<Y> {
    // A null value or a null LiveData from transform detaches the previous inner source and leaves
    // the result at its last value.
    return switchMap { value ->
        if (value != null) {
            transform(value)
        } else {
            null
        }
    }
}

fun <T, R> LiveData<T>.pairWith(other: LiveData<R>): LiveData<Pair<T, R>> {
    return switchMap { value ->
        other.map { value to it }
    }
}

/**
 * Throws when the LiveData has no value yet or holds null.
 */
val <T> LiveData<T>.valueNotNull: T
    get() = this.value ?: throw IllegalArgumentException("Required value was null.")

//endregion

//region MediatorLiveData

fun <T> combineLiveData(vararg input: LiveData<out Any?>, combineFunction: () -> T): LiveData<T> {
    // combineFunction takes no arguments and must read the inputs itself, and it runs again
    // whenever any input changes.
    val result = MediatorLiveData<T>()
    input.forEach { source ->
        result.addSource(source) {
            result.value = combineFunction()
        }
    }
    return result
}

fun <S, T> MediatorLiveData<T>.addValueSource(
    source: LiveData<S>,
    resultFunction: (S) -> T
): MediatorLiveData<T> {
    addSource(source) { sourceValue ->
        sourceValue?.let {
            value = resultFunction(it)
        }
    }
    return this
}

//endregion

//region MutableLiveData

fun <T> MutableLiveData<T>.updateValue(update: (T) -> T): MutableLiveData<T> {
    // The update sees the value as it is now, but its result is posted and lands on the main
    // thread later.
    postValue(update(value as T))
    return this
}

fun <T> mutableLiveDataOf(value: T): MutableLiveData<T> {
    return MutableLiveData<T>().apply {
        this.postValue(value)
    }
}

/** The receiver as the first (posted) value of a new MutableLiveData. */
@JvmName("mutableLiveDataOfReceiver")
fun <T> T.mutableLiveDataOf(): MutableLiveData<T> = mutableLiveDataOf(this)

/** Pages of pageSize items from this factory's data sources, as a LiveData the lists bind. */
fun <K : Any, V : Any> DataSource.Factory<K, V>.livePagedListOf(pageSize: Int = 20): LiveData<PagedList<V>> =
    LivePagedListBuilder(this, pageSize).build()

/** The factory's pages with the default page size. */
fun <K : Any, V : Any> livePagedListOf(factory: DataSource.Factory<K, V>): LiveData<PagedList<V>> = factory.livePagedListOf()

/**
 * Sets the value at once rather than posting it, so it has to run on the main thread.
 */
fun MutableLiveData<String>.reset() {
    value = ""
}

//endregion
