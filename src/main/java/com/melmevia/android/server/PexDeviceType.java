/*
 * Device kinds with lowercase string values for records and a one-way mapping to the
 * astro.common.DeviceType proto. fromString returns UNKNOWN_DEVICE_TYPE for null or unmatched
 * strings, and toProtoDeviceType returns DEVICE_UNKNOWN for UNKNOWN_DEVICE_TYPE.
 */
package com.melmevia.android.server;

import astro.common.DeviceType;

public enum PexDeviceType {
    IOS_DEVICE_TYPE ("ios"),
    ANDROID_DEVICE_TYPE ("android"),
    OSX_DEVICE_TYPE ("osx"),
    ALEXA_DEVICE_TYPE ("alexa"),
    UNKNOWN_DEVICE_TYPE("unknown");

    private String value;

    PexDeviceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }

    /**
     * Matching is exact and case-sensitive: null, or a value such as "Android", returns
     * UNKNOWN_DEVICE_TYPE.
     */
    public static PexDeviceType fromString(String typeValue) {
        return IOS_DEVICE_TYPE.getValue().equals(typeValue) ? IOS_DEVICE_TYPE :
                ANDROID_DEVICE_TYPE.getValue().equals(typeValue) ? ANDROID_DEVICE_TYPE :
                        OSX_DEVICE_TYPE.getValue().equals(typeValue) ? OSX_DEVICE_TYPE :
                                ALEXA_DEVICE_TYPE.getValue().equals(typeValue) ? ALEXA_DEVICE_TYPE :
                                        UNKNOWN_DEVICE_TYPE;
    }

    /**
     * Every constant except UNKNOWN_DEVICE_TYPE maps to its same-named proto value.
     */
    public DeviceType toProtoDeviceType() {
        switch(this) {
            case IOS_DEVICE_TYPE:
                return DeviceType.DEVICE_IOS;
            case ANDROID_DEVICE_TYPE:
                return DeviceType.DEVICE_ANDROID;
            case OSX_DEVICE_TYPE:
                return DeviceType.DEVICE_OSX;
            case ALEXA_DEVICE_TYPE:
                return DeviceType.DEVICE_ALEXA;

            case UNKNOWN_DEVICE_TYPE:
            default:
                return DeviceType.DEVICE_UNKNOWN;
        }
    }
}
