// Stand-in: Android-RTEditor's typeface type under its renamed name; this editor has no font choice.
package com.onegravity.rteditor.d;

public class c_2 {
}
