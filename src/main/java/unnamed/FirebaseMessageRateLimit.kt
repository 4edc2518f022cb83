/*
 * Pairs a conversation id with a time map, stored under the keys conversation and time.
 */
package unnamed

data class FirebaseMessageRateLimit(
  @get:PropertyKey("conversation") @set:PropertyKey("conversation") var conversationThreadId: String,
  @get:PropertyKey("time") @set:PropertyKey("time") var timeStamp: Map<String, String> = AccountScreens.TIMESTAMP
)
