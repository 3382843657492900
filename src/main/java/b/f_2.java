package b;

import b.e.b.i;

/**
 * Creates a lazily computed value whose initializer runs once, on first access, under a lock.
 */
public final class f_2 {
    public static final <T> e_2<T> a(b.e.a.a_2<? extends T> initializer) {
        i.b(initializer, "initializer");
        // Mask 2 makes i_2 drop the lock argument, so the value locks on itself.
        return new i_2(initializer, null, 2, null);
    }
}
