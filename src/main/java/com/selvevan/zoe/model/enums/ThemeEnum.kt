package com.selvevan.zoe.model.enums

/**
 * The app's colour themes; key is what the preferences store. SYSTEM follows the system setting
 * (Android Q and above), BATTERY_SAVER goes dark while the battery saver is on (older devices).
 */
enum class Theme(val key: String) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system"),
    BATTERY_SAVER("battery_saver")
}
