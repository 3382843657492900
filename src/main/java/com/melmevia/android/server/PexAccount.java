package com.melmevia.android.server;

import com.google.b.a.c_2;

import java.util.List;

public final class PexAccount {
    @c_2(a="id")
    public final String mId;

    @c_2(a="email")
    public final String mEmail;

    @c_2(a="name")
    public final String mName;

    @c_2(a="description")
    public final String mDescription;

    @c_2(a="o_auth_code")
    public final String mAccessToken;

    @c_2(a="features")
    public final List<String> mFeatures;

    @c_2(a="type")
    public final String mType;

    @c_2(a="aliases")
    public final List<PexAlias> mAliases;

    /**
     * type must be non-null because its string form is stored. The lists are kept as passed, not
     * copied.
     */
    public PexAccount(String id, String email, String name, String description,
            String authCode, PexAccountType type, List<String> features,
            List<PexAlias> aliases) {
        mId = id;
        mEmail = email;
        mName = name;
        mDescription = description;
        mAccessToken = authCode;
        mFeatures = features;
        mType = type.toString();
        mAliases = aliases;
    }

    /**
     * The stored string is parsed on each call; a value no constant matches reads as
     * UNKNOWN_ACCOUNT_TYPE.
     */
    public PexAccountType getType() {
        return PexAccountType.fromString(mType);
    }

    @Override
    public String toString() {
        return "PexAccount {" + "id=" + mId + ",email=" + mEmail + ",name=" +
                mName + ",description=" + mDescription + ",accessToken=" +
                (mAccessToken == null ? null : "***") + ",type=" + mType +
                ",features=" + mFeatures + ",aliases=" + mAliases + "}";
    }
}
