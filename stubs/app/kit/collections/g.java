// Stand-in: an array-to-list helper; the list is a fixed-size view of the array (java.util.Arrays.asList).
package app.kit.collections;

import java.util.Arrays;
import java.util.List;

public final class g {

    private g() {
    }

    @SafeVarargs
    public static <T> List<T> a(T... elements) {
        return Arrays.asList(elements);
    }
}
