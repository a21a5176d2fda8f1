// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

/**
 * Callbacks of a viewer to the application.
 */
public interface ViewerContext {

    /** Shows or logs an error that occurred in the viewer. */
    void showError(Throwable error, Object source);
}
