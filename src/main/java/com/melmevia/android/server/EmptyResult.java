/*
 * Final class with no members; its instances carry no data.
 */
package com.melmevia.android.server;

public final class EmptyResult {

}
