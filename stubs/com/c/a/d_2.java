// Adapter: JMustache's Mustache (Compiler, TemplateLoader) under its renamed names; hands on to com.samskivert.mustache.Mustache.
package com.c.a;

import com.samskivert.mustache.Mustache;

import java.io.Reader;

public final class d_2 {

    private d_2() {
    }

    /** compiler() */
    public static d_3 a() {
        return new d_3(Mustache.compiler());
    }

    /** Mustache.TemplateLoader */
    public interface q extends Mustache.TemplateLoader {
    }

    /** Mustache.Compiler */
    public static final class d_3 {
        private final Mustache.Compiler compiler;

        d_3(Mustache.Compiler compiler) {
            this.compiler = compiler;
        }

        /** defaultValue: missing and null variables render as this */
        public d_3 a(String defaultValue) {
            return new d_3(compiler.defaultValue(defaultValue));
        }

        /** withLoader */
        public d_3 a(q loader) {
            return new d_3(compiler.withLoader(loader));
        }

        /** compile */
        public g a(Reader source) {
            return new g(compiler.compile(source));
        }
    }
}
