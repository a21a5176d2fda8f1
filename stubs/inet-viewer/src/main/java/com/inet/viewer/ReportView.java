// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

import javax.print.attribute.HashPrintRequestAttributeSet;

/**
 * One report opened in a viewer.
 */
public interface ReportView {

    /**
     * The report's print settings: media size, printable area and, when toPage is positive, the page range.
     */
    HashPrintRequestAttributeSet getDefaultAttributeSet(int fromPage, int toPage);

    /** Writes the report to a file; the returned task is already started. */
    Progress export(int format, String fileName);
}
