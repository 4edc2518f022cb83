package unnamed

import java.util.Date

/**
 * Text message
 *
 * @property text text message body
 * @property key message key
 * @property sentDate send date
 * @property senderId sender id
 *
 * @constructor Creates text message
 */
data class TextMessage(override var key: String? = null,
                       override val sentDate: Date = Date(),
                       override val senderId: Long,
                       val text: String) : Message2
