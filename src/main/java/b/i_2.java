/*
 * Keeps either the marker l.a or the computed value in b_4; a() runs the initializer at most once,
 * under lock c, and then drops it. f_2 builds each instance with mask 2, which makes the instance
 * its own lock.
 */
package b;

import b.e.b.g;
import b.e.b.i;

import java.io.Serializable;

/**
 * Lazy value that is computed once by its initializer while holding a lock.
 */
final class i_2<T> implements e_2<T>, Serializable {
    /**
     * Volatile so that the unlocked read in a() sees a value written by another thread under the
     * lock.
     */
    private volatile Object b_4;
    private final Object c;
    private b.e.a.a_2<? extends T> a;

    public i_2(b.e.a.a_2<? extends T> initializer, Object lock) {
        i.b(initializer, "initializer");
        this.a = initializer;
        this.b_4 = l.a;
        this.c = lock != null ? lock : this;
    }

    public i_2(b.e.a.a_2 producer, Object obj, int mask, g marker) {
        // Bit 2 of mask discards obj: mask 2 gives 2 & 2 = 2, so the lock passed on is null and
        // the first constructor falls back to this.
        this(producer, (mask & 2) != 0 ? null : obj);
    }

    @Override
    public T a() {
        Object _v1 = this.b_4;
        // Fast path without the lock; the check is repeated inside the lock so two threads
        // arriving together run the initializer only once.
        if (_v1 != l.a) {
            return (T) _v1;
        }
        Object _v;
        synchronized (this.c) {
            _v = this.b_4;
            if (_v == l.a) {
                b.e.a.a_2<? extends T> function = this.a;
                if (function == null) {
                    i.a();
                }
                _v = function.invoke();
                this.b_4 = _v;
                // Released once its value is stored, since the initializer will not run again.
                this.a = null;
            }
        }
        return (T) _v;
    }

    public boolean b() {
        return this.b_4 != l.a;
    }

    @Override
    public String toString() {
        // Checks b() first, so printing an uncomputed value never triggers the computation.
        return b() ? String.valueOf(a()) : "Lazy value not initialized yet.";
    }
}
