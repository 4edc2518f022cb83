// Stand-in for the Places SDK's legacy Autocomplete widget (not in the served places artifacts): how the search
// screen is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN }
