/*
 * Holds one nullable deep link string that callers may read, replace or set to null.
 */
package com.selvevan.core

interface ApplicationSettingsProvider {
    var deepLink: String?
}
