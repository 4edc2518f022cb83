/*
 * Loads power messages from the API and maps each DTO into a PowerMessage through the mapper.
 */
package unnamed

class PowerMessageRepository(
        private val api: PowerMessagesApi,
        private val localStore: PowerMessagesStore,
        private val mapper: PowerMessageMapper
) {

    suspend fun fetchPowerMessageById(profileId: Long): PowerMessage {
        return mapper.map(api.getProfilePowerMessage(profileId))
    }

    suspend fun fetchPowerMessages(): List<PowerMessage> {
        val powerMessagesDTO = api.getPowerMessages()
        // HashSet.add returns false for a profile id already seen, so only the first message per
        // profile is kept. For example, profiles 7, 9, 7 keep the first two messages.
        val profileIds = HashSet<Long>()
        return powerMessagesDTO.powerMessages
                .filter { profileIds.add(it.profile.id) }
                .map(mapper::map)
    }

    suspend fun fetchPowerMessage(powerMessageId: Long): PowerMessage {

        return mapper.map(api.getPowerMessage(powerMessageId))

    }
}
