/*
 * Runs the edit-profile background work on the background dispatcher and suspends until it
 * finishes.
 */
package unnamed

import com.selvevan.zoe.ui.profile.EditProfileActivity
import kotlinx.coroutines.withContext

class EditProfileCoroutine(private val activity: EditProfileActivity){
    suspend fun run(){
        withContext(AppDispatchers.background, EditProfileBackgroundCoroutine(activity, null))
    }
}
