// Stand-in: Android-RTEditor's text format under its renamed name; the editor's text comes out as HTML.
package com.onegravity.rteditor.a.a;

public enum b_2 {
    /** HTML. */
    c
}
