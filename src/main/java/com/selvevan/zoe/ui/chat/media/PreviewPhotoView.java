/*
 * Exposes, through one getter, the GlideListener that a photo preview's binding obtains.
 */
package com.selvevan.zoe.ui.chat.media;

import com.selvevan.zoe.ui.binding.GlideListener;

public interface PreviewPhotoView {

    GlideListener getGlideListener();

}
