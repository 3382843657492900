// Stand-in: Android-RTEditor's RTFormat; the editor's text comes out as HTML.
package com.onegravity.rteditor.api.format;

public enum RTFormat {
    HTML
}
