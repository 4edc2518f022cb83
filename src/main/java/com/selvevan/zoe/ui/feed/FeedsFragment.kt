/*
 * Shows the feed list through a DataBoundAdapter bound to item_feed and reacts to taps according
 * to the kind of feed item. A remote item opens WebViewActivity with its url. A love message opens
 * LoveKeyDialogFragment and marks that item seen. A profile verification item opens verification,
 * but only when its status is REQUIRED or REJECTED. The list data comes from FeedsViewModel, and
 * onStop asks it to mark every still-unseen item seen.
 */
package com.selvevan.zoe.ui.feed

import androidx.recyclerview.widget.DiffUtil
import com.selvevan.core.Navigator
import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.FragmentFeedsBinding
import com.selvevan.zoe.model.entity.view.FeedView
import com.selvevan.zoe.model.entity.view.LoveMessageFeed
import com.selvevan.zoe.model.entity.view.ProfileVerificationFeed
import com.selvevan.zoe.model.entity.view.RemoteFeed
import com.selvevan.zoe.model.enums.VerificationStatusEnum
import com.selvevan.zoe.ui.DataBoundAdapter
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.binding.OnItemClickListener
import com.selvevan.zoe.ui.dialog.LoveKeyDialogFragment
import com.selvevan.zoe.ui.view.WebViewActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FeedsFragment : ZoeFragment<FeedsViewModel, FragmentFeedsBinding>(R.layout.fragment_feeds), FeedsView {

    /**
     * Koin resolves the view model lazily, on first access.
     */
    override val viewModel by viewModel<FeedsViewModel>()

    override fun observe() {

    }

    // 12 and 15 are the data binding variable ids for the item and its click listener
    private val adapter =
        DataBoundAdapter<FeedView>(
            this,
            R.layout.item_feed,
            12,
            object : DiffUtil.ItemCallback<FeedView>() {
                // Items match by feed key, so DiffUtil treats an item with the same key as updated
                // rather than removed and re-added.
                override fun areItemsTheSame(oldItem: FeedView, newItem: FeedView): Boolean =
                    oldItem.feed.key == newItem.feed.key

                // Content equality uses FeedView's equals, so any difference in equals makes the
                // row rebind.
                override fun areContentsTheSame(oldItem: FeedView , newItem: FeedView): Boolean =
                    oldItem == newItem
            }).apply {
            // One listener instance is bound to every row through BR.listener and receives that
            // row's FeedView.
            bindExtra(BR.listener, object : OnItemClickListener<FeedView> {
                override fun onItemClick(item: FeedView) {
                    val feedView = item
                    when (feedView.feed) {
                        is RemoteFeed -> activity?.let {
                            startActivity(
                                WebViewActivity.newIntent(
                                    it,
                                    (feedView.feed as RemoteFeed).url
                                )
                            )
                        }
                        is LoveMessageFeed -> {
                            activity?.let {
                                val feed = feedView.feed as LoveMessageFeed
                                LoveKeyDialogFragment.newInstance(
                                    feed.user.id,
                                    name = when {
                                        // A blank displayName (empty or only spaces) falls back to
                                        // the user's name; for example, " " shows feed.user.name
                                        // instead.
                                        feed.user.displayName.isBlank() -> feed.user.name
                                        else -> feed.user.displayName
                                    },
                                    photoUrlSmall = feed.user.thumbnails.small,
                                    photoUrlMedium = feed.user.thumbnails.medium,
                                    loveMessage = feed.loveKey
                                ).show(
                                    it.supportFragmentManager,
                                    "love_key"
                                )
                            }

                            // This runs outside the activity check, so the item is marked seen
                            // even when no dialog could be shown; items already seen make no call.
                            if (feedView.feed.unseen)
                                viewModel.markAsSeen(feedView)
                        }
                        is ProfileVerificationFeed -> {
                            when ((feedView.feed as ProfileVerificationFeed).status) {
                                // Any other verification status ignores the tap.
                                VerificationStatusEnum.REQUIRED, VerificationStatusEnum.REJECTED -> {
                                    // ProfileVerificationActivity, through the Navigator.
                                    get<Navigator> { parametersOf(requireActivity()) }.navigateToVerification(false)
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            })
        }

    /**
     * The same adapter instance, built once per fragment instance, is returned on every call.
     */
    override fun getAdapter(): DataBoundAdapter<FeedView> = adapter

    override fun onStop() {
        super.onStop()
        // The view model acts on whatever list it holds at this point, so items that arrive later
        // stay unseen until the next stop.
        viewModel.markAsSeen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
