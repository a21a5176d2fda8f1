// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

import java.io.IOException;

/**
 * The source of one rendered report: its location, its request properties and its pages.
 */
public interface RenderData {

    /** Base location of the report server, ending in '/'. */
    String getReportLocation();

    /** Value of a request property (e.g. "report"), or null. */
    String getReportProperty(String key);

    /** Number of pages of the rendered report (at least 1). */
    int getPageCount() throws IOException;

    /** The bytes of one page, 1-based. */
    byte[] getPageData(int page) throws IOException;
}
