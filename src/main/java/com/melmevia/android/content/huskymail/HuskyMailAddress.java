/*
 * Holds a name and email pair and converts it to and from the mail library's Address and Gson JSON
 * lists. It also derives display strings from name tokens that are split lazily.
 */
package com.melmevia.android.content.huskymail;

import android.text.TextUtils;

import astro.mail.Address;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HuskyMailAddress {

    @SerializedName(value = "name")
    public final String mName;

    @SerializedName(value = "email")
    public final String mEmail;

    /**
     * Filled once by parseNameTokens and then reused. It is left out of equals and hashCode.
     */
    public List<String> mNameTokens;

    public HuskyMailAddress(String name, String email) {
        mName = name;
        mEmail = email;
    }

    /**
     * Two addresses are equal when both name and email match, compared null-safely by
     * TextUtils.equals, and tokens are ignored to stay consistent with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof HuskyMailAddress)) {
            return false;
        } else {
            HuskyMailAddress that = (HuskyMailAddress) other;
            return (TextUtils.equals(mName, that.mName) && TextUtils.equals(mEmail, that.mEmail));
        }
    }

    public void parseNameTokens() {
        if (mNameTokens == null) {
            if (mName != null && !TextUtils.isEmpty(mName.trim())) {
                String[] tokens = mName.trim().split("\\s+");
                mNameTokens = new ArrayList<>(Arrays.asList(tokens));
            } else {
                mNameTokens = new ArrayList<>();
                if (!TextUtils.isEmpty(mEmail)) {
                    mNameTokens.add(mEmail);
                } else {
                    mNameTokens.add("Unknown");
                }
            }
        }
    }

    /**
     * The break keeps only the first letter of the first non-empty token, so "Ann Lee" gives "A".
     */
    public String getInitials() {
        parseNameTokens();

        StringBuffer sb = new StringBuffer();
        for (String token : mNameTokens) {
            if (!TextUtils.isEmpty(token)) {
                sb.append(token.charAt(0));
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Index 0 always exists because parsing never leaves the list empty.
     */
    public String getDisplayableName() {
        parseNameTokens();
        return mNameTokens.get(0);
    }

    public String getFullAddress() {
        if (mName == null || mName.isEmpty()) {
            return mEmail != null ? mEmail : "";
        } else {
            return mName + (mEmail != null ? " <" + mEmail + ">" : "");
        }
    }

    public String getEmail() {
        return mEmail != null ? mEmail : "";
    }

    public String getName() {
        return mName != null ? mName : "";
    }

    @Override
    public int hashCode() {
        return (21 + (mName == null ? 0 : mName.hashCode())) * 7 + (mEmail == null ? 0 : mEmail.hashCode());
    }

    @Override
    public String toString() {
        return "HuskyMailAddress {" + "name=" + mName + ",email=" + mEmail
                + ",tokens=" + mNameTokens + "}";
    }

    /**
     * Never returns null: input that Gson parses to null yields an empty list.
     */
    public static List<HuskyMailAddress> listFromJson(String json) {
        Type listType = new TypeToken<ArrayList<HuskyMailAddress>>(){}.getType();
        Gson gson = new Gson();
        List<HuskyMailAddress> list = gson.fromJson(json, listType);
        return list == null ? new ArrayList<HuskyMailAddress>() : list;

    }

    /**
     * Returns null rather than an empty JSON array when the input list is null or empty.
     */
    public static String pexAddressesToJson(List<Address> addressList) {

        if (addressList == null || addressList.size() == 0) {
            return null;
        }

        List<HuskyMailAddress> huskyAddressList = new ArrayList<>();
        for (Address a : addressList) {
            huskyAddressList.add(HuskyMailAddress.fromPexAddress(a));
        }

        Gson gson = new Gson();
        return gson.toJson(huskyAddressList);
    }

    public static HuskyMailAddress fromPexAddress(Address address) {
        return new HuskyMailAddress(address.getName(), address.getEmail());
    }

    /**
     * A null name becomes "" for the builder, while the email is passed as stored.
     */
    public Address toPexAddress() {
        return Address.newBuilder()
                .setEmail(mEmail)
                .setName(mName == null ? "" : mName)
                .build();
    }

    /**
     * A null parse result gives an empty list instead of null.
     */
    public static List<Address> toPexAddresses(String json) {
        Type listType = new TypeToken<List<HuskyMailAddress>>(){}.getType();
        Gson gson = new Gson();
        List<Address> addressList = new ArrayList<>();
        List<HuskyMailAddress> list = gson.fromJson(json, listType);
        if (list != null) {
            for (HuskyMailAddress a : list) {
                addressList.add(a.toPexAddress());
            }
        }
        return addressList;
    }

    public static final String LOG_TAG = "PexMailCache";
}
