/*
 * Shows the user's own swipe history as a paged grid and turns view-model events into navigation.
 * The lazily built adapter maps header and swipe items to layouts and diffs swipe items by profile
 * id. Its item clicks go to the view model, whose events observe routes to the profile screen, the
 * love key dialog or paywall, the match screen or the error handler. onCreateView wires retry, the
 * empty screen and a 12-span grid. Results from the profile screen flow back through
 * onActivityResult to the view model.
 */
package com.selvevan.zoe.ui.likes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager

import co.telsaren.feature.paywall.standard.PaywallActivity
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.databinding.FragmentMySwipesBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.model.entity.view.LikesHeaderItem
import com.selvevan.zoe.model.entity.view.LikesItem
import com.selvevan.zoe.model.entity.view.MatchView
import com.selvevan.zoe.model.entity.view.MySwipesItem
import com.selvevan.zoe.ui.PagedLoadingAdapter
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.binding.OnItemClickListener
import com.selvevan.zoe.ui.binding.customEmpty
import com.selvevan.zoe.ui.dialog.SendLoveKeyDialogFragment
import com.selvevan.zoe.ui.dialog.sendLoveKeyDialog
import com.selvevan.zoe.ui.likes.MySwipesViewModel.MySwipesEvent
import com.selvevan.zoe.ui.match.MatchActivity
import com.selvevan.zoe.ui.profile.UserDetailActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ApiErrorHandler

class MySwipesFragment : ZoeFragment<MySwipesViewModel, FragmentMySwipesBinding>(
    R.layout.fragment_my_swipes
), MySwipesView {

    // The dashboard that hosts this fragment is a BaseActivity: its error handler is ApiErrorHandler.
    private val errorDelegate: ApiErrorHandler by inject {
        parametersOf(requireActivity())
    }

    private val eventTracker: EventTracker by inject()

    override val viewModel: MySwipesViewModel by viewModel()

    override fun getAdapter(): PagedLoadingAdapter<LikesItem> = adapter

    // Its own JVM name, so that the getter does not clash with getAdapter of MySwipesView.
    @get:JvmName("pagedAdapter")
    private val adapter: PagedLoadingAdapter<LikesItem> by lazy {
        // Built lazily on first use, so it exists both when observe pushes network state and when
        // the span lookup asks for view types; any item that is neither a header nor a swipe item
        // throws when its layout is resolved.
        PagedLoadingAdapter<LikesItem>(
            this@MySwipesFragment,
            { item: LikesItem ->
                when (item) {
                    is LikesHeaderItem -> R.layout.item_likes_header
                    is MySwipesItem -> R.layout.item_my_swipes
                    else -> throw IllegalArgumentException("Unsupported item type")
                }
            },
            object : DiffUtil.ItemCallback<LikesItem>() {
                // Swipe items count as the same row when their profile ids match. For example, the
                // same profile with changed fields is treated as one row whose contents differ, so
                // it is rebound in place rather than removed and reinserted.
                override fun areItemsTheSame(oldItem: LikesItem, newItem: LikesItem): Boolean {
                    return if (oldItem is MySwipesItem && newItem is MySwipesItem){
                        oldItem.profileId == newItem.profileId
                    } else {
                        oldItem == newItem
                    }
                }

                override fun areContentsTheSame(oldItem: LikesItem, newItem: LikesItem): Boolean {
                    return oldItem == newItem
                }
            }
        ).apply {
            // data binding variable ids: item click listener and premium flag
            bindExtra(BR.listener, OnItemClickListener<MySwipesItem> { item ->
                viewModel.onItemClick(item)
            })

            bindExtra(10, viewModel.preferences.premium)
        }
    }

    override fun observe() {
        bind(viewModel.events) { event ->
            when (event) {
                is MySwipesEvent.GoToUserDetail -> activity?.run {
                    // Started from the fragment rather than the activity, so the result comes back
                    // to this fragment's onActivityResult with request code 123; nothing is
                    // started if the fragment has no activity.
                    this@MySwipesFragment.startActivityForResult(
                        UserDetailActivity.newIntent(this, event.userProfile.id, AnalyticsEvent.ProfileDetailOpen.Origin.History, true),
                        123
                    )
                }
                is MySwipesEvent.MySwipesError -> errorDelegate.handleError(event.zoeApiError, false)
                is MySwipesEvent.ShowLoveKeyDialog -> {
                    // The dialog opens for premium users or anyone with at least one paid love
                    // key. A non-premium user with 0 keys instead gets the paywall for the
                    // PowerMessage feature, and a tracking event is sent.
                    if (viewModel.preferences.premium || event.sendLoveKeyView.paidLoveKeys > 0) {
                        // The value the dialog hands back is passed to checkMatch, which may later
                        // emit a Match event.
                        val dialog = sendLoveKeyDialog(
                            event.sendLoveKeyView.userId,
                            event.sendLoveKeyView.displayedName,
                            event.sendLoveKeyView.photoUrl
                        ) { viewModel.checkMatch(it) }
                        activity?.run {
                            dialog.show(
                                supportFragmentManager,
                                SendLoveKeyDialogFragment::class.java.simpleName
                            )
                        }
                    } else {
                        context?.run {
                            this@MySwipesFragment.startActivity(
                                PaywallActivity.newIntent(
                                    this,
                                    AnalyticsEvent.PremiumScreenOpen.Origin.LikesHistory,
                                    PaidFeatureKey.PowerMessage
                                )
                            )
                            eventTracker.trackSimple(
                                "LoveKey_Premium"
                            )
                        }
                    }
                }
                is MySwipesEvent.Match -> {
                    val matchView: MatchView = event.matchView

                    activity?.run {
                        // The match screen shows the other user of the first match.
                        startActivity(
                            MatchActivity.newIntent(this, matchView.otherUserId, matchView.otherUserName, matchView.otherUserPhoto, null)
                        )
                    }
                }
                // Null events are ignored.
                null -> Unit
            }
        }

        // Each paging state is handed to the adapter, which uses it as its networkState.
        bind(viewModel.pagedState) { state ->
            adapter.networkState = state
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Clicking the stateful view reloads the data through the view model.
        binding.stateful.listener = View.OnClickListener { viewModel.refreshData() }

        // 12 is the data binding variable id of the empty view
        binding.stateful.customEmpty(
            R.layout.layout_empty_screen,
            hashMapOf(
                Pair(12, EmptyView.MyHistory)
            ),
            this
        )

        binding.rvMySwipes.apply {
            // A 12-span grid in which swipe items take 4 spans, so three fit per row, while
            // headers and any other view type span the full width of 12.
            layoutManager = GridLayoutManager(this@MySwipesFragment.context, 12).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The view type is compared with the layout id that the adapter's layout
                        // lambda picks for each item.
                        return when (this@MySwipesFragment.adapter.getItemViewType(position)) {
                            R.layout.item_my_swipes -> 4
                            else -> 12
                        }
                    }
                }
            }
        }

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the super call so the view model can act on the result of the profile
        // screen started in observe.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens the paywall for the History feature; nothing happens when the fragment has no context.
     */
    override fun onGoPremiumClick() {
        context?.run {
            this@MySwipesFragment.startActivity(PaywallActivity.newIntent(this, AnalyticsEvent.PremiumScreenOpen.Origin.LikesHistory, PaidFeatureKey.History))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
