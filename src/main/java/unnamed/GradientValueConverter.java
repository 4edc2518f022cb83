/*
 * Bundles three unrelated roles that share the mode and count fields: parsing a flat list of
 * numbers from JSON into a gradient of colour and opacity stops, trimming stack traces, and
 * copying keyframe data. In parseGradient, count is the number of colour stops; -1 means it is
 * derived from the list length, and the parse may overwrite it. In trimStackTrace, mode 4 cuts an
 * overlong trace down to count frames, and any other mode collapses repeated frame runs to at most
 * count copies. copyOf passes count into the copy.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class GradientValueConverter implements StackTraceFilter, ValueCopier, ValueParser {

  public int mode;
  public int count;

  /**
   * With 1, count becomes -1, so the parse derives the stop count; any other value gives count 0.
   * The argument itself becomes the mode.
   */
  public GradientValueConverter(int i) {
    this(i == 1 ? -1 : 0, i);
  }

  /**
   * The arguments come in the order count, then mode, which is the reverse of the field
   * declarations.
   */
  public GradientValueConverter(int count, int mode) {
    this.mode = mode;
    this.count = count;
  }

  @Override
  public final Object parseGradient(JsonReader2 reader, float scale) throws JsonReadException {
    ArrayList values = new ArrayList();
    // A peek result of 1 wraps the read in beginArray and endArray; otherwise numbers are read
    // from the current position until hasNext is false.
    boolean isArray = reader.peek() == 1;
    if (isArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      values.add(Float.valueOf((float) reader.nextDouble()));
    }
    // A four-value list that starts with 1.0 is read as one colour and expanded into two identical
    // stops at 0 and 1, e.g. [1, r, g, b] becomes [0, r, g, b, 1, r, g, b] with count 2.
    if (values.size() == 4 && ((Float) values.get(0)).floatValue() == 1.0f) {
      values.set(0, Float.valueOf(0.0f));
      values.add(Float.valueOf(1.0f));
      values.add((Float) values.get(1));
      values.add((Float) values.get(2));
      values.add((Float) values.get(3));
      this.count = 2;
    }
    if (isArray) {
      reader.endArray();
    }
    // Each colour stop takes four values (position, red, green, blue), so 12 values give 3 stops.
    // Integer division ignores the remainder, and values past count * 4 are read as opacity data.
    if (this.count == -1) {
      this.count = values.size() / 4;
    }
    int colorCount = this.count;
    float[] positions = new float[colorCount];
    int[] colors = new int[colorCount];
    int red = 0;
    int green = 0;
    // Components are fractions from 0 to 1 scaled to 0..255. Red and green are held until blue
    // arrives, and then the colour is written fully opaque.
    for (int index = 0; index < this.count * 4; index++) {
      int stop = index / 4;
      double value = ((Float) values.get(index)).floatValue();
      int component = index % 4;
      if (component != 0) {
        if (component == 1) {
          red = (int) (value * 255.0d);
        } else if (component != 2) {
          if (component == 3) {
            colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
          }
        } else {
          green = (int) (value * 255.0d);
        }
      } else if (stop > 0) {
        float previous = positions[stop - 1];
        float position = (float) value;
        // A position that does not exceed the previous one gets 0.01 added to it, so equal
        // neighbours are separated for the binary searches below, e.g. 0.5 after 0.5 becomes 0.51.
        if (previous >= position) {
          positions[stop] = position + 0.01f;
        } else {
          positions[stop] = (float) value;
        }
      } else {
        positions[stop] = (float) value;
      }
    }
    GradientColor gradient = new GradientColor(positions, colors);
    int opacityStart = this.count * 4;
    if (values.size() > opacityStart) {
      // Values past the colour stops are read as (position, opacity) pairs. Because opacityStart
      // is a multiple of 4, positions sit at even indices.
      int opacityCount = (values.size() - opacityStart) / 2;
      float[] opacityPositions = new float[opacityCount];
      float[] opacities = new float[opacityCount];
      int stopIndex = 0;
      for (int index = opacityStart; index < values.size(); index++) {
        if (index % 2 == 0) {
          opacityPositions[stopIndex] = ((Float) values.get(index)).floatValue();
        } else {
          opacities[stopIndex] = ((Float) values.get(index)).floatValue();
          stopIndex++;
        }
      }
      float[] mergedPositions = gradient.positions;
      if (mergedPositions.length == 0) {
        mergedPositions = opacityPositions;
      } else if (opacityCount != 0) {
        // merge both sorted position lists, keeping equal positions only once
        int length = mergedPositions.length + opacityCount;
        float[] merged = new float[length];
        int duplicates = 0;
        int colorCursor = 0;
        int opacityCursor = 0;
        for (int i = 0; i < length; i++) {
          float colorPosition = colorCursor < mergedPositions.length ? mergedPositions[colorCursor] : Float.NaN;
          float opacityPosition = opacityCursor < opacityCount ? opacityPositions[opacityCursor] : Float.NaN;
          // NaN marks a list that has run out. Equal positions fall into the inner branch, which
          // advances both cursors and counts a duplicate, e.g. colours [0, 1] and opacities [0,
          // 0.5] give [0, 0.5, 1] with one duplicate.
          if (!Float.isNaN(opacityPosition) && (colorPosition >= opacityPosition || Float.isNaN(colorPosition))) {
            if (!Float.isNaN(colorPosition) && (opacityPosition >= colorPosition || Float.isNaN(opacityPosition))) {
              merged[i] = colorPosition;
              colorCursor++;
              opacityCursor++;
              duplicates++;
            } else {
              merged[i] = opacityPosition;
              opacityCursor++;
            }
          } else {
            merged[i] = colorPosition;
            colorCursor++;
          }
        }
        if (duplicates == 0) {
          mergedPositions = merged;
        } else {
          // Duplicates leave that many unused slots at the end, and they are cut off here.
          mergedPositions = Arrays.copyOf(merged, length - duplicates);
        }
      }
      // Every merged position gets an ARGB colour. Colour-stop positions keep their RGB and take
      // alpha from the opacity stops; the other positions take their alpha from an opacity stop
      // and their RGB by blending the surrounding colour stops.
      int[] mergedColors = new int[mergedPositions.length];
      merge:
      for (int i = 0; i < mergedPositions.length; i++) {
        float position = mergedPositions[i];
        int colorSearch = Arrays.binarySearch(positions, position);
        int opacitySearch = Arrays.binarySearch(opacityPositions, position);
        int[] stopColors = gradient.colors;
        // This branch is taken when the position is not a colour stop, or when it matches an
        // opacity stop after the first one.
        if (colorSearch < 0 || opacitySearch > 0) {
          if (opacitySearch < 0) {
            // A missing position maps to its insertion point, which is the next opacity stop, e.g.
            // 0.5 among opacity positions [0, 1] gives -2 and then 1.
            opacitySearch = -(opacitySearch + 1);
          }
          float opacity = opacities[opacitySearch];
          // The scan stops at the first colour stop at or after the position, or at the last stop,
          // and blends linearly from the stop before it, e.g. 0.25 between stops at 0 and 0.5
          // gives fraction 0.5.
          if (stopColors.length >= 2 && position != positions[0]) {
            for (int stop = 1; stop < colorCount; stop++) {
              float stopPosition = positions[stop];
              if (stopPosition < position && stop != colorCount - 1) {
                continue;
              }
              float previousPosition = positions[stop - 1];
              float fraction = (position - previousPosition) / (stopPosition - previousPosition);
              int endColor = stopColors[stop];
              int startColor = stopColors[stop - 1];
              mergedColors[i] = Color.argb((int) (opacity * 255.0f), InterpolationUtils.lerp(fraction, Color.red(startColor), Color.red(endColor)), InterpolationUtils.lerp(fraction, Color.green(startColor), Color.green(endColor)), InterpolationUtils.lerp(fraction, Color.blue(startColor), Color.blue(endColor)));
              continue merge;
            }
            throw new IllegalArgumentException("Unreachable code.");
          }
          // With fewer than two colours, or at the first colour position, the first colour is used
          // as it is and keeps its opaque alpha.
          mergedColors[i] = stopColors[0];
        } else {
          int baseColor = stopColors[colorSearch];
          // A single opacity stop, or a position at or before the first opacity position, uses the
          // first opacity.
          if (opacityCount < 2 || position <= opacityPositions[0]) {
            mergedColors[i] = Color.argb((int) (opacities[0] * 255.0f), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
          } else {
            for (int stop = 1; stop < opacityCount; stop++) {
              float stopPosition = opacityPositions[stop];
              if (stopPosition < position && stop != opacityCount - 1) {
                continue;
              }
              int alpha;
              // At or past the matched opacity position, that stop's opacity is used. Otherwise
              // alpha is interpolated, e.g. position 0.5 between 0.2 at 0 and 1.0 at 1 gives 0.6,
              // which is alpha 153.
              if (stopPosition <= position) {
                alpha = (int) (opacities[stop] * 255.0f);
              } else {
                int previousStop = stop - 1;
                float previousPosition = opacityPositions[previousStop];
                float previousOpacity = opacities[previousStop];
                float nextOpacity = opacities[stop];
                PointF point = PointUtils.sharedPoint;
                alpha = (int) (((nextOpacity - previousOpacity) * ((position - previousPosition) / (stopPosition - previousPosition)) + previousOpacity) * 255.0f);
              }
              mergedColors[i] = Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
              continue merge;
            }
            throw new IllegalArgumentException("Unreachable code.");
          }
        }
      }
      gradient = new GradientColor(mergedPositions, mergedColors);
    }
    return gradient;
  }

  @Override
  public final StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
    switch (this.mode) {
      case 4:
        int length = elements.length;
        int maxLength = this.count;
        if (length > maxLength) {
          StackTraceElement[] truncated = new StackTraceElement[maxLength];
          // The head is the larger half when count is odd, e.g. count 5 on a 10-frame trace keeps
          // frames 0 to 2 and 8 to 9.
          int tail = maxLength / 2;
          int head = maxLength - tail;
          System.arraycopy(elements, 0, truncated, 0, head);
          System.arraycopy(elements, elements.length - tail, truncated, head, tail);
          return truncated;
        }
        return elements;
      default:
        // collapses repeated frame sequences, keeping at most maxRepeats copies in a row
        int maxRepeats = this.count;
        // map holds the last index at which each frame was seen, and buffer collects the frames
        // that are kept.
        HashMap map = new HashMap();
        StackTraceElement[] buffer = new StackTraceElement[elements.length];
        int size = 0;
        int repeats = 1;
        int next;
        for (int index = 0; index < elements.length; index = next + 1) {
          StackTraceElement element = elements[index];
          Integer previous = (Integer) map.get(element);
          boolean repeated = false;
          if (previous != null) {
            int distance = index - previous.intValue();
            // A repeat means the block from the earlier occurrence up to this index appears again
            // starting here, e.g. in A B A B A B the second A has distance 2 and [A B] matches.
            if (index + distance <= elements.length) {
              repeated = true;
              for (int offset = 0; offset < distance; offset++) {
                if (!elements[previous.intValue() + offset].equals(elements[index + offset])) {
                  repeated = false;
                  break;
                }
              }
            }
          }
          if (!repeated) {
            buffer[size] = elements[index];
            size++;
            next = index;
            repeats = 1;
          } else {
            int distance = index - previous.intValue();
            // The first occurrence counts as one copy, so with count 1 the trace A B A B A B
            // becomes A B, and with count 2 it becomes A B A B. Skipped copies still move the
            // index past the block.
            if (repeats < maxRepeats) {
              System.arraycopy(elements, index, buffer, size, distance);
              size += distance;
              repeats++;
            }
            // The loop's next + 1 then lands on the frame after the matched block.
            next = (index + distance) - 1;
          }
          map.put(element, Integer.valueOf(index));
        }
        StackTraceElement[] result = new StackTraceElement[size];
        System.arraycopy(buffer, 0, result, 0, size);
        // When nothing was removed, the input array itself is returned.
        return size < elements.length ? result : elements;
    }
  }

  @Override // unnamed.ValueCopier
  public final KeyframeData copyOf(KeyframeData keyframeData) {
    // Null input gives null. Otherwise the kind, start and end are passed to create together with
    // this converter's count and a fixed 6, and the entry and extra lists are copied into new
    // lists, which are empty when the source list is null.
    int count = this.count;
    int defaultFlag = ValueCopyDefaults.defaultFlag;
    if (keyframeData == null) {
      return null;
    }
    int kind = keyframeData.kind;
    long start = keyframeData.start;
    long end = keyframeData.end;
    List entries = keyframeData.entries;
    ArrayList entriesCopy = entries != null ? new ArrayList(entries) : new ArrayList();
    List extras = keyframeData.extras;
    return KeyframeData.create(kind, 6, count, start, end, entriesCopy, extras != null ? new ArrayList(extras) : new ArrayList());
  }
}
