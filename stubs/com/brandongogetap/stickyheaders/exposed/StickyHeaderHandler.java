// Stand-in: StickyHeaders' data source; the adapter's items, in which the headers are found.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {

    List<?> getAdapterData();
}
