package unnamed;

/**
 * Newest entry at head, linked to older ones through next. length adds each pushed text's length
 * against a limit of 100000 characters.
 */
public final class BreadcrumbBuffer {

    public final int maxSize;
    public boolean dirty;
    public HistoryNode head;
    public int length;
    public HistoryNode tail;
    public Long timestamp;

    public BreadcrumbBuffer() {
        this.maxSize = 100000;
    }

    /**
     * Pushes a new value onto the history.
     *
     * @param value the value to push.
     *
     * A value equal to the most recent one is ignored. If the most recent item has the same text
     * content as the new one, the new one replaces it. Once the stored text length exceeds the
     * limit, the oldest entry is dropped.
     */
    public final void append(i18 value) {
        AccountScreens.checkNotNullParameter(value, "value");

        this.dirty = false;
        HistoryNode latest = this.head;
        if (AccountScreens.areEqual(value, latest != null ? (i18) latest.value : null)) {
            return;
        }

        String text = value.a.a;
        HistoryNode current = this.head;
        i18 currentValue;
        String currentText;
        if (current != null && (currentValue = (i18) current.value) != null) {
            currentText = currentValue.a.a;
        } else {
            currentText = null;
        }
        if (AccountScreens.areEqual(text, currentText)) {
            HistoryNode top = this.head;
            if (top != null) {
                top.value = value;
            }
            return;
        }

        this.head = new HistoryNode(this.head, value);
        this.tail = null;
        // Replacing the head or dropping the oldest entry leaves length unchanged.
        this.length = text.length() + this.length;

        // Each push drops at most the single oldest entry, and only when at least two entries
        // exist.
        if (this.length > this.maxSize) {
            HistoryNode cursor = this.head;
            if ((cursor != null ? (HistoryNode) cursor.next : null) != null) {
                // walk to the second-to-last entry and cut off the oldest one
                while (true) {
                    HistoryNode following;
                    HistoryNode afterFollowing;
                    if (cursor != null && (following = (HistoryNode) cursor.next) != null) {
                        afterFollowing = (HistoryNode) following.next;
                    } else {
                        afterFollowing = null;
                    }
                    if (afterFollowing == null) break;
                    cursor = (HistoryNode) cursor.next;
                }

                if (cursor == null) return;
                cursor.next = null;
            }
        }
    }
}
