/*
 * Hands out Typeface objects through a process-wide static map keyed by the name string. Each
 * typeface is created on the first request, and the same object is returned afterwards. Asset
 * fonts are loaded from the given path through a Context's AssetManager; system fonts are created
 * by family name with no Context. The named helpers only pick a path or family and call one of the
 * two loaders.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    /**
     * These public paths are the same strings as the private ones below, so loading either one
     * hits the same cache entry.
     */
    public static final String astroLightFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Light.otf";
    public static final String astroMediumFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Medium.otf";
    public static final String astroBookFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Book.otf";
    private static final String gothamLightFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Light.otf";
    private static final String gothamMediumFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Medium.otf";
    private static final String gothamBookFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Book.otf";
    private static final String robotoMediumFontName = "sans-serif-medium";
    private static final String robotoFontName = "sans-serif";
    /**
     * System families and asset paths share this one map; a family name and an asset path would
     * collide only if the two strings were equal.
     */
    private static HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();

    public static Typeface gothamLight(Context c) {
        return getFontFromAsset(gothamLightFontName, c);
    }

    public static Typeface gothamMedium(Context c) {
        return getFontFromAsset(gothamMediumFontName, c);
    }

    public static Typeface gothamBook(Context c) {
        return getFontFromAsset(gothamBookFontName, c);
    }

    public static Typeface robotoMedium() {
        return getSystemFont(robotoMediumFontName, Typeface.NORMAL);
    }

    public static Typeface roboto() {
        return getSystemFont(robotoFontName, Typeface.NORMAL);
    }

    public static Typeface getSystemFont(String fontName, int fontStyle) {
        Typeface tf = fontCache.get(fontName);
        if (tf == null) {
            tf = Typeface.create(fontName, fontStyle);
            fontCache.put(fontName, tf);
        }
        return tf;
    }

    public static Typeface getFontFromAsset(String fontName, Context c) {
        Typeface tf = fontCache.get(fontName);
        if (tf == null) {
            // The Context is used only on a cache miss. After the first load, a call with any
            // Context gets the cached typeface.
            tf = Typeface.createFromAsset(c.getAssets(), fontName);
            fontCache.put(fontName, tf);
        }
        return tf;
    }
}
