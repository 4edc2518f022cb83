/*
 * Holds one Boolean that is read from and written to the private_photos key, and it stays false
 * when that key is absent.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

data class FirebasePrivatePhotoAccess (

    @get:PropertyName("private_photos")
    @set:PropertyName("private_photos")
    var privatePhotosAccess: Boolean = false

) : FirebaseEntity()
