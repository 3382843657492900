/*
 * Mutable alias record holding an email, a personal name and a description, converted to and from
 * the astro.account.Alias proto. toAlias replaces a null personal name or description with an
 * empty string before setting it. aliasEquals compares only email and personal name, ignores
 * description, and treats null and empty personal names alike.
 */
package com.melmevia.android.server;

import android.text.TextUtils;

import astro.account.Alias;

public class PexAlias {
    public String email;
    public String personal;
    public String description;

    public PexAlias() {
    }

    public PexAlias(String email, String personal, String description) {
        this.email = email;
        this.personal = personal;
        this.description = description;
    }

    public static PexAlias fromAlias(Alias alias) {
        return new PexAlias(alias.getEmail(), alias.getPersonal(),
                alias.getDescription());
    }

    public Alias toAlias() {
        Alias.Builder builder = Alias.newBuilder();

        // Unlike the two fields below, email gets no null-to-empty substitution.
        builder.setEmail(email);
        builder.setPersonal(personal == null ? "" : personal);
        builder.setDescription(description == null ? "" : description);

        return builder.build();
    }

    /**
     * When both personal names are empty, the aliases are equal if their emails match. When
     * exactly one is empty, they are unequal. When both are non-empty, email and name must both
     * match. Example: ("a@x", null) equals ("a@x", "") but not ("a@x", "Ann"). A null email on
     * this alias throws NullPointerException.
     */
    public boolean aliasEquals(PexAlias otherAlias) {
        if (this == otherAlias) return true;
        if (otherAlias == null) return false;

        if (!TextUtils.isEmpty(personal) && TextUtils.isEmpty(otherAlias.personal) ||
                TextUtils.isEmpty(personal) && !TextUtils.isEmpty(otherAlias.personal)) {
            return false;
        } else if (!TextUtils.isEmpty(personal) || !TextUtils.isEmpty(otherAlias.personal)) {
            if (!email.equals(otherAlias.email)) return false;
            if (!personal.equals(otherAlias.personal)) return false;
        } else {
            if (!email.equals(otherAlias.email)) return false;
        }

        return true;
    }
}
