package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Carries a read-only list of TrackSegment objects across a Parcel. The parcel constructor reads a
 * count and then that many segments through TrackSegment's own parcel constructor. writeToParcel
 * writes the count followed by each segment's fields, so the order written here must match the
 * order that constructor reads.
 */
public final class ParcelableSegmentList extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSegmentList> CREATOR = new IndexedParcelCreator(13);
    public final List segments;

    public ParcelableSegmentList(Parcel parcel) {
        int i = parcel.readInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(new TrackSegment(parcel));
        }
        // Wrapping stops anyone from changing the list through segments.
        this.segments = Collections.unmodifiableList(arrayList);
    }

    public ParcelableSegmentList(ArrayList arrayList) {
        // Wraps the given list without copying, so later changes to the caller's ArrayList still
        // show through segments.
        this.segments = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        List list = this.segments;
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            TrackSegment trackSegment = (TrackSegment) list.get(i2);
            parcel.writeLong(trackSegment.id);
            parcel.writeByte(trackSegment.cancelIndicator ? (byte) 1 : (byte) 0);
            parcel.writeByte(trackSegment.outOfNetworkIndicator ? (byte) 1 : (byte) 0);
            parcel.writeByte(trackSegment.programSpliceFlag ? (byte) 1 : (byte) 0);
            List list2 = trackSegment.points;
            int size2 = list2.size();
            // A segment's points are written as a count followed by tag and time pairs; two points
            // write 2, then tag, time, tag, time.
            parcel.writeInt(size2);
            for (int i3 = 0; i3 < size2; i3++) {
                TrackPoint trackPoint = (TrackPoint) list2.get(i3);
                parcel.writeInt(trackPoint.tag);
                parcel.writeLong(trackPoint.time);
            }
            parcel.writeLong(trackSegment.time);
            parcel.writeByte(trackSegment.autoReturn ? (byte) 1 : (byte) 0);
            parcel.writeLong(trackSegment.durationUs);
            parcel.writeInt(trackSegment.programId);
            parcel.writeInt(trackSegment.availNum);
            parcel.writeInt(trackSegment.availsExpected);
        }
    }
}
