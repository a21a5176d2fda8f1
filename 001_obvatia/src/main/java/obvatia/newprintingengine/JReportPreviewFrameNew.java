package obvatia.newprintingengine;

import com.inet.viewer.ReportView;
import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.URLRenderData;

import javax.swing.JFrame;

/**
 * The preview window: one report viewer, one tab per previewed report.
 */
public class JReportPreviewFrameNew extends JFrame {

    private static final String TITLE = "Report preview";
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
        ReportView view = swingReportViewer.addNewReportView(new URLRenderData(ren.getReportURL()));
        ren.setReportView(view);
        setVisible(true);
        toFront();
    }

    public void setReportServerName(String reportServerName) {
        setTitle(reportServerName == null || reportServerName.isEmpty() ? TITLE : TITLE + " - " + reportServerName);
    }

    public SwingReportViewer getSwingReportViewer() {
        return swingReportViewer;
    }
}
