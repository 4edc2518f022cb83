/*
 * Drives a one-to-one chat screen. It finds the other user either from a saved user id, by loading
 * the match, or from a saved user object. Messages, presence, private-photo access, Giphy results
 * and voice-preview state are LiveData chains built from that user. Firebase message snapshots
 * pass through the messages mediator, which drops match messages, inserts day headers and sends
 * read receipts as a side effect. One-off outcomes go out through events and load states through
 * stateController. Initializers run in declaration order, so the first init block must assign
 * otherUserId before the private-photo and presence chains read it.
 */
package com.selvevan.zoe.ui.chat

import android.net.Uri
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.selvevan.zoe.R
import com.selvevan.zoe.business.MediaManager
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.business.firebase.db.ConversationsFirebase
import com.selvevan.zoe.business.firebase.db.PrivatePhotoAccessFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.GiphyRepository
import com.selvevan.zoe.business.repository.MatchRepository
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.extensions.isDayEqual
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Listing
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.VoiceDetail
import com.selvevan.zoe.model.entity.api.AccessRequest
import com.selvevan.zoe.model.entity.factory.chatMessage
import com.selvevan.zoe.model.entity.factory.chatUser
import com.selvevan.zoe.model.entity.factory.conversation
import com.selvevan.zoe.model.entity.factory.message
import com.selvevan.zoe.model.entity.view.ChatHeaderView
import com.selvevan.zoe.model.entity.view.ChatItemView
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.GiphyItem
import com.selvevan.zoe.model.entity.view.MatchMessage
import com.selvevan.zoe.model.enums.ChatInputType
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum
import com.selvevan.zoe.model.enums.VoiceViewState
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.util.Date
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.logI

class ChatViewModel(
	savedStateHandle: SavedStateHandle,
	val preferences: Preferences,
	val resourceProvider: ResourceProvider,
	val chatFirebase: ChatFirebase,
	val conversationsFirebase: ConversationsFirebase,
	val privatePhotoAccessFirebase: PrivatePhotoAccessFirebase,
	val eventTracker: EventTracker,
	val matchRepository: MatchRepository,
	val photoRepository: PhotoRepository,
	val applicationProperties: ApplicationProperties,
	mediaManager: MediaManager,
	val photoManager: PhotoManager,
	val giphyRepository: GiphyRepository,
	val remoteLogger: RemoteLogger
) : ZoeViewModel() {

	var photoPath: Uri? = null
	var photoPathCache: String? = null

	/**
	 * Read from saved state under "other_user_admin", defaulting to false; it is passed in when a
	 * loaded match is turned into a ChatUser.
	 */
	val admin: MutableLiveData<Boolean> = savedStateHandle.getLiveData("other_user_admin", false)
	/**
	 * In the id branch this is filled asynchronously, only after the match loads, so it can stay
	 * null until then and the chains built from it must accept null.
	 */
	val otherUser: MutableLiveData<ChatUser> = savedStateHandle.getLiveData<ChatUser>("other_user")
	val otherUserId: Long

	val _accessToPrivatePhotos: LiveData<Boolean>
	val accessToPrivatePhotoMenuItemTitle: LiveData<String>

	val events = EventLiveData<ChatEvent>()

	init {
		// A missing "other_user_id" throws, and -1 means the full user was saved under
		// "other_user" instead. For example, id 42 loads match 42, while -1 takes the id from the
		// saved user.
		savedStateHandle.get<Long>("other_user_id")?.let {
			if (it != -1L) {
				otherUserId = it
				//I don't have user info
				//need to load them
				launch {
					// Every load state goes to stateController, but only a Success sets otherUser,
					// converted with the current admin flag.
					produceState { matchRepository.getMatch(it) }.consumeEach { state ->
						stateController.postValue(state)
						if (state is State.Success) otherUser.postValue(state.responseData.chatUser(admin.valueNotNull))
					}
				}
			} else {
				val user = savedStateHandle.get<ChatUser>("other_user") ?: throw IllegalArgumentException("Either UserDetail or userId has to be defined. UserDetail is null.")
				otherUser.postValue(user)
				otherUserId = user.id
			}
		} ?: throw IllegalArgumentException("Either UserDetail or userId has to be defined. UserId is null.")

		// The id is narrowed to Int for this query. An Error publishes AccessPrivatePhotosError
		// and counts as no access, and any other non-success state also maps to false.
		this._accessToPrivatePhotos = privatePhotoAccessFirebase.getPrivatePhotoAccess(otherUserId.toInt()).map { state ->
			when (state) {
				is State.Success -> state.responseData.privatePhotosAccess
				is State.Error -> {
					events.publish(ChatEvent.AccessPrivatePhotosError(state.zoeApiError))
					false
				}
				else -> false
			}
		}

		// If access is currently granted, the menu offers to revoke it; otherwise it offers to
		// grant it.
		this.accessToPrivatePhotoMenuItemTitle = _accessToPrivatePhotos.map {
			if (it) resourceProvider.getString().get(R.string.revoke_access_to_private_photos) else resourceProvider.getString().get(R.string.grant_access_to_private_photos)
		}
	}

	val photoUrl = otherUser.map { it?.photoUrl }

	val input = mutableLiveDataOf("")

	val inputType = mutableLiveDataOf(ChatInputType.TEXT)

	/**
	 * The message subscription starts only once otherUser is non-null, and a new user value
	 * switches to a new query.
	 */
	val firebaseMessages = otherUser.switchMap { user ->
		user?.let { chatFirebase.getMessages(preferences.userId, it) }
	}

	/**
	 * Admin users get no presence text. Being online wins over last-seen, which is shown as a span
	 * relative to the current time, and null means nothing to show.
	 */
	val presenceText: LiveData<String> = conversationsFirebase.getChatOnlinePresence(otherUserId).debounce(500).map { result ->
		if (result is State.Success) {
			val response = result.responseData
			if (otherUser.value?.admin != true) {
				when {
					response.online == true -> resourceProvider.getString().get(R.string.user_presence_active_now)
					response.lastSeen != null -> resourceProvider.getStringf().get(R.string.user_presence_active_ago)(DateUtils.getRelativeTimeSpanString(response.lastSeen.time, Date().time, 0).toString())
					else -> null
				}
			} else {
				null
			}
		} else null
	}

	val messages: MediatorLiveData<List<ChatItemView>> = MediatorLiveData<List<ChatItemView>>().apply {
		addSource(firebaseMessages) { result ->
			stateController.postValue(result)
			if (result is State.Success) {
				// Match messages are dropped here. Converting the rest needs otherUser and throws
				// if it is not set yet.
				val messages = result.responseData.map { it.message() }.filter { it !is MatchMessage }
				val old = messages.map { it.chatMessage(otherUser.value ?: throw IllegalArgumentException("otherUser must be initialized")) }

				// Starting from the epoch makes the first message get a header. For example, Mon
				// 9:00, Mon 18:00 and Tue 8:00 become header Mon, two messages, header Tue, one
				// message.
				var previous = Date(0)

				// Insert a date header before the first message of each day
				val newData = mutableListOf<ChatItemView>()
				for (item in old) {
					if (!isDayEqual(previous, item.message.sentDate)) {
						newData.add(ChatHeaderView(item.message.sentDate))
						previous = item.message.sentDate
					}
					newData.add(item)
				}

				// The read-receipt work runs in its own coroutine, so the list is published
				// without waiting for it.
				launch {
					val conversation = conversationsFirebase.getSingleConversation(preferences.userId, otherUserId)?.let {
						if (it.otherUser.id == null) {
							remoteLogger.log("Other user id is missing in conversation ${it.key}")
							// A missing id is rebuilt from the last dash-separated part of the
							// key, so "12-34" gives 34; a missing name falls back to displayName
							// or an empty string.
							it.otherUser.id = it.key?.split("-")?.lastOrNull()?.toLongOrNull()
						}
						if (it.otherUser.name == null) {
							remoteLogger.log("Other user name is missing in conversation ${it.key}")
							it.otherUser.name = it.otherUser.displayName ?: ""
						}
						it.conversation()
					}
					val lastMessage = conversation?.lastMessage
					if (conversation != null && lastMessage != null && lastMessage.key != null) {
						// When an unread last message came from the other user, a receipt is sent
						// if the stored receipt is null or differs from the last message key,
						// ignoring case.
						if (conversation.unread && lastMessage.senderId == otherUserId) {
							if (conversation.unreadReceipt != null && !conversation.unreadReceipt.equals(lastMessage.key, ignoreCase = true)) {
								conversationsFirebase.sendReadReceipt(conversation.unreadReceipt, preferences.userId, otherUserId)
							}
							if (conversation.unreadReceipt == null)
								conversationsFirebase.sendReadReceipt(conversation.unreadReceipt, preferences.userId, otherUserId)
						}
						// An unread conversation whose last message is a match message or the
						// user's own also gets a receipt sent.
						if (conversation.unread && (lastMessage is MatchMessage || lastMessage.senderId == preferences.userId)) {
							conversationsFirebase.sendReadReceipt(conversation.unreadReceipt, preferences.userId, otherUserId)
						}
					}
				}
				// The item list is posted as a Success state and also set directly as this
				// mediator's value.
				stateController.postValue(State.Success(newData))
				this.value = newData
			}

			// Errors are only logged remotely, because the error state was already posted at the
			// top of this observer.
			if (result is State.Error) {
				val error = result.zoeApiError
				remoteLogger.log("Error while loading messages. Caused by: $error")
			}
		}
	}

	/**
	 * Switching the input to GIPHY resets the query to an empty string, which loads the featured
	 * list.
	 */
	val giphySearch = MediatorLiveData<String>().apply {
		addSource(inputType) {
			if (it == ChatInputType.GIPHY) {
				this.value = ""
			}
		}
	}

	/**
	 * A blank or whitespace-only query fetches featured items, and anything else runs a search.
	 * Each emission creates a new Listing, whose paged list and state the two switchMaps below
	 * expose.
	 */
	private val giphyResult: LiveData<Listing<GiphyItem>> = giphySearch.debounce(400).map { query ->
		if (query.trim().isEmpty()) {
			giphyRepository.getFeaturedGiphy(applicationProperties.giphyApiKey)
		} else {
			giphyRepository.searchGiphy(applicationProperties.giphyApiKey, query)
		}
	}
	val giphyItems: LiveData<PagedList<GiphyItem>> = giphyResult.switchMap { it.pagedList }
	val giphyPagedState: LiveData<PagedState> = giphyResult.switchMap { it.stateLiveData }

	/**
	 * The recording path sits in the external cache directory. It is empty, and a message is
	 * logged, when that directory is unavailable.
	 */
	val voice = VoiceDetail(mediaManager.application.externalCacheDir?.absolutePath
			?.let { "$it/voiceMessage.aac" }
			.orEmpty().also { path ->
				if (path.isBlank()) logI("Creation of a voice file has failed, external storage is not available")
			})

	/**
	 * Computed once at construction, so later changes to voice.url do not update it.
	 */
	val voiceEnabled = voice.url.isNotBlank() && voice.url != "missing_audio_url"

	/**
	 * Playback starting moves to PREVIEW_PROGRESS. Stopping while in that state moves to
	 * SEND_READY, and a stop from any other state leaves the value unchanged.
	 */
	val voiceViewState = MediatorLiveData<VoiceViewState>().apply {
		addSource(voice.playing()) {
			when {
				it -> this.value = VoiceViewState.PREVIEW_PROGRESS
				this.value == VoiceViewState.PREVIEW_PROGRESS && !it -> this.value = VoiceViewState.SEND_READY
			}
		}
	}

	/**
	 * The pause icon shows only while the preview plays.
	 */
	val playIcon: LiveData<Int> = voiceViewState.map {
		when (it) {
			VoiceViewState.PREVIEW_PROGRESS -> R.drawable.ic_pause
			else -> R.drawable.ic_play
		}
	}

	val premium = preferences.getPremiumLiveData()

	/**
	 * Offers every sticker type.
	 */
	val stickers = mutableLiveDataOf(StickerMessageTypeEnum.values().toList())

	val playServicesAvailable = mutableLiveDataOf(false)

	/**
	 * Opening the chat from a notification records two analytics events carrying the notification
	 * type.
	 */
	init {
		savedStateHandle.get<String>("notification_type")?.let {
			eventTracker.trackParams("Feed Tapped", mapOf("type" to it))
			eventTracker.trackParams("app_start_from_notification", mapOf("opened_from_notification" to it))
		}
	}

	/**
	 * Responsible for creation of photo file which will get the photo of user
	 */
	fun getPhotoFile() = photoManager.imageFile(resourceProvider.getString().get(R.string.app_name)
	)

	/**
	 * True when the given sender is the logged-in user.
	 */
	fun isMyMessage(userId: Long) = preferences.userId == userId

	/**
	 * Success publishes Finish and an error publishes UnmatchError.
	 */
	fun deleteMatch(id: Int) = launch {
		produceState { matchRepository.deleteMatch(id) }.consumeEach { result ->
			if (result is State.Success) {
				events.publish(ChatEvent.Finish)
			}
			if (result is State.Error) {
				events.publish(ChatEvent.UnmatchError(result.zoeApiError))
			}
		}
	}

	/**
	 * Requests the opposite of the current access value. It throws if that value has not loaded
	 * yet, and only errors are published from here.
	 */
	fun sendAccess() = launch {
		produceState {
			photoRepository.changePrivatePhotoAccess(otherUserId, AccessRequest(!(_accessToPrivatePhotos.value ?: throw IllegalArgumentException("Required value was null."))))
		}.consumeEach {
			if (it is State.Error) {
				events.publish(ChatEvent.AccessPrivatePhotosError(it.zoeApiError))
			}
		}
	}
}
