/*
 * Shows a paged grid of users who liked the current user and routes taps and view-model events to
 * other screens and dialogs. The lazily built PagedLoadingAdapter holds header items and
 * LikesMeItem rows. A tap on a row opens PremiumActivity when preferences.premium is false.
 * Otherwise it stores the row in viewModel.currentLike and starts UserDetailActivity with request
 * code 234, and that result comes back through onActivityResult. observe() reacts to the view
 * model's events and paged loading state, and onCreateView wires the grid, the refresh listener
 * and the empty screen.
 */
package com.selvevan.zoe.ui.likes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.databinding.FragmentLikesBinding
import com.selvevan.zoe.extensions.exhaustive
import com.selvevan.zoe.model.ErrorDelegate
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.factory.userProfileView
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.model.entity.view.LikesHeaderItem
import com.selvevan.zoe.model.entity.view.LikesItem
import com.selvevan.zoe.model.entity.view.LikesMeItem
import com.selvevan.zoe.model.enums.PremiumOpenedFrom
import com.selvevan.zoe.ui.PagedLoadingAdapter
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.binding.OnItemClickListener
import com.selvevan.zoe.ui.dialog.MatchDialogFragment
import com.selvevan.zoe.ui.dialog.SendLoveKeyDialogFragment
import com.selvevan.zoe.ui.likes.LikesViewModel.LikesEvent
import com.selvevan.zoe.ui.premium.PremiumActivity
import com.selvevan.zoe.ui.profile.UserDetailActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LikesFragment :
    ZoeFragment<LikesViewModel, FragmentLikesBinding>(R.layout.fragment_likes),
    LikesView {

    private val errorDelegate: ErrorDelegate by inject { parametersOf(requireActivity()) }
    private val eventTracker: EventTracker by inject()
    private val resourceProvider: ResourceProvider by inject()

    override val viewModel: LikesViewModel by viewModel()

    /**
     * Built on first access. The resolver returns layout ids as view types, so getSpanSize can
     * switch on the same ids. Any item that is neither a header nor a liked profile throws, so the
     * list may only hold those two kinds.
     */
    override val adapter: PagedLoadingAdapter<LikesItem> by lazy {
        PagedLoadingAdapter<LikesItem>(
            this@LikesFragment,
            viewTypeResolver = {
                when (it) {
                    is LikesHeaderItem -> R.layout.item_likes_header
                    is LikesMeItem -> R.layout.item_my_likes
                    else -> throw IllegalArgumentException("Unsupported item type")
                }
            },
            diffCallback = object : DiffUtil.ItemCallback<LikesItem>() {
                // Liked profiles count as the same item when their userId matches. A changed
                // profile for the same user is then diffed as a content change instead of a
                // removal plus an insertion. Any other pair, such as two headers, is matched by
                // equality.
                override fun areItemsTheSame(oldItem: LikesItem, newItem: LikesItem): Boolean {
                    return if (oldItem is LikesMeItem && newItem is LikesMeItem) {
                        oldItem.userId == newItem.userId
                    } else {
                        oldItem == newItem
                    }
                }

                override fun areContentsTheSame(oldItem: LikesItem, newItem: LikesItem): Boolean {
                    return oldItem == newItem
                }

            }
        ).apply {
            // The listener casts its data to LikesMeItem without a check, so it must only be
            // reachable from liked-profile rows.
            bindExtra(15, object : OnItemClickListener {
                override fun onItemClick(data: Any) {
                    val likeItem = (data as LikesMeItem)
                    // Premium status is read at click time. It can differ from the flag bound
                    // below, which is captured once when the adapter is created.
                    if (!viewModel.preferences.premium) {
                        context?.let {
                            startActivity(
                                PremiumActivity.newIntent(
                                    it,
                                    PremiumOpenedFrom.LIKES,
                                    0
                                )
                            )
                        }
                    } else {
                        activity?.let {
                            eventTracker.profileDetailClicked("likes_screen", likeItem.userProfile.userProfileView(resourceProvider))
                            // The tapped item is recorded before the detail screen is launched.
                            // postValue delivers it to observers asynchronously on the main
                            // thread.
                            viewModel.currentLike.postValue(likeItem)
                            // Result is handled in onActivityResult with request code 234
                            startActivityForResult(
                                UserDetailActivity.newIntent(
                                    it,
                                    likeItem.userProfile.userProfileView(resourceProvider),
                                    true
                                ), 234
                            )
                        }
                    }
                }
            })

            // Bound once, because the adapter is lazy. A later change to premium status is not
            // reflected here while this adapter instance lives.
            bindExtra(10, viewModel.preferences.premium)
        }
    }

    override fun observe() {
        // The trailing exhaustive forces the when to cover every LikesEvent subtype.
        bind(viewModel.events) {
            when (it) {
                is LikesEvent.LikesMeError -> errorDelegate.resolveError(it.zoeApiError)
                is LikesEvent.GoPremium -> {
                    context?.let {
                        startActivity(
                            PremiumActivity.newIntent(
                                it,
                                PremiumOpenedFrom.LIKES,
                                0
                            )
                        )
                    }
                }
                is LikesEvent.ShowLoveKeyDialog -> {
                    // Example: a non-premium user with paidLoveKeys of 0 gets PremiumActivity
                    // opened from LOVE_KEY plus a tracked event. A premium user, or one with at
                    // least one paid key, gets the send dialog.
                    if (!viewModel.preferences.premium && it.sendLoveKeyView.paidLoveKeys <= 0) {
                        context?.let {
                            startActivity(
                                PremiumActivity.newIntent(
                                    it,
                                    PremiumOpenedFrom.LOVE_KEY,
                                    0
                                )
                            )
                            eventTracker.trackSimple("LoveKey_Premium")
                        }
                    } else {
                        val dialogFragment = sendLoveKeyDialog(
                            it.sendLoveKeyView.userId,
                            it.sendLoveKeyView.displayedName,
                            it.sendLoveKeyView.photoUrl
                        ) {
                            // Here it is the dialog callback's own argument, not the event,
                            // because the lambda shadows the outer it.
                            viewModel.checkMatch(it)
                        }
                        // The dialog is shown only while the fragment is attached, using the
                        // activity's fragment manager.
                        activity?.let {
                            dialogFragment.show(
                                it.supportFragmentManager, SendLoveKeyDialogFragment::class.java.simpleName
                            )
                        }
                    }
                }
                is LikesEvent.Match -> activity?.apply {
                    // The match dialog is added in a fragment transaction, tagged with its class's
                    // canonical name.
                    supportFragmentManager.commit {
                        add(matchDialog(it.matchView), MatchDialogFragment::class.java.canonicalName)
                    }
                }
            }.exhaustive
        }

        bind(viewModel.pagedState) {
            // Each paged loading state is copied onto the adapter as it arrives.
            adapter.networkState = it
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, including request code 234 from the detail screen.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is used only inside also, after super has inflated the view.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Whatever triggers the state view's listener reloads the data through the view model.
            binding.state.setListener {
                viewModel.refreshData()
            }

            // 12-column grid: liked profiles take a third of a row, everything else the full row
            binding.rvLikes.layoutManager =
                GridLayoutManager(context, 12).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // A 12-span row holds three liked profiles at 4 spans each (3 × 4 =
                            // 12). Headers and any unknown type span the full width.
                            return when (adapter.getItemViewType(position)) {
                                R.layout.item_likes_header -> 12
                                R.layout.item_my_likes -> 4
                                else -> 12
                            }

                        }
                    }
                }

            binding.state.run {
                // The empty state is registered with this fragment.
                customEmpty(
                    R.layout.layout_empty_screen,
                    hashMapOf(12 to EmptyView.MyLikes),
                    this@LikesFragment
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
