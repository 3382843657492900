/*
 * Array helpers for membership, first-index lookup, single-element extraction, list views and
 * in-place sorting.
 */
package b.a;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

class e_2 extends d_2 {
    /**
     * True when b_2.b gives a non-negative index, so an absent element, which yields -1, gives
     * false.
     */
    public static final <T> boolean a(T[] $receiver, T element) {
        b.e.b.i.b($receiver, "$receiver");
        return b_2.b($receiver, element) >= 0;
    }

    public static final <T> int b(T[] $receiver, T element) {
        b.e.b.i.b($receiver, "$receiver");
        // Null is matched by identity and other elements through b.e.b.i.a; for ["x", null, "y"] a
        // search for null returns 1 and a search for "z" returns -1.
        if (element == null) {
            int i = 0;
            int length = $receiver.length;
            while (i < length) {
                if ($receiver[i] == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        int index = 0;
        int length = $receiver.length;
        while (index < length) {
            if (b.e.b.i.a(element, $receiver[index])) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static final char a(char[] $receiver) {
        b.e.b.i.b($receiver, "$receiver");
        // Exactly one element is required: an empty array throws NoSuchElementException and two or
        // more throw IllegalArgumentException.
        switch ($receiver.length) {
            case 0:
                throw new NoSuchElementException("Array is empty.");
            case 1:
                return $receiver[0];
            default:
                throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    public static final <T> List<T> a(T[] $receiver) {
        b.e.b.i.b($receiver, "$receiver");
        List<T> asList = f.a($receiver);
        b.e.b.i.a(asList, "ArraysUtilJVM.asList(this)");
        return asList;
    }

    public static final <T> void a(T[] $receiver, Comparator<? super T> comparator) {
        b.e.b.i.b($receiver, "$receiver");
        b.e.b.i.b(comparator, "comparator");
        // Arrays of zero or one element are already in order, so the sort is skipped.
        if ($receiver.length > 1) {
            Arrays.sort($receiver, comparator);
        }
    }
}
