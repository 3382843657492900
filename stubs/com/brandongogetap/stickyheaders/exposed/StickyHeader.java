// Stand-in: StickyHeaders' marker for adapter items that stick to the top of the list.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
