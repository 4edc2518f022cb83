/*
 * Single callback interface with one method that takes no arguments and returns nothing.
 */
package com.selvevan.zoe.ui.binding;

public interface GlideListener {

    void onGlideReady();

}
