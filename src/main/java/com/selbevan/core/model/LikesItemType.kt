package com.selbevan.core.model

/** Which likes list an item belongs to: people who like me, or my own like history. */
enum class LikesItemType {
    WhoLikesMe,
    History,
}
