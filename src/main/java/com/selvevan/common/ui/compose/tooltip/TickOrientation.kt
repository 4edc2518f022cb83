/*
 * Twelve data-free marker objects, three per side, name the edge of a TooltipShape and the
 * position along it where the tick is drawn; the shape matches them with is checks.
 */
package com.selvevan.common.ui.compose.tooltip

interface TickOrientation {
	interface Bottom {
		object Center : TickOrientation

		object End : TickOrientation

		object Start : TickOrientation
	}

	interface End {
		object Bottom : TickOrientation

		object Center : TickOrientation

		object Top : TickOrientation
	}

	interface Start {
		object Bottom : TickOrientation

		object Center : TickOrientation

		object Top : TickOrientation
	}

	interface Top {
		object Center : TickOrientation

		object End : TickOrientation

		object Start : TickOrientation
	}
}
