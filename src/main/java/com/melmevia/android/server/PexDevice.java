/*
 * Immutable device record that Gson serializes under the keys id, name and type. The type is
 * stored as its string value and parsed back by getType, with UNKNOWN_DEVICE_TYPE for unmatched
 * strings.
 */
package com.melmevia.android.server;

import com.google.gson.annotations.SerializedName;

public final class PexDevice {

    @SerializedName("id")
    public final String mId;

    @SerializedName("name")
    public final String mName;

    @SerializedName("type")
    public final String mType;

    public PexDevice(String device_id, PexDeviceType type,
            String display_name, String device_token) {
        mId = device_id;
        mName = display_name;
        // A null type throws NullPointerException here.
        mType = type.toString();
    }

    public PexDeviceType getType() {
        return PexDeviceType.fromString(mType);
    }

    @Override
    public String toString() {
        return "PexDevice {id=" + mId + ",type=" + mType + ",name=" +
                mName +"}";
    }
}
