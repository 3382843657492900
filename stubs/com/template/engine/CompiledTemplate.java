// Stand-in: another name for a compiled JMustache template (com.c.a.g is one).
package com.template.engine;

import java.io.Writer;

public interface CompiledTemplate {

    /** Renders the template with the given context into out. */
    void a(Object context, Writer out);
}
