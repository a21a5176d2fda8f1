/*
 * A single preview window, created lazily by the synchronized getInstance, holds one report viewer
 * whose viewer context comes from the PrintingEngineManager's factory. addReportToPreview opens a
 * request's report URL as a new view, stores that view back on the request, then shows and raises
 * the window. Each window change goes through onEventThread, so callers on any thread have the
 * Swing work run on the event thread and wait for it.
 */
package obvatia.newprintingengine;

import com.inet.viewer.ReportView;
import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.URLRenderData;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import java.lang.reflect.InvocationTargetException;

/**
 * The preview window: one report viewer, one tab per previewed report.
 */
public class JReportPreviewFrameNew extends JFrame {

    private static final String TITLE = "Report preview";
    /**
     * Set once by getInstance under the class lock; closing only hides the frame, so later
     * previews open in the same window.
     */
    private static JReportPreviewFrameNew instance;

    private final SwingReportViewer swingReportViewer = new SwingReportViewer();

    private JReportPreviewFrameNew() {
        super(TITLE);
        swingReportViewer.setViewerContext(PrintingEngineManager.getInstance().getSwingViewerContextfactory()
                                           .createSwingViewerContext(swingReportViewer));
        getContentPane().add(swingReportViewer);
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setSize(900, 700);
    }

    public static synchronized JReportPreviewFrameNew getInstance() {
        if (instance == null) {
            instance = new JReportPreviewFrameNew();
        }
        return instance;
    }

    /** Opens the report (its reportURL) in a new view and shows the window. */
    public void addReportToPreview(ReportEngineNew ren) {
        onEventThread(() -> {
            ReportView view = swingReportViewer.addNewReportView(new URLRenderData(ren.getReportURL()));
            // Stored back on the request before the call returns, because invokeAndWait blocks
            // until this block has run.
            ren.setReportView(view);
            setVisible(true);
            toFront();
        });
    }

    public void setReportServerName(String reportServerName) {
        // A null or empty name leaves the base title; a name such as rs1 gives "Report preview -
        // rs1".
        onEventThread(() -> setTitle(reportServerName == null || reportServerName.isEmpty() ? TITLE
                                                                                          : TITLE + " - " + reportServerName));
    }

    /** Runs the window work on Swing's event thread, waiting for it when called from another thread. */
    private static void onEventThread(Runnable work) {
        if (SwingUtilities.isEventDispatchThread()) {
            work.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(work);
        } catch (InterruptedException | InvocationTargetException e) {
            // An interrupt while waiting, or an exception thrown by the work, is rethrown
            // unchecked with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    public SwingReportViewer getSwingReportViewer() {
        return swingReportViewer;
    }
}
