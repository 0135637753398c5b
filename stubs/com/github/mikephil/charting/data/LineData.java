// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for this build.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lines of one chart, with the bounds of all their points. */
public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        // Both constructors copy the given sets into a new list, so later changes to the caller's
        // list are not seen; the library's list constructor keeps the caller's list itself.
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public LineData(List<LineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * These bounds are worked out again on every call, so they follow entries added later; the
     * library caches them until its data is notified of a change.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
            }
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            if (set.getEntryCount() > 0) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max;
    }
}
