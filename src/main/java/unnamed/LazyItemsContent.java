/*
 * Renders one entry of a lazy chat list by its index. It first folds change bits for the receiver
 * and the index into the incoming flags. When nothing has changed and the composer allows
 * skipping, it skips the work. Otherwise it draws the chunk at that index, either as a plain
 * conversation item or as an expandable chunk, each in its own replaceable group.
 */
package unnamed;

import java.util.List;

public final class LazyItemsContent extends LambdaBase implements ComposeFunction4
{
    public final List items;
    public final ChatListState itemState;
    public final Modifier modifier;
    public final Mapper itemContent;
    public final Mapper headerContent;
    public final int changedFlags;
    
    public LazyItemsContent(final List items, final ChatListState itemState, final Modifier modifier, final Mapper itemContent, final Mapper headerContent, final int changedFlags) {
        super(4);
        this.items = items;
        this.itemState = itemState;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final ComposeReceiver composeReceiver = (ComposeReceiver)o;
        final int intValue = ((Number)o2).intValue();
        final Composer composer = (Composer)o3;
        final int intValue2 = ((Number)o4).intValue();
        AccountScreens.checkNotNullParameter(composeReceiver, "$this$items");
        // Merge the receiver and index change bits into the incoming flags
        int n = intValue2;
        // Bits 0xE form the receiver's slot; when the caller left them zero, 4 marks a changed
        // receiver and 2 an unchanged one.
        if ((intValue2 & 0xE) == 0x0) {
            n = (intValue2 | (((ComposerImpl)composer).changedInstance(composeReceiver) ? 4 : 2));
        }
        int n2 = n;
        // Bits 0x70 form the index slot in the same way: 32 marks a changed index and 16 an
        // unchanged one.
        if ((intValue2 & 0x70) == 0x0) {
            n2 = (n | (((ComposerImpl)composer).changedInt(intValue) ? 32 : 16));
        }
        // The mask 0x2DB with value 0x92 requires the unchanged marks 2 and 16 plus 0x80 in the
        // next slot. For example, flags 0x92 pass, while 0x94, a changed receiver, masks to 0x90
        // and does not.
        if ((n2 & 0x2DB) == 0x92) {
            final ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The index comes from the list, so it must lie within items, or get throws.
        final ChunkItem chunkItem = (ChunkItem)this.items.get(intValue);
        // The condition reduces to collapsed or not showDetails, which draws a plain item. Only a
        // chunk that is not collapsed, while showDetails is true, becomes an expandable chunk.
        if (!(!chunkItem.collapsed) || !this.itemState.showDetails) {
            ((ComposerImpl)composer).startReplaceableGroup(1713586333);
            Helpers.ConversationItem(ChatUiSupport.toDisplayModel(chunkItem), new ConsumerAction(this.itemContent, chunkItem, 0), SharedHelpers.applyFadeIn(composeReceiver, this.modifier), composer, 8, 0);
            ((ComposerImpl)composer).endGroup(false);
        }
        else {
            ((ComposerImpl)composer).startReplaceableGroup(1713586666);
            // Forwards the caller's bits 0x70 and 0x380 from changedFlags, plus a constant 0x8,
            // and drops the rest.
            AppUtilsKt.ExpandableChunk(chunkItem, this.itemContent, this.headerContent, SharedHelpers.applyFadeIn(composeReceiver, ModifierCompanion.INSTANCE), composer, this.changedFlags & 0x70 | 0x8 | (this.changedFlags & 0x380), 0);
            ((ComposerImpl)composer).endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
