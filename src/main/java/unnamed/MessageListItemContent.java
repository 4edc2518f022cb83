/*
 * Renders one row of a chat list inside a lazy items scope, chosen by the type of the item at the
 * given index: a date header with a formatted date, a message row, or an empty group for anything
 * else. The list, context, user id, map url, listener and parent flags are captured at
 * construction, and each call unboxes its four arguments. Location messages get their map url set
 * for the current night mode before their row is drawn.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Date;
import java.util.List;

public final class MessageListItemContent extends LambdaBase implements ComposeFunction4 {
    public final Context $context;
    public final long $currentUserId;
    public final List $items;
    public final String $mapUrl;
    public final MessageListener $previewMessageListener;
    public final int $startRestartGroup;

   public MessageListItemContent(List items, Context context, long currentUserId, String mapUrl, MessageListener previewMessageListener, int startRestartGroup) {
      super(4);
      this.$items = items;
      this.$context = context;
      this.$currentUserId = currentUserId;
      this.$mapUrl = mapUrl;
      this.$previewMessageListener = previewMessageListener;
      this.$startRestartGroup = startRestartGroup;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ComposeReceiver scope = (ComposeReceiver) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      SharedHelpers.checkNotNullParameter(scope, "$this$items");
      // Compose change flags: mark whether the scope and the index changed
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (((DefaultComposer) composer).changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      DefaultComposer composerImpl;
      // Skipping needs the masked flags to equal 146; for example changed = 128 with scope and
      // index unchanged gives 128 | 2 | 16 = 146, so a skipping composer jumps to the group end.
      if ((((changed & 0x70) == 0 ? dirty | (((DefaultComposer) composer).changedInt(index) ? 32 : 16) : dirty) & 0x2db) == 146 && (composerImpl = (DefaultComposer) composer).isSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         ChatListItem item = (ChatListItem) $items.get(index);
         if (item instanceof DateHeaderItem) {
            DefaultComposer current = (DefaultComposer) composer;
            // Each branch opens and closes its own replaceable group with a distinct key, so the
            // start and end calls must stay paired.
            current.startReplaceableGroup(-493239376);
            Modifier modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            Date headerDate = ((DateHeaderItem) item).getHeaderDate();
            ChatHeaders.DateHeader(DateFormatting.formatHeaderDate($context, headerDate), modifier, composer, 48, 0);
            current.end(false);
         } else if (item instanceof MessageItem) {
            DefaultComposer current = (DefaultComposer) composer;
            current.startReplaceableGroup(-493239152);
            MessageItem messageItem = (MessageItem) item;
            ChatMessage message = messageItem.getMessage();
            long senderId = messageItem.getMessage().getSenderId();
            long currentUserId = this.$currentUserId;
            // A message counts as the user's own when its sender id equals the captured current
            // user id.
            boolean isOwnMessage = currentUserId == senderId;
            // This nested group wraps only the location step and is closed before MessageRow, so
            // the outer group ends separately after the row.
            current.startReplaceableGroup(-493238996);
            if (message instanceof LocationMessage) {
               LocationMessage locationMessage = (LocationMessage) message;
               // Night mode is active when the UI mode night bits equal 32
               boolean nightMode = (0x30 & ((Configuration) current.consume(LocalValues.configuration)).uiMode) == 32;
               locationMessage.setMapUrl($mapUrl, nightMode);
            }
            current.end(false);
            // For example a parent flag value of 0x10000 shifts to 0x80, survives the 0x380 mask
            // and gains 0x40, giving 0xC0.
            int rowChanged = this.$startRestartGroup >> 9 & 0x380 | 0x40;
            MessageRows.MessageRow(isOwnMessage, messageItem, $previewMessageListener, composer, rowChanged);
            current.end(false);
         } else {
            DefaultComposer current = (DefaultComposer) composer;
            current.startReplaceableGroup(-493238501);
            current.end(false);
         }
      }
      return Unit.INSTANCE;
   }
}
