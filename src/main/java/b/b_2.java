/*
 * Forwards a receiver throwable and a second exception to b.d.c_2.a, after handing each one to i.b
 * with its name.
 */
package b;

import b.e.b.i;

class b_2 {

    public static final void a(Throwable $receiver, Throwable exception) {
        i.b($receiver, "$receiver");
        i.b(exception, "exception");
        b.d.c_2.a.a($receiver, exception);
    }
}
