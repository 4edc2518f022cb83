/*
 * One no-argument handler for the upload-photo action of a profile photo screen.
 */
package com.selvevan.zoe.ui.photos.upload;

public interface UploadProfilePhotoView {

    void onUploadPhotoClick();

}
