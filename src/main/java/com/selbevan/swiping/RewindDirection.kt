package com.selbevan.swiping

/** The side a rewound card comes back from; None for a card that starts in place. */
enum class RewindDirection {
    None,
    Left,
    Right,
}
