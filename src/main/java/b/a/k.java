/*
 * Adds an iterable's elements to a collection, and sorts lists in place.
 */
package b.a;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class k extends j {
    public static final <T> boolean a(Collection<? super T> $receiver, Iterable<? extends T> elements) {
        b.e.b.i.b($receiver, "$receiver");
        b.e.b.i.b(elements, "elements");
        // A Collection argument goes through a single addAll call; other iterables are added one
        // at a time, and the result is true if any add changed the receiver, so adding [1, 2] to
        // the set {1} returns true.
        if (elements instanceof Collection) {
            return $receiver.addAll((Collection) elements);
        }
        boolean result = false;
        for (T item : elements) {
            if ($receiver.add(item)) {
                result = true;
            }
        }
        return result;
    }

    public static final <T> void a(List<T> $receiver, Comparator<? super T> comparator) {
        b.e.b.i.b($receiver, "$receiver");
        b.e.b.i.b(comparator, "comparator");
        if ($receiver.size() > 1) {
            Collections.sort($receiver, comparator);
        }
    }
}
