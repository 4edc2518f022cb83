package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Manages the activity result callbacks of SDK components.
 */
interface CallbackManager {
    /**
     * Class used to hold the activity result parameters.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    /**
     * Called from the activity result callback in the activity or fragment.
     *
     * @param requestCode   The integer request code originally supplied to startActivityForResult().
     * @param resultCode    The integer result code returned by the child activity through its setResult().
     * @param data          An Intent, which can return result data to the caller.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        /**
         * Creates a callback manager instance.
         *
         * @return an instance of a [CallbackManager]
         */
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
