/*
 * Navigation modes with lowercase names: none, up and close.
 */
package com.selvevan.zoe.ui.base;

public enum Navigation {
    none, up, close
}
