package com.bytedance.sdk.commonsdk.biz.proguard.chartutil;

import java.util.ArrayDeque;

/**
 * A point with double coordinates (values mapped from or to pixels). of() takes a point from a
 * small pool and recyclePoint() gives it back.
 */
public final class PointD {
    private static final int MAX_POOL_SIZE = 64;
    private static final ArrayDeque<PointD> POOL = new ArrayDeque<>();

    public double x;
    public double y;

    private PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static PointD of(double x, double y) {
        PointD point;
        synchronized (POOL) {
            point = POOL.pollFirst();
        }
        if (point == null) {
            return new PointD(x, y);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recyclePoint(PointD point) {
        if (point == null) {
            return;
        }
        synchronized (POOL) {
            if (POOL.size() < MAX_POOL_SIZE) {
                POOL.addFirst(point);
            }
        }
    }

    @Override
    public String toString() {
        return "PointD, x: " + x + ", y: " + y;
    }
}
