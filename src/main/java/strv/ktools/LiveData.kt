package strv.ktools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that holds [value] from the start (null too); made on any thread (a worker builds messages that hold some). */
fun <T> mutableLiveDataOf(value: T?) = MutableLiveData<T>(value)

/** The value, which must be set by now. */
val <T> LiveData<T>.valueNotNull: T
    get() = value ?: throw IllegalStateException("LiveData has no value yet")

/** Sets this mediator's value to [mapper] of each value that [source] takes. */
fun <S, T> MediatorLiveData<T>.addValueSource(source: LiveData<S>, mapper: (S) -> T) =
    addSource(source) { value = mapper(it) }

/** A LiveData recomputed by [combine] whenever any of [sources] changes. */
fun <T> combineLiveData(vararg sources: LiveData<*>, combine: () -> T): LiveData<T> =
    MediatorLiveData<T>().apply { sources.forEach { source -> addSource(source) { value = combine() } } }

/** Pairs of both values, once both have one, renewed whenever either changes. */
fun <A, B> LiveData<A>.pairWith(other: LiveData<B>): LiveData<Pair<A, B>> = MediatorLiveData<Pair<A, B>>().apply {
    val update = {
        val first = this@pairWith.value
        val second = other.value
        if (first != null && second != null) value = first to second
    }
    addSource(this@pairWith) { update() }
    addSource(other) { update() }
}
