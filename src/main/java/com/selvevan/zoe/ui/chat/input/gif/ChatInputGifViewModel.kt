/*
 * Backs the GIF picker in a chat. At construction it resolves the other user's id from saved
 * state, and it keeps the search query in a StateFlow that the paging source factory reads.
 * updateQuery and clearQuery only change that state: results follow a new query only after a
 * refresh makes Paging create a new source. sendGiphy turns a picked item into a message to the
 * other user and then logs an analytics event.
 */
package com.selvevan.zoe.ui.chat.input.gif

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.selbevan.core.data.GiphyRepository
import com.selbevan.core.model.GiphyItem
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.GiphyMessage
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ChatInputGifViewModel(
    savedStateHandle: SavedStateHandle,
    giphyRepository: GiphyRepository,
    private val chatFirebase: ChatFirebase,
    private val preferences: Preferences,
    private val eventTracker: EventTracker
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException when neither key has a value, so the view
     * model cannot be built without an id. The id stays fixed for the view model's lifetime.
     */
    private val mutableViewState = MutableStateFlow(
        ChatInputGifsViewState(
            // Falls back to the id of the passed chat user
            otherUserId = savedStateHandle.get<Long>("extra_chat_other_user_id")
                ?: requireNotNull(
                    savedStateHandle.get<ChatUser>(
                        "extra_chat_other_user"
                    )?.id
                ) { "Other user id is missing." }
        )
    )
    /**
     * A read-only view for collectors. Only this class's methods can change the state.
     */
    val viewState = mutableViewState.asStateFlow()

    /**
     * The factory reads the query only when Paging creates a new source, so changing the query
     * does not reload by itself. An empty query pages the featured GIFs. cachedIn keeps the loaded
     * pages for the life of viewModelScope.
     */
    val giphyResult: Flow<PagingData<GiphyItem>> = Pager(
        config = PagingConfig(
            pageSize = 25,
            enablePlaceholders = true,
            initialLoadSize = 25
        ),
        pagingSourceFactory = {
            viewState.value.query.text.ifEmpty { null }?.let { giphyRepository.searchGiphy(it) }
                ?: giphyRepository.featuredGiphy
        }).flow.cachedIn(viewModelScope)

    /**
     * Resets the text, selection and composition to empty. Loaded results stay on screen until a
     * new paging source is created.
     */
    fun clearQuery() {
        mutableViewState.update { state -> state.copy(query = TextFieldValue()) }
    }

    /**
     * Stores the whole TextFieldValue, not just its text, so the cursor and selection survive
     * recomposition.
     */
    fun updateQuery(query: TextFieldValue) {
        mutableViewState.update { state -> state.copy(query = query) }
    }

    /**
     * requireNotNull on url throws before anything is sent or tracked. A missing width or height
     * becomes 0L; for example, width 480 with no height sends 480 x 0.
     */
    fun sendGiphy(giphyItem: GiphyItem) {
        chatFirebase.sendMessage(
            GiphyMessage(
                senderId = preferences.userId.toLong(),
                sentDate = Date(),
                giphyId = giphyItem.id,
                giphyUrl = requireNotNull(giphyItem.url),
                giphyWidth = giphyItem.width?.toLong() ?: 0L,
                giphyHeight = giphyItem.height?.toLong() ?: 0L
            ), viewState.value.otherUserId
        )
        // Runs only after sendMessage returns without throwing, once per call.
        eventTracker.trackEvent(
            AnalyticsEvent.ChatDetailMessageSent(
                AnalyticsEvent.ChatDetailMessageSent.Type.Gif
            )
        )
    }
}
