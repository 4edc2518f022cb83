// Stand-in for the R class of ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager is not
// served): the ids the app reads through this package, taken from the app's merged resource table.
package com.beloo.widget.chipslayoutmanager;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int image = com.selvevan.zoe.R.id.image;
    }
}
