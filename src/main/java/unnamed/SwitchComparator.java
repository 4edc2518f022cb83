/*
 * Single Comparator class whose kind, fixed at construction, picks one of many unrelated
 * orderings. Each kind casts its arguments to the types it expects, so a mismatched argument
 * throws ClassCastException. Kind 7 builds further instances, kinds 11 to 16, as helpers. Kinds
 * with no case, such as 19 or anything above 28, fall through to the default file-name ordering.
 */
package unnamed;

import android.util.Size;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object left, Object right) {
        boolean sameValue = false;
        switch (this.kind) {
            case 0:
                Size size = (Size) left;
                Size size2 = (Size) right;
                // Areas are multiplied as long because width times height can pass the int range
                // (50000 x 50000 = 2.5 billion). signum turns the difference into -1, 0 or 1, so
                // 1920x1080 against 1280x720 gives 1.
                return Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
            case 1:
                KeyedItem item = (KeyedItem) left;
                KeyedItem other = (KeyedItem) right;
                Object itemComparator = KeyedItems.comparator;
                return item.key.compareTo(other.key);
            case 2:
                PixelEntry firstPixelA = (PixelEntry) left;
                PixelEntry secondPixelB = (PixelEntry) right;
                // Equal values fall back to comparing y; otherwise values sort ascending via
                // Float.compare.
                if (firstPixelA.value == secondPixelB.value) {
                    sameValue = true;
                }
                return sameValue ? Checks.compare(firstPixelA.y, secondPixelB.y) : Float.compare(firstPixelA.value, secondPixelB.value);
            case 3:
                ValuePair innerPoint1 = (ValuePair) left;
                ValuePair innerPoint2 = (ValuePair) right;
                // Orders pairs by span, second minus first, smallest first: (2,5) against (0,10)
                // gives 3 - 10 = -7.
                return ((Number) innerPoint1.second).intValue() - ((Number) innerPoint1.first).intValue() - (((Number) innerPoint2.second).intValue() - ((Number) innerPoint2.first).intValue());
            case 4:
                byte[] leftBytes = (byte[]) left;
                byte[] rightBytes = (byte[]) right;
                // Shorter arrays sort first. Equal lengths compare element by element as signed
                // bytes, so {1,-1} sorts before {1,2} with result -3.
                if (leftBytes.length == rightBytes.length) {
                    int index = 0;
                    while (index < leftBytes.length) {
                        byte leftByte = leftBytes[index];
                        byte rightByte = rightBytes[index];
                        if (leftByte == rightByte) {
                            index++;
                        } else {
                            return leftByte - rightByte;
                        }
                    }
                    return 0;
                }
                return leftBytes.length - rightBytes.length;
            case 5:
                // Right minus left gives descending rank.
                return ((RankedItem) right).rank - ((RankedItem) left).rank;
            case 6:
                List list = (List) left;
                List list2 = (List) right;
                // Each list is represented by its largest TrackScore; an empty list makes
                // Collections.max throw NoSuchElementException.
                return ((TrackScore) Collections.max(list)).compareQuality((TrackScore) Collections.max(list2));
            case 7:
                List list3 = (List) left;
                List list4 = (List) right;
                TrackEntry best1 = (TrackEntry) Collections.max(list3, new SwitchComparator(11));
                TrackEntry best2 = (TrackEntry) Collections.max(list4, new SwitchComparator(12));
                // Builds an OrderingChain from three inputs in order: each list's best entry by
                // kinds 11 and 12 compared with kind 13, then the two list sizes, then each list's
                // best entry by kinds 14 and 15 compared with kind 16.
                return OrderingChain.start(new SwitchComparator(13).compare(best1, best2)).compareInts(list3.size(), list4.size()).compareWith((TrackEntry) Collections.max(list3, new SwitchComparator(14)), (TrackEntry) Collections.max(list4, new SwitchComparator(15)), new SwitchComparator(16)).getSign();
            case 8:
                List list5 = (List) left;
                List list6 = (List) right;
                // Only the first element of each list is compared, so both lists must be
                // non-empty.
                return ((TrackCandidate) list5.get(0)).compareCandidate((TrackCandidate) list6.get(0));
            case 9:
                Integer num = (Integer) left;
                Integer num2 = (Integer) right;
                Object order = FormatRanking.order;
                // -1 sorts before every other value and two -1s are equal; other values ascend, so
                // [3, -1, 1] sorts to [-1, 1, 3].
                if (num.intValue() == -1) {
                    if (num2.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                } else if (num2.intValue() != -1) {
                    return num.intValue() - num2.intValue();
                }
                return 1;
            case 10:
                Integer num3 = (Integer) left;
                Integer num4 = (Integer) right;
                Object order2 = FormatRanking.order;
                // Every pair is equal, so a stable sort keeps the input order.
                return 0;
            case 11:
                // Kinds 11 to 13 all use comparePrimary, and kinds 14 to 16 all use
                // compareSecondary.
                return TrackEntry.comparePrimary((TrackEntry) left, (TrackEntry) right);
            case 12:
                return TrackEntry.comparePrimary((TrackEntry) left, (TrackEntry) right);
            case 13:
                return TrackEntry.comparePrimary((TrackEntry) left, (TrackEntry) right);
            case 14:
                return TrackEntry.compareSecondary((TrackEntry) left, (TrackEntry) right);
            case 15:
                return TrackEntry.compareSecondary((TrackEntry) left, (TrackEntry) right);
            case 16:
                return TrackEntry.compareSecondary((TrackEntry) left, (TrackEntry) right);
            // Kinds 17 and 18 order frames ascending, by width and by pixel aspect ratio
            // respectively.
            case 17:
                FrameSize frame1 = (FrameSize) left;
                FrameSize frame2 = (FrameSize) right;
                return frame1.width - frame2.width;
            case 18:
                FrameSize frame3 = (FrameSize) left;
                FrameSize frame4 = (FrameSize) right;
                return Float.compare(frame3.pixelAspectRatio, frame4.pixelAspectRatio);
            case 20:
                PriorityKey firstKey = (PriorityKey) left;
                PriorityKey secondKey = (PriorityKey) right;
                // Operands are reversed so that higher priority comes first.
                return Integer.compare(secondKey.priority, firstKey.priority);
            // Kinds 21 and 22 sort ascending, by the wrapped entry's index and by timestamp
            // respectively.
            case 21:
                IndexedEntry entry1 = (IndexedEntry) left;
                IndexedEntry entry2 = (IndexedEntry) right;
                return Integer.compare(entry1.entry.index, entry2.entry.index);
            case 22:
                TimedEntry timed1 = (TimedEntry) left;
                TimedEntry timed2 = (TimedEntry) right;
                return Long.compare(timed1.timestamp, timed2.timestamp);
            case 23:
                ScoredKey firstKey2 = (ScoredKey) left;
                ScoredKey secondKey2 = (ScoredKey) right;
                // Higher score comes first, with ties broken by group and then by name, both
                // ascending.
                int compare = Integer.compare(secondKey2.score, firstKey2.score);
                if (compare == 0) {
                    compare = firstKey2.group.compareTo(secondKey2.group);
                    if (compare == 0) {
                        return firstKey2.name.compareTo(secondKey2.name);
                    }
                }
                return compare;
            case 24:
                ScoredKey key1 = (ScoredKey) left;
                ScoredKey key2 = (ScoredKey) right;
                // Works like kind 23 but on priority, with every step reversed: higher priority
                // first, then group and name descending.
                int result = Integer.compare(key2.priority, key1.priority);
                if (result == 0 && (result = key2.group.compareTo(key1.group)) == 0) {
                    return key2.name.compareTo(key1.name);
                }
                return result;
            case 25:
                InstrumentReport first = (InstrumentReport) left;
                InstrumentReport second = (InstrumentReport) right;
                AtomicBoolean atomicBoolean = AnrReporter.enabled;
                // While CrashGuard reports AnrReporter as blocked, every pair compares equal. A
                // Throwable from compareReport is handed to CrashGuard.report and also treated as
                // equal, so sorting carries on.
                if (!CrashGuard.isBlocked(AnrReporter.class)) {
                    try {
                        return first.compareReport(second);
                    } catch (Throwable throwable) {
                        CrashGuard.report(AnrReporter.class, throwable);
                        return 0;
                    }
                }
                return 0;
            case 26:
                InstrumentReport first2 = (InstrumentReport) left;
                InstrumentReport second2 = (InstrumentReport) right;
                // Same comparison as kind 25 but with no guard, so exceptions propagate to the
                // sort.
                return first2.compareReport(second2);
            case 27:
                TimestampedItem first3 = (TimestampedItem) left;
                TimestampedItem second3 = (TimestampedItem) right;
                Long firstTime = first3.createdAt;
                // A null timestamp sorts before a non-null one, and two nulls are equal. Otherwise
                // the later timestamp sorts first.
                if (firstTime != null) {
                    long firstValue = firstTime;
                    Long secondTime = second3.createdAt;
                    if (secondTime != null) {
                        long secondValue = secondTime;
                        if (secondValue < firstValue) {
                            return -1;
                        }
                        if (secondValue == firstValue) {
                            return 0;
                        }
                    }
                    // Reached when the second timestamp is null or larger: first 100 against
                    // second 200 returns 1, placing the first after.
                    return 1;
                }
                return second3.createdAt == null ? 0 : -1;
            case 28:
                SortableEntry first5 = (SortableEntry) left;
                SortableEntry second5 = (SortableEntry) right;
                // Both entries must also be NamedEntry instances; names compare with
                // String.compareTo.
                return ((NamedEntry) first5).name.compareTo(((NamedEntry) second5).name);
            default:
                File first6 = (File) left;
                File second6 = (File) right;
                Charset charset = FileNaming.charset;
                // Compares only the first FileNaming.prefixLength characters of each name; a
                // shorter name makes substring throw StringIndexOutOfBoundsException.
                String substring = first6.getName().substring(0, FileNaming.prefixLength);
                String substring2 = second6.getName().substring(0, FileNaming.prefixLength);
                return substring.compareTo(substring2);
        }
    }

    public SwitchComparator(int kind) {
        this.kind = kind;
    }
}
