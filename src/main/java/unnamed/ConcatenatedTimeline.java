/*
 * Flattens an ordered list of playlist entries into one timeline by joining each entry's child
 * timeline end to end. The constructor records the global index of each child's first window and
 * first period. A global index becomes a child plus a local index by subtracting that offset, and
 * values the child returns are shifted back. Period and window uids are wrapped as pairs of the
 * child's uid and the child's own uid so they stay distinct across children. Window navigation
 * asks the child first and, at the child's edge, moves to the nearest non-empty child in list or
 * shuffled order.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ConcatenatedTimeline extends MediaTimeline
{
    public static final int DEFAULT_VALUE = 0;

    /**
     * Taken from the shuffle order, while the index arrays are sized from the list, so both are
     * expected to have the same length; child indices from either source are used to read the same
     * arrays.
     */
    public final int           childCount;
    /**
     * Running totals of child period counts: entry i is the global index of child i's first
     * period, and firstWindowIndices holds the same for windows.
     */
    public final int[]         firstPeriodIndices;
    public final int[]         firstWindowIndices;
    public final Object[]      uids;
    /**
     * Maps each child uid to its position in the list; a repeated uid keeps only its last
     * position.
     */
    public final HashMap       childIndexByUid;
    public final int           windowCount;
    public final int           periodCount;
    public final MediaTimeline[] timelines;
    public final PlaylistShuffleOrder      shuffleOrder;

    /**
     * Walks the list once, storing each child's offsets before adding its counts; e.g. children
     * with 2, 0 and 3 windows give firstWindowIndices {0, 2, 2} and windowCount 5.
     */
    public ConcatenatedTimeline(List sequence, PlaylistShuffleOrder shuffleOrder)
    {
        this.shuffleOrder = shuffleOrder;
        childCount        = shuffleOrder.shuffled.length;
        firstPeriodIndices = new int[sequence.size()];
        firstWindowIndices = new int[firstPeriodIndices.length];
        timelines          = new MediaTimeline[firstPeriodIndices.length];
        uids               = new Object[firstPeriodIndices.length];
        childIndexByUid    = new HashMap();
        Iterator       playlistIterator = sequence.iterator();
        int            childIndex       = 0;
        int            windowCount      = 0;
        int            periodCount      = 0;
        while(playlistIterator.hasNext())
        {
            PlaylistEntry mediaSourceHolder = (PlaylistEntry)playlistIterator.next();
            timelines[childIndex]      = mediaSourceHolder.getTimeline();
            firstWindowIndices[childIndex] = windowCount;
            firstPeriodIndices[childIndex] = periodCount;
            windowCount += timelines[childIndex].getWindowCount();
            periodCount += timelines[childIndex].getPeriodCount();
            uids[childIndex] = mediaSourceHolder.getUid();
            childIndexByUid.put(uids[childIndex], Integer.valueOf(childIndex));
            childIndex++;
        }
        this.windowCount = windowCount;
        this.periodCount = periodCount;
    }

    @Override
    public final int getPeriodCount()
    {
        return periodCount;
    }

    @Override
    public final int getWindowCount()
    {
        return windowCount;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled)
    {
        // The search over start offsets with windowIndex + 1 locates the child whose range holds
        // windowIndex; e.g. with offsets {0, 3, 5}, global window 4 falls in child 1 as local
        // window 4 - 3 = 1.
        int childIndex = MediaUtil.binarySearchFloor(firstWindowIndices,
                                         windowIndex + 1,
                                         false,
                                         false);
        int firstWindowIndexInChild
            = firstWindowIndices[childIndex];
        // Repeat mode 2 is passed to the child as 0, so the child stops at its own edge instead of
        // wrapping; wrapping across the whole playlist is decided below.
        int nextWindowIndexInChild
            = timelines[childIndex].getNextWindowIndex(windowIndex
                                                           - firstWindowIndexInChild,
                                                       repeatMode == 2 ? 0
                                                                       : repeatMode,
                                                       shuffleModeEnabled);
        if(nextWindowIndexInChild != -1)
        {
            return firstWindowIndexInChild + nextWindowIndexInChild;
        }
        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        // Children with no windows are skipped, since they have no window to return.
        while(nextChildIndex != -1 && timelines[nextChildIndex].isEmpty())
        {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if(nextChildIndex != -1)
        {
            return firstWindowIndices[nextChildIndex]
                   + timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
        }
        // Only repeat mode 2 wraps from the end of the last child to the first window overall;
        // otherwise -1 means there is no next window.
        if(repeatMode == 2)
        {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled)
    {
        int childIndex = MediaUtil.binarySearchFloor(firstWindowIndices,
                                         windowIndex + 1,
                                         false,
                                         false);
        int firstWindowIndexInChild
            = firstWindowIndices[childIndex];
        int previousWindowIndexInChild
            = timelines[childIndex].getPreviousWindowIndex(windowIndex
                                                               - firstWindowIndexInChild,
                                                           repeatMode == 2 ? 0
                                                                           : repeatMode,
                                                           shuffleModeEnabled);
        if(previousWindowIndexInChild != -1)
        {
            return firstWindowIndexInChild + previousWindowIndexInChild;
        }
        // Mirrors getNextWindowIndex backwards: leaving a child's first window picks the last
        // window of the nearest earlier non-empty child.
        int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
        while(previousChildIndex != -1 && timelines[previousChildIndex].isEmpty())
        {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
        }
        if(previousChildIndex != -1)
        {
            return firstWindowIndices[previousChildIndex]
                   + timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled);
        }
        if(repeatMode == 2)
        {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled)
    {
        if(childCount == 0)
        {
            return -1;
        }
        int childIndex;
        if(shuffleModeEnabled)
        {
            // In shuffle mode the last child is the last entry of the shuffled order, not the last
            // list position.
            childIndex = shuffleOrder.shuffled.length > 0 ? shuffleOrder.shuffled[shuffleOrder.shuffled.length - 1] : -1;
        }
        else
        {
            childIndex = childCount - 1;
        }
        // Steps back through the active order past empty children, giving -1 when no non-empty
        // child remains.
        while(timelines[childIndex].isEmpty())
        {
            childIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
            if(childIndex == -1)
            {
                return -1;
            }
        }
        return firstWindowIndices[childIndex]
               + timelines[childIndex].getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled)
    {
        if(childCount == 0)
        {
            return -1;
        }
        int childIndex;
        if(shuffleModeEnabled)
        {
            childIndex = shuffleOrder.shuffled.length > 0 ? shuffleOrder.shuffled[0] : -1;
        }
        else
        {
            childIndex = 0;
        }
        // Steps forward through the active order past empty children, giving -1 when all the rest
        // are empty.
        while(timelines[childIndex].isEmpty())
        {
            childIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
            if(childIndex == -1)
            {
                return -1;
            }
        }
        return firstWindowIndices[childIndex]
               + timelines[childIndex].getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds)
    {
        int childIndex = MediaUtil.binarySearchFloor(firstPeriodIndices,
                                         periodIndex + 1,
                                         false,
                                         false);
        int firstWindowIndexInChild
            = firstWindowIndices[childIndex];
        int firstPeriodIndexInChild
            = firstPeriodIndices[childIndex];
        // The child fills period using its local index; its window index is then moved into the
        // global range.
        timelines[childIndex].getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.windowIndex += firstWindowIndexInChild;
        if(setIds)
        {
            // With setIds the child must supply a non-null uid, or requireNonNull throws before it
            // is wrapped in the composite pair.
            Objects.requireNonNull(period.uid);
            period.uid = Pair.create(uids[childIndex], period.uid);
        }
        return period;
    }

    @Override
    public final TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period)
    {
        // Expects the pair built by getPeriod or getUidOfPeriod; a non-Pair fails the cast and an
        // unknown child uid yields index -1, which fails the array read, so getIndexOfPeriod is
        // the form that checks both.
        Pair childUidAndChildUid = (Pair)uid;
        Object childUid         = childUidAndChildUid.first;
        Object periodUid        = childUidAndChildUid.second;
        Object objectAux       = childIndexByUid.get(childUid);
        int    childIndex      = objectAux == null ? -1 : (Integer)objectAux;
        int    firstWindowIndexInChild
            = firstWindowIndices[childIndex];
        timelines[childIndex].getPeriodByUid(periodUid, period);
        period.windowIndex += firstWindowIndexInChild;
        // The result keeps the composite uid passed in, not the child's inner uid.
        period.uid = uid;
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex)
    {
        int childIndex = MediaUtil.binarySearchFloor(firstPeriodIndices,
                                         periodIndex + 1,
                                         false,
                                         false);
        int periodIndexInChild
            = firstPeriodIndices[childIndex];
        // Builds the composite form that getIndexOfPeriod and getPeriodByUid take apart.
        return Pair.create(
            uids[childIndex],
            timelines[childIndex].getUidOfPeriod(periodIndex - periodIndexInChild));
    }

    @Override
    public final TimelineWindow getWindowInternal(
        int windowIndex, TimelineWindow window, long defaultPositionProjectionUs)
    {
        int childIndex = MediaUtil.binarySearchFloor(firstWindowIndices,
                                         windowIndex + 1,
                                         false,
                                         false);
        int firstWindowIndexInChild
            = firstWindowIndices[childIndex];
        int firstPeriodIndexInChild
            = firstPeriodIndices[childIndex];
        timelines[childIndex].getWindowInternal(windowIndex - firstWindowIndexInChild,
                                                window,
                                                defaultPositionProjectionUs);
        // A child window whose uid equals DEFAULT_UID_LOCK gets the child's uid alone; any other
        // uid is paired with it.
        Object windowUid = TimelineWindow.DEFAULT_UID_LOCK.equals(window.uid)
                               ? uids[childIndex]
                               : Pair.create(uids[childIndex], window.uid);
        window.uid = windowUid;
        // The child reports period indices local to itself, so both ends move by the child's first
        // global period.
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    @Override
    public final int getIndexOfPeriod(Object uid)
    {
        // Returns -1 for anything not in pair form, for an unknown child uid, or for a period the
        // child does not know.
        if(!(uid instanceof Pair))
        {
            return -1;
        }
        Pair childUidAndChildUid = (Pair)uid;
        Object childUid         = childUidAndChildUid.first;
        Object periodUid        = childUidAndChildUid.second;
        Object objectAux       = childIndexByUid.get(childUid);
        int    childIndex      = objectAux == null ? -1 : (Integer)objectAux;
        if(childIndex == -1)
        {
            return -1;
        }
        int periodIndexInChild = timelines[childIndex].getIndexOfPeriod(periodUid);
        return periodIndexInChild == -1
                   ? -1
                   : firstPeriodIndices[childIndex] + periodIndexInChild;
    }

    /**
     * In shuffle mode indexInShuffled gives the child's position in shuffled and the following
     * entry is returned; e.g. shuffled {2, 0, 1} with indexInShuffled {1, 2, 0}: child 0 is
     * followed by child 1, and child 1 by -1. Without shuffle the list order is used, ending with
     * -1.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled)
    {
        if(shuffleModeEnabled)
        {
            return shuffleOrder.indexInShuffled[childIndex] + 1 < shuffleOrder.shuffled.length
                       ? shuffleOrder.shuffled[shuffleOrder.indexInShuffled[childIndex] + 1]
                       : -1;
        }
        return childIndex < childCount - 1 ? childIndex + 1 : -1;
    }

    /**
     * The inverse of getNextChildIndex: the earlier position in shuffled or list order, or -1 at
     * the front.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled)
    {
        if(shuffleModeEnabled)
        {
            return shuffleOrder.indexInShuffled[childIndex] > 0
                       ? shuffleOrder.shuffled[shuffleOrder.indexInShuffled[childIndex] - 1]
                       : -1;
        }
        return childIndex > 0 ? childIndex - 1 : -1;
    }
}
