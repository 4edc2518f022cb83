/*
 * Zero-argument provider bound to a FeedFragment, whose result is chosen by caseIndex. Case 0
 * returns a feed adapter with a click handler. Case 1 returns a list holding the fragment's
 * activity. Any other index starts a new screen as a side effect and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.premium.special.SpecialOfferActivity;

public final class LazyFragmentProvider extends Lambda implements ValueProvider {
    public final int caseIndex;
    public final FeedFragment owner;

    public LazyFragmentProvider(FeedFragment owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Fragment fragment = this.owner;
        switch (caseIndex) {
            case 0: {
                {
                    // The adapter and its click handler both hold the owning fragment.
                    FeedAdapter adapter = new FeedAdapter(fragment, R.layout.item_feed,
                            new FeedItemLambda(1));
                    adapter.setItemClickListener(new ItemClickHandler(fragment, 0));
                    return adapter;
                }
            }
            case 1: {
                {
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    Object[] activities = {fragment.requireActivity()};
                    return new ListHolder(ArrayUtils.toList(activities));
                }
            }
            // Every index other than 0 and 1 lands here, including negative ones.
            default: {
                {
                    int defaultValue2 = SpecialOfferActivity.defaultValue2;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // requireContext also throws if the fragment is detached, so this case is only
                    // safe while the fragment is attached.
                    fragment.startActivity(ScreenIntents.createIntent(requireContext, ScreenType.Feed, null));
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
