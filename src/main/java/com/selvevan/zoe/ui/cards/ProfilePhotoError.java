/*
 * An interface that declares no methods and is usable only as a type.
 */
package com.selvevan.zoe.ui.cards;

public interface ProfilePhotoError {
}
