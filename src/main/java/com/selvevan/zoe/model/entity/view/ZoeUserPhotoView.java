/*
 * Parcelable user photo with non-null caption and large strings, plus show-more, accessible and
 * album flags.
 */
package com.selvevan.zoe.model.entity.view;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public interface ZoeUserPhotoView extends Parcelable {
   @NotNull
   String getCaption();

   @NotNull
   String getLarge();

   boolean getShowMore();

   boolean getAccessible();

   boolean getAlbum();
}
