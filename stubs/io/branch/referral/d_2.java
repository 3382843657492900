// Stand-in: the Branch SDK's singleton under its renamed name; without a Branch service no link ever referred the install.
package io.branch.referral;

import org.json.JSONObject;

public class d_2 {

    /** getInstance. */
    public static d_2 a() {
        return Branch.getInstance();
    }

    /** getFirstReferringParams: empty, as no deep link ever opened the app. */
    public JSONObject e() {
        return new JSONObject();
    }
}
