/*
 * Sorts a link string from a message into a web link, an email, a known in-app action or an
 * unknown link.
 */
package com.selbevan.core.model

sealed interface MessageLink {
    class External(val url: String) : MessageLink
    class Email(val email: String) : MessageLink
    class Unknown(val url: String) : MessageLink
    sealed interface Internal : MessageLink {
        data object Discount : Internal
        data object StoreRating : Internal
    }

    companion object {
        fun get(link: String) =
            when {
                link.startsWith("https://") -> External(link)
                link.startsWith("http://") -> External(link)
                link.contains("@") -> Email(link)
                else ->
                    when (MessageInternalLinkType.get(link.removePrefix("zoe:"))) {
                        MessageInternalLinkType.Discount -> Internal.Discount
                        MessageInternalLinkType.StoreRating -> Internal.StoreRating
                        MessageInternalLinkType.Unknown -> Unknown(link)
                    }
            }
    }
}
