/*
 * Adds a Filled.FilterAlt vector icon to the Material icon set. The getter builds the ImageVector
 * on first read and stores it in a file-private variable, so later reads return that same instance
 * without rebuilding the path.
 */
package com.selvevan.ui.likes.filter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.FilterAlt: ImageVector get() {
    if (_filterAlt != null) {
        return _filterAlt!!
    }
    // materialIcon uses the standard Material icon size and viewport, so the coordinates below are
    // in that grid.
    _filterAlt = materialIcon(name = "Filled.FilterAlt") {
        // materialPath fills the outline with the default solid Material icon colour.
        materialPath {
            moveTo(4.25f, 5.61f)
            curveTo(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f)
            verticalLineToRelative(6.0f)
            curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            horizontalLineToRelative(2.0f)
            curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            verticalLineToRelative(-6.0f)
            curveToRelative(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f)
            curveTo(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f)
            horizontalLineTo(5.04f)
            curveTo(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f)
            // close() joins the last curve back to the starting point so the fill covers one
            // closed shape.
            close()
        }
    }
    return _filterAlt!!
}

/**
 * This is null until the first read of FilterAlt and is never reset.
 */
private var _filterAlt: ImageVector? = null
