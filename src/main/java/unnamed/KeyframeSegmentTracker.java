/*
 * Tracks which segment in an ordered list of path segments covers a given animation fraction.
 * advanceTo keeps the current segment while the fraction stays inside it and otherwise looks up a
 * new one through findSegment. isUnchanged lets callers skip work when neither the segment nor the
 * fraction has moved since its previous call.
 */
package unnamed;

import java.util.List;

public final class KeyframeSegmentTracker implements SegmentTracker {
   public float lastFraction;
   public PathSegment previousSegment;
   public final List segments;
   public PathSegment currentSegment;

   public KeyframeSegmentTracker(List segments) {
      this.previousSegment = null;
      this.lastFraction = -1.0F;
      this.segments = segments;
      // currentSegment is still null at this point, so the search skips no segment. An empty list
      // makes the index lookup throw.
      this.currentSegment = this.findSegment(0.0F);
   }

   public final PathSegment findSegment(float fraction) {
      List segments = this.segments;
      PathSegment segment = (PathSegment)segments.get(segments.size() - 1);
      if (fraction >= segment.getStart()) {
         return segment;
      } else {
         // The loop walks back from the second-to-last segment to index 1 and skips the current
         // one. For example, with starts 0, 0.3 and 0.6 and a fraction of 0.45, it picks index 1
         // if that segment's end is above 0.45; when nothing matches it falls back to index 0.
         for(int index = segments.size() - 2; index >= 1; --index) {
            segment = (PathSegment)segments.get(index);
            if (this.currentSegment != segment && fraction >= segment.getStart() && fraction < segment.getEnd()) {
               return segment;
            }
         }

         return (PathSegment)segments.get(0);
      }
   }

   @Override
   public final PathSegment getCurrentSegment() {
      return this.currentSegment;
   }

   @Override
   public final float getEnd() {
      List segments = this.segments;
      return ((PathSegment)segments.get(segments.size() - 1)).getEnd();
   }

   @Override
   public final float getStart() {
      return ((PathSegment)this.segments.get(0)).getStart();
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final boolean isUnchanged(float fraction) {
      PathSegment previous = this.previousSegment;
      PathSegment current = this.currentSegment;
      // On the first call previousSegment is null and lastFraction is -1, so this returns false
      // and records the state.
      if (previous == current && this.lastFraction == fraction) {
         return true;
      } else {
         this.previousSegment = current;
         this.lastFraction = fraction;
         return false;
      }
   }

   @Override
   public final boolean advanceTo(float fraction) {
      PathSegment current = this.currentSegment;
      int inCurrent;
      if (fraction >= current.getStart() && fraction < current.getEnd()) {
         inCurrent = 1;
      } else {
         inCurrent = 0;
      }

      if (inCurrent != 0) {
         // Inside the current segment, a move only counts when that segment is not terminal;
         // switching to another segment always reports true.
         return !this.currentSegment.isTerminal();
      } else {
         this.currentSegment = this.findSegment(fraction);
         return true;
      }
   }
}
