/*
 * An interface that declares no methods, so it only names a type.
 */
package com.selvevan.zoe.ui.cards;

public interface ProfilePhotoVerificationError {
}
