/*
 * Composable content lambda that takes a Composer and change flags, with contentId selecting one
 * of two bodies. Any contentId other than 0 wraps a contentId-0 copy of itself in a composable
 * lambda and hands it to Surface; the copy carries the same holder, container, view and config.
 * contentId 0 passes those four values to CloseableKt.setContent.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentLambda extends Lambda implements Function2
{
	/**
	 * A value of 0 renders the content directly; any other value adds the Surface wrapper around
	 * it.
	 */
	public final int contentId;
	public final ContentHolder holder;
	public final ViewGroup container;
	public final ComposeView composeView;
	public final ContentConfig config;

	public final void renderContent(final Composer composer, final int n) {
		switch (contentId)
		{
			case 0:
				// When the flags' masked bits equal 2 and the composer is skipping, the group is
				// skipped and nothing is emitted again.
				if ((n & 0xB) == 0x2) {
					final ComposerImpl composerImpl = (ComposerImpl)composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnding();
						return;
					}
				}
				final ContentHolder contentHolder = this.holder;
				final ViewGroup viewGroup = this.container;
				final ComposeView composeView = this.composeView;
				final ContentConfig contentConfig = this.config;
				final int k = ComposeView.k;
				CloseableKt.setContent(contentHolder, viewGroup, composeView, contentConfig, composer, 576);
				return;
			default:
				if ((n & 0xB) == 0x2) {
					final ComposerImpl composerImpl = (ComposerImpl)composer;
					if (composerImpl.isSkipping()) {
						composerImpl.skipToGroupEnding();
						return;
					}
				}
				SurfaceKt.Surface(false, Coroutines.composableLambda(composer, -1963040760, new ComposeContentLambda(this.holder, this.container, this.composeView, this.config, 0)), composer, 48, 1);
				return;
		}
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final Unit instance = Unit.INSTANCE;
		switch (contentId)
		{
			case 0:
				this.renderContent((Composer)o, ((Number)o2).intValue());
				return instance;
			default:
				this.renderContent((Composer)o, ((Number)o2).intValue());
				return instance;
		}
	}

	public ComposeContentLambda(final ContentHolder holder, final ViewGroup container, final ComposeView composeView, final ContentConfig config, final int contentId) {
		super(2);
		this.contentId = contentId;
		this.holder = holder;
		this.container = container;
		this.composeView = composeView;
		this.config = config;
	}
}
