/*
 * Params subtype with no fields, binding its type parameter to itself.
 */
package com.melmevia.android.server;

public class EmptyParams extends Params<EmptyParams> {
}
