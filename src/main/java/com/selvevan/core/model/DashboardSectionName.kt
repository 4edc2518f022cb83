package com.selvevan.core.model

/**
 * The dashboard sections that can be opened by name (com.selvevan.zoe.ui.Section holds one for
 * each).
 */
enum class DashboardSectionName {
    Swiping,
    Likes,
    History,
    Feed,
    Chat,
    Profile,
}
