package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Computes weighted percentile using a sliding window.
 * <p>
 * Samples with values and weights can be added to the tracker, and the percentile result can be
 * retrieved via {@link #getWeightedMedian()}. As the sliding window reaches its max weight,
 * the oldest samples are discarded as new samples are added.
 */
public final class WeightedPercentileTracker {
    
    public static final SwitchComparator INDEX_COMPARATOR = new SwitchComparator(17);
    
    public static final SwitchComparator WEIGHT_COMPARATOR = new SwitchComparator(18);
    
    public final int maxWeight;
    
    /**
     * Up to 5 evicted samples are kept here and reused instead of allocating new ones.
     */
    public final FrameSize[] samplePool;
    
    public final ArrayList samples;
    /** The sum of {@code samples}' weights. */
    public int totalWeight;
    /** The index to be assigned to the next sample. */
    public int nextIndex;
    /** The number of recycled samples held in {@code samplePool}. */
    public int freeCount;
    /**
     * How {@link #samples} is currently sorted: 1 after sorting with {@link #INDEX_COMPARATOR},
     * 0 after sorting with {@link #WEIGHT_COMPARATOR}, -1 before any sort.
     */
    public int sortMode;
    
    /**
     * Creates a tracker with the given maximum weight for samples in the sliding window.
     *
     * @param maxWeight
     *         The maximum total weight of the samples kept.
     */
    public WeightedPercentileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        samplePool = new FrameSize[5];
        samples = new ArrayList();
        sortMode = -1;
    }
    
    /** Adds a sample. If the total weight exceeds the max weight, old samples are removed. */
    public final void addSample(float value, int weight) {
        // Eviction takes index 0 as the oldest sample, so insertion order must be restored after a
        // median query reordered the list.
        if (sortMode != 1) {
            Collections.sort(samples, INDEX_COMPARATOR);
            sortMode = 1;
        }
        
        FrameSize newSample = freeCount > 0 ? samplePool[--freeCount] : new FrameSize();
        // width holds the insertion index, height the weight, pixelAspectRatio the value.
        newSample.width = nextIndex++;
        newSample.height = weight;
        newSample.pixelAspectRatio = value;
        samples.add(newSample);
        
        totalWeight += weight;
        
        while (totalWeight > maxWeight) {
            int excessWeight = totalWeight - maxWeight;
            FrameSize oldestSample = (FrameSize) samples.get(0);
            // Example: maxWeight 10, total 13, oldest weight 5: the excess of 3 is less than 5, so
            // the oldest shrinks to 2 and total becomes 10. An oldest weight of 2 is removed
            // instead and the loop continues.
            if (oldestSample.height <= excessWeight) {
                totalWeight -= oldestSample.height;
                samples.remove(0);
                // Once the pool holds 5 samples, further evicted ones are dropped.
                if (freeCount < 5) {
                    samplePool[freeCount++] = oldestSample;
                }
            } else {
                // Remove excess weight from this sample.
                oldestSample.height -= excessWeight;
                totalWeight -= excessWeight;
            }
        }
    }
    
    /**
     * Returns the weighted median, or {@code Float.NaN} if there are no samples.
     */
    public final float getWeightedMedian() {
        if (sortMode != 0) {
            Collections.sort(samples, WEIGHT_COMPARATOR);
            sortMode = 0;
        }
        // Example: weights 1, 2, 3 in the current order give total 6 and half 3; accumulated 1
        // then 3, so the second sample is returned.
        float halfWeight = 0.5f * totalWeight;
        int accumulatedWeight = 0;
        for (int i = 0; i < samples.size(); i++) {
            FrameSize sample = (FrameSize) samples.get(i);
            accumulatedWeight += sample.height;
            if (accumulatedWeight >= halfWeight) {
                return sample.pixelAspectRatio;
            }
        }
        // For non-negative weights the loop returns for any non-empty list, so this normally
        // yields NaN.
        return samples.isEmpty() ? Float.NaN : ((FrameSize) samples.get(samples.size() - 1)).pixelAspectRatio;
    }
    
}
