/*
 * Converts mail addresses into InternetAddress recipients and appends them to a caller's list,
 * skipping any address whose email exactly matches one of the excluded strings.
 */
package com.melmevia.android.utils;

import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.HashSet;
import java.util.List;

public class CollectionUtil {
    public static void addAddressesToList(
            List<HuskyMailAddress> addresses,
            List<InternetAddress> recipients,
            String... excludedAddresses) {

        HashSet<String> ignoreAddresses = new HashSet<>();
        for (String excludedAddress : excludedAddresses) {
            if (excludedAddress != null) {
                ignoreAddresses.add(excludedAddress);
            }
        }

        if (addresses != null) {
            for (HuskyMailAddress addr : addresses) {
                // Matching is exact and case-sensitive. Null excluded entries are dropped, and an
                // address with a null email is never excluded.
                if (addr.mEmail == null || !ignoreAddresses.contains(addr.mEmail)) {
                    recipients.add(new InternetAddress(addr.getName(), addr.mEmail));
                }
            }
        }
    }

    public static void addAddressesToList(List<HuskyMailAddress> addresses, List<InternetAddress> recipients) {
        // Passes an empty exclusion array, so every address is appended.
        addAddressesToList(addresses, recipients, new String[0]);
    }
}
