/*
 * Immutable account record whose fields Gson reads and writes under the JSON keys named in their
 * SerializedName annotations. The constructor stores the PexAccountType as its string value, and
 * getType parses it back through PexAccountType.fromString. A stored string that matches no type
 * therefore reads back as UNKNOWN_ACCOUNT_TYPE.
 */
package com.melmevia.android.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PexAccount {
    @SerializedName("id")
    public final String mId;

    @SerializedName("email")
    public final String mEmail;

    @SerializedName("name")
    public final String mName;

    @SerializedName("description")
    public final String mDescription;

    /**
     * Serialized under the key o_auth_code, while the constructor receives it as authCode.
     */
    @SerializedName("o_auth_code")
    public final String mAccessToken;

    @SerializedName("features")
    public final List<String> mFeatures;

    @SerializedName("type")
    public final String mType;

    @SerializedName("aliases")
    public final List<PexAlias> mAliases;

    public PexAccount(String id, String email, String name, String description,
            String authCode, PexAccountType type, List<String> features,
            List<PexAlias> aliases) {
        mId = id;
        mEmail = email;
        mName = name;
        mDescription = description;
        mAccessToken = authCode;
        mFeatures = features;
        // A null type throws NullPointerException here.
        mType = type.toString();
        mAliases = aliases;
    }

    public PexAccountType getType() {
        return PexAccountType.fromString(mType);
    }

    @Override
    public String toString() {
        // The token prints as *** when present and as null when absent, so its value never appears
        // in the string.
        return "PexAccount {" + "id=" + mId + ",email=" + mEmail + ",name=" +
                mName + ",description=" + mDescription + ",accessToken=" +
                (mAccessToken == null ? null : "***") + ",type=" + mType +
                ",features=" + mFeatures + ",aliases=" + mAliases + "}";
    }
}
