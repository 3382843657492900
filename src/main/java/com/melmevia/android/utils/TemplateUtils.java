/*
 * Compiles Mustache templates stored in the app's assets and renders them with a string map;
 * partial templates are read from assets too. compileTemplate must succeed before executeTemplate,
 * which takes the compiled Template.
 */
package com.melmevia.android.utils;

import android.content.Context;
import android.util.Log;

import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Map;

public class TemplateUtils {
    private static final String PARTIAL_EXTENSION = ".mustache";

    public static Template compileTemplate(final String templateName) {
        final Context appContext = HuskyMailApplication.getAppContext();
        // defaultValue("") makes a variable that is missing or null render as an empty string. The
        // loader appends .mustache to partial names, while the top-level template name is opened
        // exactly as given.
        Mustache.Compiler mustacheCompiler =
                Mustache.compiler().defaultValue("").withLoader(
                        new Mustache.TemplateLoader() {
                            @Override
                            public Reader getTemplate(String name) throws IOException {
                                InputStream templateStream = appContext.getAssets().open(name + PARTIAL_EXTENSION);
                                Reader templateReader = new InputStreamReader(templateStream, "UTF-8");
                                return templateReader;
                            }
                        });
        Template template;
        // Try-with-resources closes the asset stream and reader once compilation ends, and any
        // failure is logged and turned into a null result.
        try (InputStream templateStream = appContext.getAssets().open(templateName);
             Reader templateStreamReader = new InputStreamReader(templateStream, "UTF-8")) {
            template = mustacheCompiler.compile(templateStreamReader);
        } catch (Exception ex) {
            Log.e("TemplateUtils", "Unable to open template: " + templateName, ex);
            template = null;
        }

        return template;
    }

    public static String executeTemplate(Template template, Map<String, String> objs) {
        StringWriter writer = new StringWriter();
        // template must not be null, so callers should check compileTemplate's result first. The
        // rendered text collects in the StringWriter.
        template.execute(objs, writer);
        return writer.toString();
    }
}
