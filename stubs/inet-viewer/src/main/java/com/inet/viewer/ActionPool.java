// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;

/**
 * The actions of a viewer, by number. The stand-in has only the export action.
 */
public class ActionPool {

    public static final int EXPORT = 14;

    private final Action exportAction;

    ActionPool(final SwingReportViewer viewer) {
        exportAction = new AbstractAction("Export") {
            @Override
            public void actionPerformed(ActionEvent e) {
                ReportView view = viewer.getCurrentReportView();
                if (view == null || GraphicsEnvironment.isHeadless()) {
                    return;
                }
                JFileChooser chooser = new JFileChooser();
                if (chooser.showSaveDialog(viewer) == JFileChooser.APPROVE_OPTION) {
                    view.export(0, chooser.getSelectedFile().getPath());
                }
            }
        };
    }

    /** The action with the given number, or null when the viewer has none. */
    public Action getViewerAction(int id) {
        return id == EXPORT ? exportAction : null;
    }
}
