/*
 * Sets or replaces the composing region of an EditingBuffer with new text and then moves the
 * cursor. applyTo writes the text over the current composition, or over the selection when no
 * composition exists, marks the written text as the new composition when it is non-empty, and
 * finally collapses the selection to a clamped position. Equality and hashing use only the plain
 * text and the cursor offset.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
   public final AnnotatedString annotatedString;
   public final int newCursorPosition;

   public SetComposingTextCommand(String text, int newCursorPosition) {
      // Only the text of this AnnotatedString is read later; the remaining constructor arguments
      // are passed as given.
      AnnotatedString annotated = new AnnotatedString(text, null, 6);
      this.annotatedString = annotated;
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void applyTo(EditingBuffer buffer) {
      AccountScreens.checkNotNullParameter(buffer, "buffer");
      int compositionStart = buffer.compositionStart;
      // A compositionStart of -1 means the buffer has no composition.
      boolean hasComposition = compositionStart != -1;

      AnnotatedString annotatedString = this.annotatedString;
      if (hasComposition) {
         buffer.replace(compositionStart, buffer.compositionEnd, annotatedString.text);
         String text = annotatedString.text;
         // Empty text leaves the composition as the replace call left it, rather than marking a
         // zero-length range.
         if (text.length() > 0) {
            buffer.setComposition(compositionStart, text.length() + compositionStart);
         }
      } else {
         int start = buffer.selectionStart;
         buffer.replace(start, buffer.selectionEnd, annotatedString.text);
         String text = annotatedString.text;
         if (text.length() > 0) {
            buffer.setComposition(start, text.length() + start);
         }
      }

      int selectionStart = buffer.selectionStart;
      int selectionEnd = buffer.selectionEnd;
      // -1 when the selection is not collapsed
      int cursor = selectionStart == selectionEnd ? selectionEnd : -1;
      // The buffer's selection is read after the replacement, so this offset is relative to
      // wherever replace left the cursor.
      int newCursor = cursor + this.newCursorPosition;
      // A positive offset counts from the end of the text, any other from its start. E.g. a
      // collapsed cursor at 7 after writing "ab": offset 1 gives 7 + 1 − 1 = 7, offset 0 gives 7 +
      // 0 − 2 = 5; results are clamped to 0 through the buffer length.
      int position = StateFactory.coerceIn(this.newCursorPosition > 0 ? newCursor - 1 : newCursor - annotatedString.text.length(), 0, buffer.length());
      buffer.setSelection(position, position);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SetComposingTextCommand)) {
         return false;
      }
      SetComposingTextCommand command = (SetComposingTextCommand)other;
      // Annotations play no part; only the text and the offset are compared.
      if (!AccountScreens.areEqual(this.annotatedString.text, command.annotatedString.text)) {
         return false;
      }
      return this.newCursorPosition == command.newCursorPosition;
   }

   @Override
   public final int hashCode() {
      // Uses the same two values as equals, so equal commands hash alike.
      return this.annotatedString.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SetComposingTextCommand(text='");
      builder.append(this.annotatedString.text);
      builder.append("', newCursorPosition=");
      builder.append(this.newCursorPosition);
      builder.append(')');
      return builder.toString();
   }
}
