/*
 * Holds two final values set once in the constructor and exposes each twice: a() and c() both
 * return the first, b() and d() both return the second.
 */
package b;

import b.e.b.i;

import java.io.Serializable;

/**
 * Represents a generic pair of two values.
 *
 * Two pairs are equal if both components are equal.
 */
public final class h_2<A, B> implements Serializable {
    private final A a;
    private final B b_4;

    public h_2(A first, B second) {
        this.a = first;
        this.b_4 = second;
    }

    public final A a() {
        return this.a;
    }

    public final B b() {
        return this.b_4;
    }

    @Override
    public String toString() {
        // Formats as the two values in parentheses, e.g. (1, x).
        return "(" + this.a + ", " + this.b_4 + ")";
    }

    public final A c() {
        return this.a;
    }

    public final B d() {
        return this.b_4;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof h_2) {
                h_2 otherPair = (h_2) other;
                if (i.a(this.a, otherPair.a) && i.a(this.b_4, otherPair.b_4)) {
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Combines as 31 * hash(first) + hash(second), with null counting as 0; Integers 2 and 3
        // give 31 * 2 + 3 = 65.
        int hashCode = (this.a != null ? this.a.hashCode() : 0) * 31;
        if (this.b_4 != null) {
            i = this.b_4.hashCode();
        }
        return hashCode + i;
    }
}
