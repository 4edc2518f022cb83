package com.selvevan.ui.likes

/**
 * If we want to open Who Likes Me with a particular tab selected
 */
const val ARGUMENT_LIKES_INITIAL_TAB = "arg_likes_initial_tab"
