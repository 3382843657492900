// Adapter: JMustache's Template under its renamed name; hands on to com.samskivert.mustache.Template.
package com.c.a;

import com.samskivert.mustache.Template;
import com.template.engine.CompiledTemplate;

import java.io.Writer;

public class g implements CompiledTemplate {
    private final Template template;

    g(Template template) {
        this.template = template;
    }

    /** execute(context) */
    public String a(Object context) {
        return template.execute(context);
    }

    /** execute(context, out) */
    @Override
    public void a(Object context, Writer out) {
        template.execute(context, out);
    }
}
