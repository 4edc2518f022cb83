/*
 * Shows the user's conversations in a data-bound list, opens a chat screen when a row is tapped
 * and runs an unmatch flow when a row is swiped. On confirm, the swiped conversation is filtered
 * out of the view model's firebaseConversations state at once, and a snackbar offers undo. Undo
 * reloads that state and detaches the delete callback; any other dismissal deletes the match. On
 * cancel, the swiped row is rebound so it returns to place. View-model events also update the chat
 * shortcuts.
 */
package com.selvevan.zoe.ui.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.selvevan.zoe.R
import com.selvevan.zoe.business.ShortcutHandler
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.databinding.FragmentConversationsBinding
import com.selvevan.zoe.extensions.action
import com.selvevan.zoe.extensions.themedAttr
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.Conversation
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.ui.DataBoundAdapter
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.binding.OnItemClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConversationsFragment : ZoeFragment<ConversationsViewModel, FragmentConversationsBinding>(R.layout.fragment_conversations), ConversationView {

    private val eventTracker by inject<EventTracker>()

    private val resourceProvider by inject<ResourceProvider>()

    private val notificationInterceptor by inject<NotificationInterceptor>()

    private val shortcutHandler by inject<ShortcutHandler> { parametersOf(requireActivity()) }

    private val remoteLogger by inject<RemoteLogger>()

    override val viewModel by viewModel<ConversationsViewModel>()

    /**
     * The swipe callback passes the swiped adapter position straight to showUnmatchDialog.
     */
    override val touchHelper = ItemTouchHelper(ConversationTouchHelper { itemPosition -> showUnmatchDialog(itemPosition)})

    override val emptyExtras: HashMap<Int, Any> = hashMapOf(12 to EmptyView.Conversations)

    /**
     * The position indexes viewModel.conversations, both for the dialog's name and for the row to
     * remove, so that list must be in the same order as the adapter's rows.
     */
    private fun showUnmatchDialog(position: Int) {
        eventTracker.trackSimple("unmatch_clicked")
        unmatchDialog(resourceProvider.stringf[R.string.unmatch_message](viewModel.conversations.value?.get(position)?.otherUser?.name),
                {
                    // Only a Success state is changed; any other state, or null, is written back
                    // unchanged.
                    viewModel.firebaseConversations.value = viewModel.firebaseConversations.value?.let {
                        when (it) {
                            is State.Success -> {

                                val savedData = it.responseData
                                // If no conversation exists at this position, the state is
                                // returned as is and no event, snackbar or delete follows.
                                val removed = viewModel.conversations.value?.getOrNull(position) ?: return@let it
                                eventTracker.trackSimple("unmatch_confirmed")
                                // The match is deleted only once the snackbar is dismissed without undo
                                val callback = object : Snackbar.Callback() {
                                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                        // removed is the conversation shown at the swiped row.
                                        // This throws if the other user has no id.
                                        viewModel.deleteMatch(requireNotNull(removed.otherUser.id?.toInt()))
                                    }
                                }

                                val snackbar = Snackbar.make(binding.root, resourceProvider.string[R.string.user_was_unmatched], Snackbar.LENGTH_LONG)

                                val undoText = resourceProvider.string[R.string.undo]
                                snackbar.action(undoText) {
                                    // Undo reloads the state instead of restoring savedData.
                                    // Removing the callback here means the dismissal caused by the
                                    // action click skips deleteMatch.
                                    viewModel.firebaseConversations.refresh()
                                    snackbar.removeCallback(callback)
                                }

                                snackbar.addCallback(callback)

                                // Tints the action text with the theme's colorPrimary. This relies
                                // on the snackbar view's first child being a
                                // SnackbarContentLayout, or the cast throws.
                                val colorAccent = snackbar.context.themedAttr(R.attr.colorPrimary)
                                (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(colorAccent)

                                snackbar.show()
                                // The saved data is filtered by entry key against the conversation
                                // id, which hides the row before any delete happens. For example,
                                // three entries with one key equal to removed.id leave two.
                                State.Success(savedData.filterNot { c -> c.key == removed.id })
                            }
                            else -> it
                        }
                    }
                },
                {
                    // On cancel, the swiped row is still offset. Rebinding it with change
                    // animations on lets it animate back, and the animations are switched off
                    // again after 150 ms.
                    binding.rvConversations.apply {
                        setSupportsChangeAnimations(true)
                        adapter?.notifyItemChanged(position)
                        postDelayed({
                            binding.rvConversations.setSupportsChangeAnimations(false)
                        }, 150)
                    }
                })
                .show(parentFragmentManager, "unmatch_dialog")
    }

    override val adapter by lazy {
        // Rows count as the same item when their ids match and are rebound only when the
        // conversations are unequal.
        DataBoundAdapter<Conversation>(this, R.layout.item_conversation, 12, object : DiffUtil.ItemCallback<Conversation>() {
            override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean = oldItem == newItem
        }).apply {
            // The signed-in user's id is handed to every row binding as a string.
            bindExtra(30, viewModel.preferences.userId.toString())
            bindExtra(15,
                    object : OnItemClickListener<Conversation> {
                        override fun onItemClick(item: Conversation) {
                            item.apply {
                                // Records whether the conversation was unread and when its last
                                // message was sent, both as strings.
                                eventTracker.trackParams("message_opened", mapOf("message_unread" to unread.toString(),
                                        "message_opened" to lastMessage.sentDate.toString()))
                                // Skipped when the fragment has no activity, so no chat is started
                                // after it detaches.
                                activity?.let {
                                    // A blank displayName falls back to the user's name for the
                                    // chat header.
                                    startActivity(ChatActivity.newIntent(it, ChatUser(otherUser.id,
                                            if (otherUser.displayName.isBlank()) otherUser.name else otherUser.displayName,
                                            otherUser.thumbnails.medium, otherUser.admin)))
                                }
                            }
                        }
                    })
        }
    }

    override fun observe() {
        // UpdateShortcuts is the only event handled; it passes its conversations to the shortcut
        // handler.
        bind(viewModel.events) {
            when (it) {
                is ConversationEvent.UpdateShortcuts -> shortcutHandler.updateChatShortcuts(requireContext(), it.conversations)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The interceptor is initialised with the fragment's lifecycle on every start.
        notificationInterceptor.init(lifecycle, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the empty view on the layout binding, the same value emptyExtras supplies.
        binding.emptyView = EmptyView.Conversations
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
