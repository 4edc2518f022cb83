package unnamed

// Waits 16 ms, then passes the current time in nanoseconds to the callback and returns its result.
suspend fun ((Long) -> Any?).block(): Any? {
    waitMillis(16L)
    // nanoTime is monotonic, not wall-clock, so only differences between readings mean anything.
    return invoke(System.nanoTime())
}
