/*
 * Binding source that only holds a view model and a kind value.
 */
package unnamed;

public final class SourceWrapper implements BindingSource
{
    public final int kind;
    public final BoundViewModel viewModel;

    public SourceWrapper(final BoundViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
