package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.selbevan.core.extension.toast
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.databinding.DialogLoveKeyBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.extensions.exhaustive
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.LoveKeyView
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.dialog.base.ZoeDialog
import com.selvevan.zoe.ui.profile.UserDetailActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog for a love key. Arguments must carry arg_user_id and the four string keys, or creating
 * the view model throws IllegalArgumentException. A missing arg_user_id alone does not throw,
 * because getLong falls back to 0.
 */
class LoveKeyDialogFragment : ZoeDialog(),
  LoveKeyDialogView {

  private val eventTracker by inject<EventTracker>()
  private val remoteLogger by inject<RemoteLogger>()

  // The view model receives the love key data from the fragment arguments as its saved state
  private val viewModel: LoveKeyDialogViewModel by viewModel(extrasProducer = {
    MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf(
      "love_key_view" to LoveKeyView(
        requireNotNull(arguments?.getLong("arg_user_id")),
        requireNotNull(arguments?.getString("arg_name")),
        requireNotNull(arguments?.getString("arg_photo_url_small")),
        requireNotNull(arguments?.getString("arg_photo_url_medium")),
        requireNotNull(arguments?.getString("arg_love_message"))
      )
    )) }
  })
  /**
   * Inflated with no parent because the root is handed to the AlertDialog through setView.
   */
  private val binding by lazy {
    DataBindingUtil.inflate<DialogLoveKeyBinding>(
      LayoutInflater.from(activity),
      R.layout.dialog_love_key,
      null,
      false
    )
  }

  override fun match() {
    viewModel.match()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bind(viewModel.events) { event ->
      when (event) {
        is LoveKeyEvent.MatchSuccess -> {
          activity?.also {
            startActivity(
              ChatActivity.newIntent(
                it,
                ChatUser(
                  id = viewModel.loveKeyView.userId,
                  name = viewModel.loveKeyView.displayedName,
                  photoUrl = viewModel.loveKeyView.photoUrlMedium
                )
              )
            )
          }
          // Dismisses even when no activity is attached and the chat screen was not opened.
          dismiss()
        }
        is LoveKeyEvent.Error -> toast(event.message)
        null -> Unit
      }.exhaustive
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Needed so LiveData values used by the layout's bindings update on screen.
    binding.lifecycleOwner = this
    binding.setViewModel(viewModel)
    binding.setView(this)

    val dialog = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
      .setView(binding.root)
      .create()
    // Transparent window so only the layout's own background shows around the content.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
  }

  override fun showUserDetail() {
    eventTracker.profileDetailClicked("direct_message_screen", null)
    activity?.also {
      startActivity(UserDetailActivity.newIntent(it, viewModel.loveKeyView.userId, AnalyticsEvent.ProfileDetailOpen.Origin.Feed, false))
    }
  }

  companion object {
    /** The dialog for a love key that [userId] sent, with the sender's name and photos. */
    fun newInstance(userId: Long, name: String, photoUrlSmall: String, photoUrlMedium: String, loveMessage: String) =
      LoveKeyDialogFragment().apply {
        arguments = bundleOf(
          "arg_user_id" to userId,
          "arg_name" to name,
          "arg_photo_url_small" to photoUrlSmall,
          "arg_photo_url_medium" to photoUrlMedium,
          "arg_love_message" to loveMessage
        )
      }
  }
}
