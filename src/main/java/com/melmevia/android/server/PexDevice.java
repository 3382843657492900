package com.melmevia.android.server;

import com.google.b.a.c_2;

public final class PexDevice {

    @c_2(a="id")
    public final String mId;

    @c_2(a="name")
    public final String mName;

    @c_2(a="type")
    public final String mType;

    /**
     * type must be non-null because its string form is stored.
     */
    public PexDevice(String device_id, PexDeviceType type,
            String display_name, String device_token) {
        mId = device_id;
        mName = display_name;
        mType = type.toString();
    }

    /**
     * The stored string is parsed on each call; an unrecognized value reads as
     * UNKNOWN_DEVICE_TYPE.
     */
    public PexDeviceType getType() {
        return PexDeviceType.fromString(mType);
    }

    @Override
    public String toString() {
        return "PexDevice {id=" + mId + ",type=" + mType + ",name=" +
                mName +"}";
    }
}
