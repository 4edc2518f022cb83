/*
 * Exposes a lazy item provider held in a state value through two paths. Item content, items, keys,
 * headers and count go through an ItemDelegate built once from that state. Span, the custom-key
 * flag and the item scope are read from the state's current value on each call.
 */
package unnamed;

import java.util.Map;

public final class LazyItemsWrapper implements LazyItemProvider, ItemSource {
    public final StateValue state;
    public final ItemDelegate delegate;

    public LazyItemsWrapper(DerivedStateValue state) {
        this.state = state;
        this.delegate = new ItemDelegate(state);
    }

    @Override
    public void bindItem(int i, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(125380152);
        // Only the flag bits under mask 14 reach the delegate, inside a group that must be closed
        // afterwards.
        this.delegate.bindItem(i, composerImpl, i2 & 14);
        composerImpl.endGroup(false);
    }

    @Override
    public long getItemSpan(int i) {
        return ((LazyItemProvider) this.state.getValue()).getItemSpan(i);
    }

    @Override
    public Object getItem(int i) {
        return this.delegate.getItem(i);
    }

    @Override
    public Object getItemKey(int i) {
        return this.delegate.getItemKey(i);
    }

    @Override
    public boolean hasCustomKeys() {
        return ((LazyItemProvider) this.state.getValue()).hasCustomKeys();
    }

    @Override
    public Map getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public ItemScope getItemScope() {
        return ((LazyItemProvider) this.state.getValue()).getItemScope();
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }
}
