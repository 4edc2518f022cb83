/*
 * Marker interface with no members, so implementors have nothing to provide.
 */
package com.selvevan.zoe.ui.preferences;

public interface FilterView {
}
