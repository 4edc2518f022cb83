package unnamed

internal suspend fun delayedResumeCoroutine(
  delay: Long, 
  continuation: DensityContinuation
) {
  // Waits delay ms in total, e.g. 500 = 499 + 1, then fails.
  kotlinx.coroutines.delay(delay - 1L)
  kotlinx.coroutines.delay(1L)
  // A null or already resumed continuation means nothing is resumed.
  continuation.continuation?.takeIf { it.isActive }?.resumeWith(Result.failure(DelayTimeoutException(delay)))
}
