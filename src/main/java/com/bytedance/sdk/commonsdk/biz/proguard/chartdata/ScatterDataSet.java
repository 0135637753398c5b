package com.bytedance.sdk.commonsdk.biz.proguard.chartdata;

/**
 * A scatter data set as the shape renderers read it: the shape size and the radius and colour of
 * the hole in each shape.
 */
public interface ScatterDataSet {
    float getScatterShapeSize();

    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
