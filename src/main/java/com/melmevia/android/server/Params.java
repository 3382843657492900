/*
 * Base for self-typed parameter classes; self() returns this cast to T.
 */
package com.melmevia.android.server;

public abstract class Params<T extends Params> {
    protected T self() {
        return (T)this;
    }
}
