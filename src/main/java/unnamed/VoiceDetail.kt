/*
 * Tracks playback state for one voice clip: its length, progress, playing flag and loading flag.
 * Each value is held in a private mutable stream and exposed read-only. The methods write these
 * streams: load sets loading, play clears loading and then sets playing, pause clears playing, and
 * stop moves progress to the length and clears playing. Length can grow or reset on its own, and
 * setProgress clamps against whatever length is current.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy use only url and duration, never the stream state.
 */
data class VoiceDetail(
    var url: kotlin.String,
    val duration: Long = 0
) {
    /**
     * Starts at the given duration but later diverges from it, because updateLength and
     * resetLength change only this stream.
     */
    private val _length = mutableStateStream(duration)
    val length: StateStream<Long> = _length
    private val _progress = mutableStateStream<Long>(0)
    val progress: StateStream<Long> = _progress
    private val _isPlaying = mutableStateStream(false)
    val isPlaying: StateStream<Boolean> = _isPlaying
    private val _isLoading = mutableStateStream(false)
    val loading: StateStream<Boolean> = _isLoading

    // Each state change retries the compare-and-set until it succeeds.
    fun load() {
        do {
            val current = _isLoading.value
        } while (!_isLoading.compareAndSet(current, true))
    }

    fun play() {
        do {
            val current = _isLoading.value
        } while (!_isLoading.compareAndSet(current, false))
        do {
            val current = _isPlaying.value
        } while (!_isPlaying.compareAndSet(current, true))
    }

    fun pause() {
        do {
            val current = _isPlaying.value
        } while (!_isPlaying.compareAndSet(current, false))
    }

    fun stop() {
        do {
            val current = _progress.value
        } while (!_progress.compareAndSet(current, _length.value))
        do {
            val current = _isPlaying.value
        } while (!_isPlaying.compareAndSet(current, false))
    }

    fun setProgress(progress: Long) {
        // With length 3000, setProgress(5000) stores 3000, while 1200 is stored as is; values
        // below zero are not clamped.
        val target = if (progress > _length.value) _length.value else progress
        do {
            val current = _progress.value
        } while (!_progress.compareAndSet(current, target))
    }

    fun updateLength() {
        do {
            val current = _length.value
        } while (!_length.compareAndSet(current, current + 100))
    }

    fun resetLength() {
        do {
            val current = _length.value
        } while (!_length.compareAndSet(current, 0))
    }

    /**
     * Built once at construction from the progress and length streams.
     */
    val progressMillis = progress.combineProgress(length)
}
