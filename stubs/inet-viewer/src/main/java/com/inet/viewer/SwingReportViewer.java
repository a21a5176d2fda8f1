// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A Swing container of report views, one tab per report; the selected tab is the current view.
 */
public class SwingReportViewer extends JPanel {

    private final JTabbedPane tabs = new JTabbedPane();
    private final ActionPool actionPool = new ActionPool(this);
    private ViewerContext viewerContext;

    public SwingReportViewer() {
        super(new BorderLayout());
        add(tabs, BorderLayout.CENTER);
    }

    public void setViewerContext(ViewerContext viewerContext) {
        this.viewerContext = viewerContext;
    }

    public ViewerContext getViewerContext() {
        return viewerContext;
    }

    /** Opens a view of the report and makes it the current view. */
    public ReportView addNewReportView(RenderData data) {
        SwingReportView view = new SwingReportView(this, data);
        String title = data.getReportProperty("report");
        tabs.addTab(title != null ? title.substring(title.lastIndexOf(':') + 1) : "Report", view);
        tabs.setSelectedComponent(view);
        return view;
    }

    /** The selected view, or null when none is open. */
    public ReportView getCurrentReportView() {
        return (ReportView) tabs.getSelectedComponent();
    }

    public void closeAllReportViews() {
        tabs.removeAll();
    }

    public ActionPool getActionPool() {
        return actionPool;
    }
}
