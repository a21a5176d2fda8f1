// Stand-in for the i-net Clear Reports viewer API (com.inet.viewer), which no registry serves.
package com.inet.viewer;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.PageRanges;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A report view showing the report's text; the text is loaded when the view is first displayed.
 */
public class SwingReportView extends JPanel implements ReportView {

    private static final float MARGIN_INCH = 0.5f;

    private final SwingReportViewer viewer;
    private final RenderData data;
    private final JTextArea text = new JTextArea();
    private boolean loaded;

    SwingReportView(SwingReportViewer viewer, RenderData data) {
        super(new BorderLayout());
        this.viewer = viewer;
        this.data = data;
        text.setEditable(false);
        text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        add(new JScrollPane(text), BorderLayout.CENTER);
    }

    public RenderData getRenderData() {
        return data;
    }

    @Override
    public void addNotify() {
        super.addNotify();
        if (!loaded) {
            loaded = true;
            new Thread(() -> {
                try {
                    String document = new String(readDocument(), StandardCharsets.UTF_8);
                    SwingUtilities.invokeLater(() -> text.setText(document));
                } catch (IOException e) {
                    if (viewer.getViewerContext() != null) {
                        viewer.getViewerContext().showError(e, this);
                    }
                }
            }, "ReportViewLoader").start();
        }
    }

    /** The whole report, pages separated by form feeds. */
    private byte[] readDocument() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int count = data.getPageCount();
        for (int page = 1; page <= count; page++) {
            if (page > 1) {
                out.write('\f');
            }
            out.write(data.getPageData(page));
        }
        return out.toByteArray();
    }

    @Override
    public HashPrintRequestAttributeSet getDefaultAttributeSet(int fromPage, int toPage) {
        String country = Locale.getDefault().getCountry();
        MediaSizeName media = "US".equals(country) || "CA".equals(country) ? MediaSizeName.NA_LETTER
                                                                           : MediaSizeName.ISO_A4;
        float[] size = MediaSize.getMediaSizeForName(media).getSize(MediaSize.INCH);
        HashPrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
        attributes.add(media);
        attributes.add(new MediaPrintableArea(MARGIN_INCH, MARGIN_INCH, size[0] - 2 * MARGIN_INCH,
                                              size[1] - 2 * MARGIN_INCH, MediaPrintableArea.INCH));
        if (toPage > 0) {
            attributes.add(new PageRanges(Math.max(1, fromPage), Math.max(fromPage, toPage)));
        }
        return attributes;
    }

    /** Writes the report as received from the server; the stand-in knows no other format. */
    @Override
    public Progress export(int format, String fileName) {
        Progress progress = new Progress() {
            @Override
            protected void run() throws Exception {
                try (OutputStream out = Files.newOutputStream(Paths.get(fileName))) {
                    out.write(readDocument());
                }
            }
        };
        progress.startProgress();
        return progress;
    }

    /** Prints the report on the job; the returned task is already started. */
    public Progress print(PrinterJob job, PrintRequestAttributeSet attributes) {
        PrinterJobProgress progress = new PrinterJobProgress(this, job, attributes, data);
        progress.startProgress();
        return progress;
    }

    /** Shows the printer dialog; false when the user cancels. Without a display it prints as set. */
    public static boolean showPrintDialog(SwingReportView view, PrinterJob job, PrintRequestAttributeSet attributes) {
        return GraphicsEnvironment.isHeadless() || job.printDialog(attributes);
    }
}
