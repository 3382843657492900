// Stand-in: Android-RTEditor's RTTypeface; this editor has no font choice.
package com.onegravity.rteditor.fonts;

public class RTTypeface {
}
