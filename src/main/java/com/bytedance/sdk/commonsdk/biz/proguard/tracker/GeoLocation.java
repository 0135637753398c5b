package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

/**
 * A location the host app hands to the analytics engine; events get it as $longitude,
 * $latitude and $geo_coordinate_system.
 */
public final class GeoLocation {
    public final double longitude;
    public final double latitude;
    /** The coordinate system of the two values, as the host defines it (for example WGS84 or GCJ02). */
    public final int coordinateSystem;

    public GeoLocation(double longitude, double latitude, int coordinateSystem) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.coordinateSystem = coordinateSystem;
    }
}
