/*
 * Each call builds a new ViewerContext bound to the given viewer; its only override logs a viewer
 * error and, when the JVM has a display, shows the message in a modal dialog over that viewer.
 */
package obvatia.newprintingengine;

import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.ViewerContext;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Creates the viewer context of a report viewer: errors are logged and, with a display, shown.
 */
public class SwingViewerContextFactory {

    private static final Logger log = Logger.getLogger(SwingViewerContextFactory.class);

    public ViewerContext createSwingViewerContext(final SwingReportViewer viewer) {
        return new ViewerContext() {
            @Override
            public void showError(Throwable error, Object source) {
                log.error("Report viewer error", error);
                if (!GraphicsEnvironment.isHeadless()) {
                    // String.valueOf turns a null message into the text "null" instead of failing.
                    JOptionPane.showMessageDialog(viewer, String.valueOf(error.getMessage()), "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }
        };
    }
}
