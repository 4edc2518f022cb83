/*
 * Shows the celebration dialog for a new match, with confetti and the two profile photos sliding
 * in. The match Parcelable is read from the fragment arguments under "arg_match_entity" and handed
 * to MatchDialogViewModel's saved state under "match_entity". onCreateDialog binds the layout to
 * the view model and to this fragment, then does its effects only once the first layout pass has
 * sized the photos. The layout calls back through MatchDialogView: the chat action opens
 * ChatActivity for the other user, and the other action only logs and closes.
 */
package com.selvevan.zoe.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.databinding.DialogMatchBinding
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.dialog.base.ZoeDialog
import java.util.Date
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchDialogFragment : ZoeDialog(), MatchDialogView {

    private val eventTracker: EventTracker by inject()
    private val remoteLogger: RemoteLogger by inject()

    /**
     * Inflated with no parent on first use, so the fragment must already have an activity when
     * onCreateDialog reads it.
     */
    private val binding: DialogMatchBinding by lazy { DataBindingUtil.inflate<DialogMatchBinding>(LayoutInflater.from(activity), R.layout.dialog_match, null, false) }

    /**
     * requireNotNull throws IllegalArgumentException if the argument is missing, so the dialog
     * cannot be created without a match.
     */
    private val viewModel: MatchDialogViewModel by viewModel(
        state = { bundleOf("match_entity" to requireNotNull(arguments?.getParcelable<Parcelable>("arg_match_entity"))) }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.viewModel = viewModel
        binding.view = this
        // The date is Date.toString(), so it follows the device's default time zone.
        eventTracker.trackParams("match_happened", hashMapOf(
            "date" to "${Date()}"))

        // Photo sizes and positions are zero until layout runs, so the confetti and animation
        // setup waits for the first global layout.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the bursts and animations run once, not again on every later
                // layout pass.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Calculations for konfetti.
                val topY = binding.ivMyPhoto.bottom.toFloat()
                // Centre of my photo: with right=300 and width=200, xStart=200; with bottom=500
                // and height=200, yStart=400.
                val xStart = (binding.ivMyPhoto.right) - (binding.ivMyPhoto.width / 2.0f)
                val yStart = topY - binding.ivMyPhoto.height / 2.0f

                // Only the x centre is taken from the other photo; yStart is reused, so both
                // bursts start at the same height.
                val otherXStart =
                    (binding.ivOtherPhoto.right) - (binding.ivOtherPhoto.width / 2.0f)


                // Each burst sends 70 particles in any direction from 0 to 359 degrees at speed 1
                // to 5, fading out within 1000 ms.
                ParticleSystem(binding.vKonfetti).apply {
                    addColors(Color.parseColor("#EFDFFF"), Color.parseColor("#B949FF"),
                        Color.parseColor("#9F2FFE"))
                    setDirection(0.0, 359.0)
                    setSpeed(1f, 5f)
                    setFadeOutEnabled(true)
                    setTimeToLive(1000L)
                    addShapes(Shape.Square, Shape.Circle)
                    addSizes(Size(12))
                    setPosition(xStart, yStart)
                    burst(70)
                }
                ParticleSystem(binding.vKonfetti).apply {
                    addColors(Color.parseColor("#EFDFFF"), Color.parseColor("#B949FF"),
                        Color.parseColor("#9F2FFE"))
                    setDirection(0.0, 359.0)
                    setSpeed(1f, 5f)
                    setFadeOutEnabled(true)
                    setTimeToLive(1000L)
                    addShapes(Shape.Square, Shape.Circle)
                    addSizes(Size(12))
                    setPosition(otherXStart, yStart)
                    burst(70)
                }

                // Start and end are pixel offsets from the layout position, so the photo starts
                // 800 px left and 1000 px up. It lands in place after 1200 ms, pulling back first
                // and overshooting at the end.
                val myTrans = TranslateAnimation(-800.0f, 0.0f, -1000.0f, 0.0f)
                myTrans.duration = 1200L
                myTrans.interpolator = AnticipateOvershootInterpolator()
                binding.ivMyPhoto.startAnimation(myTrans)

                // Mirrors my photo's entry, starting 800 px to the right instead.
                val otherTrans = TranslateAnimation(800.0f, 0.0f, -1000.0f, 0.0f)
                otherTrans.duration = 1200L
                otherTrans.interpolator = AnticipateOvershootInterpolator()
                binding.ivOtherPhoto.startAnimation(otherTrans)
            }
        })
        val dialog = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setView(binding.root)
            .create()
        // A transparent window background leaves only the layout's own shapes visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With no activity, no chat starts, but the dialog still dismisses.
     */
    override fun onChatClicked() {
        eventTracker.trackSimple("swipe_match_chat_clicked")

        activity?.let {
            startActivity(ChatActivity.newIntent(
                it,
                ChatUser(
                    viewModel.matchView.otherUserId,
                    viewModel.matchView.otherUserName,
                    viewModel.matchView.otherUserPhoto)
            ))
        }
        dismiss()
    }

    /**
     * Called from the layout with no arguments; it logs the keep-swiping event and closes.
     */
    override fun onDismiss() {
        eventTracker.trackSimple("swipe_match_keep_swiping_clicked")
        dismiss()
    }
}
