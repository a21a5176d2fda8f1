/*
 * Shows the messages of a long running generation process in a styled log dialog. It can also show
 * a percentage progress bar and offers a cancel/close button, printing, saving, and a countdown
 * that closes the dialog after a run without errors or warnings. Producers call setMessage,
 * setErrorMessage or setWarningMessage, which only add a styled Pair to a synchronized queue. A
 * 500 ms Swing timer moves that queue into the text pane, so the document is written only from
 * timer callbacks. The expected order is startProcess, then messages and bar updates, then
 * endProcess. Closing then runs through this_windowClosing, which notifies and drops the listeners
 * and disposes the dialog once the process has ended.
 */
package obvatia.util;

import obvatia.callback.CallbackObject;
import obvatia.proxy.ProxyAppServer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * The running process drives the log and the bar through the IProgressListener methods and can
 * poll isProcessCancelled. As ActionListener, the dialog also receives the ticks of both of its
 * own timers. The queue and the fonts list are the state shared between calling threads and the
 * timer; both are filled by appendMessageToWindow.
 */
public class JModalGenerationProgress extends JDialog implements IProgressListener,
        ActionListener {
    ABSResourceBundle res = ABSResourceBundle.
                                   getBundle("JGenerationProgress_Res");
    public static final Color WARNING_COLOR = Color.blue;
    public static final Color ERROR_COLOR = ABSStyleProperties.NEW_RED_COLOR;
    /**
     * Holds every Pair queued so far, not only pending ones. lastIndexOfStringInserted marks how
     * far the drain has got, and the entries before it stay so the oldest can later be trimmed
     * from the display by its recorded msgLength.
     */
    private java.util.List queue = Collections.synchronizedList(
            new LinkedList());
    /**
     * Index in queue of the last Pair written to the document. It starts at -1 so the first drain
     * begins at entry 0, and it is decremented when the head entry is trimmed so it keeps pointing
     * at the same Pair.
     */
    private int lastIndexOfStringInserted;
    /**
     * Document offset where the last normal message (removeLen 0) was inserted; countdown Pairs
     * replace characters starting at this offset.
     */
    private int docLengthPrevious;
    /**
     * Fires every 500 ms on the event thread to move queued Pairs into txtArea; it is stopped when
     * the dialog is torn down or once the close countdown has reached zero.
     */
    private javax.swing.Timer timerInsertString;
    private JTextPane txtArea;
    private JProgressBar progressBar = new JProgressBar();
    private JCheckBox cbAutoClose = new JCheckBox();
    private JButton btnCancelAndClose = new JButton();
    private JButton btnPrint = new JButton();
    private JButton btnSave = new JButton();
    /**
     * Set by the constructor. Apart from showGenerationTime, which startProcess and endProcess
     * read, these flags only shape the controls that jbInit builds.
     */
    private boolean useProgressBar = false;
    private boolean showGenerationTime = false;
    private boolean showAutoCloseCheckBox = true;
    private boolean showSaveAction = false;
    /**
     * Reset by startProcess; this value matters only if endProcess runs without startProcess.
     */
    private long startTime = System.currentTimeMillis();
    // True when the user has cancel the operation.
    private boolean processCanceled = false;
    // True when the generation has finished.
    private boolean processFinished = false;
    private boolean processStarted = false;
    // Reference of the previous created callback object
    private CallbackObject callbackObject = null;
    // List of objects processed by the generation process.
    private ArrayList<Object> processedObjects = new ArrayList<Object>();
    // List of process listeners.
    private ArrayList processListeners = new ArrayList();
    int line = 0;
    // The number of subunits per unit of the progress bar.
    private int noOfSubunitsBar = 0;
    // The maximum amount of units of the progress bar time.
    private int noOfUnitsBar = 1;
    /**
     * Progress so far, in whole units and in subunits of the current unit; both feed the
     * percentage written to the bar.
     */
    private int currentNoOfUnitsbar = 0;
    private int currentNoOfSubunitsBar = 0;
    // This is used for to close the dialog after the process has finished.
    private javax.swing.Timer timer;
    /**
     * Seconds left in the close countdown. Each tick of timer lowers it by one and queues the new
     * value, and at zero the dialog closes. The countdown text is updated by replacing one
     * character, which works because the value stays a single digit from 5 down to 0.
     */
    private int counter = 5;
    private int docLength = 0;
    /**
     * Both counts come from the '~' and '^' prefixes seen by appendMessageToWindow; if either is
     * non-zero at endProcess, the dialog does not close itself.
     */
    private int errorCount = 0;
    private int warningCount = 0;
    /**
     * One style code per appended message, in queue order: 0 normal, 1 error, 2 warning.
     * createBook removes entries from the front as it prints rows, printing 1 in bold and 2 in
     * italic.
     */
    private ArrayList fonts = null;
    /**
     * Becomes true once any message longer than 95 characters, measured after the prefix is
     * removed, has been appended, and is never cleared; it selects landscape pages when printing.
     */
    private boolean landscape = false;
    // Set once the closing logic has run, so the auto close timer does not
    // run it a second time.
    private boolean alreadyFinished;
    /**
     * Document length at which the drain starts dropping the oldest displayed message after each
     * insert.
     */
    private long maxBytesForLog;
    /**
     * When null, the Save button does nothing.
     */
    private File fileToSave = null; //file to save its content
    /**
     * When false, the Cancel button stays disabled after startProcess, and a title bar close
     * before the end does not ask to cancel.
     */
    private boolean userCanCancel = true;
    /**
     * When true, the processFinished notifications in this_windowClosing run on a new thread
     * instead of the calling one.
     */
    private boolean createFinishedThread = false;

    /**
     * Defaults: elapsed time is shown, there is no progress bar, the auto close check box is
     * shown, the log is trimmed past 50000 characters, and there is no Save button.
     */
    public JModalGenerationProgress(String title) {
        this(title, true, false, true, 50000);
    }

    /**
     * @param   maxBytesForLog once the log text reaches this size
     * the oldest messages are removed from the display.
     */
    public JModalGenerationProgress(String title, boolean showGenerationTime,
            boolean useProgressBar,
            boolean showAutoCloseCheckBox,
            long maxBytesForLog) {
        this(title, showGenerationTime, useProgressBar, showAutoCloseCheckBox, maxBytesForLog, false);
    }

    public JModalGenerationProgress(String title, boolean showGenerationTime,
            boolean useProgressBar,
            boolean showAutoCloseCheckBox,
            long maxBytesForLog,
            boolean showSaveAction) {
        this.showGenerationTime = showGenerationTime;
        this.useProgressBar = useProgressBar;
        this.showAutoCloseCheckBox = showAutoCloseCheckBox;
        if (useProgressBar) {
            progressBar.setStringPainted(true);
        }
        fonts = new ArrayList();
        this.maxBytesForLog = maxBytesForLog;
        this.showSaveAction = showSaveAction;
        // jbInit reads the flags set above and creates txtArea, so it must run before anything
        // below touches txtArea or the layout.
        jbInit();
        setTitle(title);
        //Let the icon appear on taskbar
        Image img = ABSIconProvider.getInstance().getImage(
                "/obvatia/icons/abslogo.png");
        setIconImage(img);

        // Closing from the title bar is routed through this_windowClosing, so a running process is
        // asked about cancelling instead of the window simply vanishing.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                JModalGenerationProgress.this.this_windowClosing(e);
            }
        });
        txtArea.setFont(new java.awt.Font("Courier new", Font.PLAIN, 12));
        this.setVisible(false);
        // pack gives the dialog its size before centerDialog uses that size to compute the
        // position.
        pack();
        centerDialog();
        lastIndexOfStringInserted = -1;
        // Started here rather than in startProcess, so messages queued before startProcess are
        // also drained into the pane.
        timerInsertString = new javax.swing.Timer(500, this);
        timerInsertString.start();
    }

    public int getErrorCount() {
        return errorCount;
    }

    /**
     * Listeners get processStarted from startProcess and processFinished once when the dialog is
     * closed; they are removed from the list right after that notification.
     */
    public void addABSProcessListener(ABSProcessListener pl) {
        processListeners.add(pl);
    }

    public void removeABSProcessListener(ABSProcessListener pl) {
        processListeners.remove(pl);
    }

    /**
     * Text starting with '~' or '^' is treated as an error or warning by appendMessageToWindow, so
     * plain text that begins with either character is styled and counted that way.
     */
    public synchronized void setMessage(String msg) {
        appendMessageToWindow(msg);
    }

    /**
     * The '~' prefix marks an error: red italic on screen, bold when printed, and counted in
     * errorCount. Example: setErrorMessage("x") queues "x\n" with error attributes.
     */
    public synchronized void setErrorMessage(String msg) {
        setMessage("~" + msg);
    }

    /**
     * The '^' prefix marks a warning: blue italic on screen, italic when printed, and counted in
     * warningCount.
     */
    public synchronized void setWarningMessage(String msg) {
        setMessage("^" + msg);
    }

    /**
     * Shown as a normal black line with no prefix, so it is not counted as an error or warning.
     */
    public synchronized void setCancelledMessage(String msg) {
        setMessage(msg);
    }

    /**
     * Appends the contents of passed list at the bottom of the display area.
     * @param  al  The list of <code>string</code> objects to be appended.
     *                Can be <code>null</code>.
     */
    public void appendMessagesToWindow(ArrayList<String> al) {
        // A null or empty list writes nothing; each string gets the same prefix handling as
        // setMessage.
        if (al == null || al.isEmpty())
            return;

        Iterator<String> it = al.iterator();
        while (it.hasNext())
            this.appendMessageToWindow(it.next());
    }

    /**
     * Can be called from any thread because it only builds a Pair and queues it; actionPerformed
     * writes it to the document on the next timer tick. Null or empty messages add nothing to the
     * queue or to fonts.
     */
    private void appendMessageToWindow(String msg) {
        if (msg == null || msg.length() == 0)
            return;
        SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
        int f = 0;//0 = plain; 1=bold; 2 = italics
        if (msg.charAt(0) == '~') {
            StyleConstants.setForeground(simpleAttributeSet, ERROR_COLOR);
            StyleConstants.setItalic(simpleAttributeSet, true);
            // The prefix is removed before the length check and before display.
            msg = msg.substring(1);
            ++errorCount;
            f = 1;
            if (!landscape) {
                landscape = (msg.length()) > 95;
            }
        } else if (msg.charAt(0) == '^') {
            StyleConstants.setForeground(simpleAttributeSet, WARNING_COLOR);
            StyleConstants.setItalic(simpleAttributeSet, true);
            msg = msg.substring(1);
            ++warningCount;
            f = 2;
            if (!landscape) {
                landscape = (msg.length()) > 95;
            }
        } else {
            StyleConstants.setForeground(simpleAttributeSet, Color.black);
            StyleConstants.setItalic(simpleAttributeSet, false);
            if (!landscape) {
                landscape = (msg.length()) > 95;
            }
        }
        StyledDocument doc = (StyledDocument)txtArea.getDocument();

        // Each message becomes its own line; the newline is counted in the Pair's msgLength once
        // inserted.
        msg = msg + "\n";
        queue.add(new Pair(msg, simpleAttributeSet));
        try {
            // Moves the caret to the end of the text already shown; this message is still only
            // queued at this point.
            txtArea.setCaretPosition(doc.getLength());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Style code for the printout, recorded in the same order as the queue.
        fonts.add(Integer.valueOf(f));
    }


    @Override
    public void startProcess() {
        processStarted = true;
        setVisible(true);
        // endProcess measures elapsed time from here, not from construction.
        startTime = System.currentTimeMillis();
        if (showGenerationTime)
            appendMessageToWindow(res.getString("msgStart_process"));
        // With cancelling off, the button stays disabled. A title bar close before the end then
        // notifies the listeners but leaves the dialog open.
        btnCancelAndClose.setEnabled(userCanCancel);
        for (Object listener : processListeners) {
            ABSProcessListener pl = (ABSProcessListener)listener;
            pl.processStarted();
        }
    }

    @Override
    public void endProcess() {
        // Splits the elapsed seconds into hours, minutes and seconds without zero padding.
        // Example: 3725 s gives hours 1, minutes (3725-3600)/60 = 2 and seconds 3725-120-3600 = 5,
        // shown as 1:2:5 h:m:s.
        if (showGenerationTime) {
            long endTime = System.currentTimeMillis();
            long diff = (endTime - startTime) / 1000;
            long hours = diff / 3600;
            long minutes = (diff - (3600 * hours)) / 60;
            long seconds = diff - (minutes * 60) - (3600 * hours);
            appendMessageToWindow(res.getString("msgEnd_generation_Total") +
                                  " " + hours + ":" + minutes + ":" +
                                  seconds + " h:m:s");
        }
        // From here on, a close or Cancel skips the confirmation and goes straight to notifying
        // listeners and disposing.
        processFinished = true;
        btnSave.setEnabled(true);
        btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text"));
        btnCancelAndClose.setEnabled(true);
        btnPrint.setEnabled(true);
        // Auto close applies only when the box is ticked. With any error or warning, a bold notice
        // with both counts is queued and no countdown starts, so the user has to close the dialog.
        if (cbAutoClose.isSelected()) {
            if (errorCount + warningCount != 0) {
                docLength = txtArea.getDocument().getLength();
                SimpleAttributeSet attrs = new SimpleAttributeSet();
                StyleConstants.setBold(attrs, true);
                try {
                    SoundPlayer.playSound((ABSSoundsProvider.getInstance()).
                                          getProcessErrorSound());
                 
                    queue.add(new Pair(res.getString("msgThere_are") + " " +
                                   errorCount + " " +
                                   res.getString("msgErrors_and") + " " +
                                   warningCount + " " +
                                   res.getString("msgWarnings_The_dialog"),
                                   attrs));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                docLength = txtArea.getDocument().getLength();
                SimpleAttributeSet attrs = new SimpleAttributeSet();
                StyleConstants.setBold(attrs, true);
                try {
                     SoundPlayer.playSound((ABSSoundsProvider.getInstance()).
                                           getProcessOkSound());
                    // The countdown line starts with the counter digit. Each tick queues a Pair
                    // with removeLen 1 that replaces that first character, so "5 ..." becomes "4
                    // ..." and so on.
                    queue.add(new Pair(counter + " " +
                                   res.getString("msgSeconds_to_close_"),
                                   attrs));
                    
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Ticks once a second on the event thread; actionPerformed tells it apart from
                // timerInsertString by the event source.
                timer = new javax.swing.Timer(1000, this);
                timer.start();
            }
        } 
        // Ends the server side callback for this run if setCallbackObject was called; a failure is
        // only logged, so the dialog still finishes.
        try {
            if (callbackObject != null)
                ProxyAppServer.getInstance().getCallbackManager(null).
                        endCallbackObject(callbackObject.getIdentifier());
        } catch (Exception e) {
            ExceptionHandler.addToLog(e.getMessage());
        }
    }

    /**
     * Lets only the first setNoOfUnitsBar call configure the bar as 0..100; later calls only
     * change the unit count.
     */
    private boolean firstTime = true;

    @Override
    public void setNoOfUnitsBar(int noOfUnitsBar) {
        this.noOfUnitsBar = noOfUnitsBar;
        if (firstTime) {
            progressBar.setMinimum(0); // minimum value
            progressBar.setMaximum(100); // maximum value
            progressBar.setValue(0);
            progressBar.setStringPainted(true);
            firstTime = false;
        }
    }

    @Override
    public void setNoOfSubunitsBar(int noOfSubUnitsBar) {
        // Zero is turned into 1 so the subunit share never divides by zero, and the subunit count
        // restarts for the new unit.
        noOfSubunitsBar = noOfSubUnitsBar;
        if (noOfSubunitsBar == 0)
            noOfSubunitsBar = 1;
        currentNoOfSubunitsBar = 0;
    }

    @Override
    public void setProcessedObjects(ArrayList<Object> al) {
        // Keeps the caller's list itself as the result of getProcessedObjects.
        processedObjects = al;
    }

    /*
       * Returns the list of objects processed in the generation process.     *
       * @return the processed objects.
       */
    public ArrayList<Object> getProcessedObjects() {
        return processedObjects;
    }

    /**
     * Orientation comes from the landscape flag set while messages were appended. When the log has
     * no rows, no print dialog appears, and errors while printing are ignored.
     */
    private void btnPrint_actionPerformed(ActionEvent e) {
        PrinterJob pj = PrinterJob.getPrinterJob();
        PageFormat format = pj.defaultPage();
        if (landscape) {
            format.setOrientation(PageFormat.LANDSCAPE);
        } else {
            format.setOrientation(PageFormat.PORTRAIT);
        }
        Book book = createBook(format);
        if (book.getNumberOfPages() > 0) {
            try {
                if (pj.printDialog()) {
                    pj.setPageable(book);
                    pj.print();
                }
            } catch (Exception e1) {}
        }
    }


    private void btnSave_actionPerformed(ActionEvent e) {
        // Create a file chooser.
        if (fileToSave != null) {
            JFileChooser fd = new JFileChooser();
            // Create a file filter for txt files.
            String[] ext = new String[1];
            ext[0] = "txt";
            FileNameExtensionFilter filter = new FileNameExtensionFilter(res.getString("msgFileType"),
                                                                         ext);
            fd.setFileFilter(filter);
            fd.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // Preselect the file to save.
            fd.setCurrentDirectory(fileToSave.getParentFile());
            fd.setSelectedFile(fileToSave);

            int state = fd.showSaveDialog(this);
            File file = fd.getSelectedFile();
            // Proceeds only when the user confirmed a file in the dialog.
            if (file != null && JFileChooser.APPROVE_OPTION == state) {

                try {
                    // if currently selected file is the selected file skip (don't overwrite it)
                    if (!(file.getCanonicalPath() != null &&
                           fileToSave.getCanonicalPath() != null &&
                           fileToSave.getCanonicalPath().equalsIgnoreCase(file.getCanonicalPath()))) {
                        copyFileContent(fileToSave, file);
                    }
                } catch (Exception ex) {
                    ExceptionHandler.handle(ex);
                }
            }
        }
    }
    /**
     * Copies character by character from exportFile to newFile. It reads with FileReader's default
     * charset and writes in the charset mapped from the EXPORTCHARSET setting. Errors go to
     * ExceptionHandler, and both streams are closed in every case.
     */
    private void copyFileContent(File exportFile, File newFile) {
        // Open a stream to attach them to write in the new file.
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        // Get the locale system charset from settings.
        int chset =
            ProxyAppServer.getInstance().getIntegerSettingValue("EXPORTCHARSET");
        // Depending on the charset from the system setting, get the real charset.
        Charset exportCharset =
            Charset.forName(ABSStringUtils.getCharsetForSystemSetting(chset));
        FileReader fir = null;
        try {
            // The append flag is true exactly when the target exists, so an existing file keeps
            // its content and receives the copy at its end.
            fos = new FileOutputStream(newFile.getAbsolutePath(),
                    newFile.exists());
            osw = new OutputStreamWriter(fos, exportCharset);
            fir = new FileReader(exportFile);

            // Write down the new file.
            int idx = 0;
            int c = -1;
            while ((c = fir.read()) != -1) {
                osw.write(c);
                idx++;
                // Flushes the writer after every 1001 characters written.
                if (idx > 1000) {
                    osw.flush();
                    idx = 0;
                }
            }

            osw.flush();
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        } finally {
            // Each stream is closed in its own try, so a failure closing the reader still lets the
            // writer be flushed and closed.
            try {
                if (fir != null) {
                    fir.close();
                }
            } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, "");
            }
            try {
                if (osw != null) {
                    osw.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception ex) {
                ExceptionHandler.handleWithLogOnly(ex, "");
            }
        }


    }

    /**
     * Lays out the current log text as print pages in 8 point monospaced type, one row per log
     * line, stepping 8 points down. Each page starts with a page number line. The first page then
     * adds the title, padded with 25 spaces and in bold, and a blank line; later pages add only a
     * blank line. Row styles are taken by removing one entry per row from the front of fonts.
     */
    Book createBook(PageFormat defaultFormat) {
        Font font = new Font("Monospaced", Font.PLAIN, 8);
        Font fontIt = new Font("Monospaced", Font.ITALIC, 8);
        Font fontBold = new Font("Monospaced", Font.BOLD, 8);
        Book book = new Book();
        int pageHeight = (int)defaultFormat.getImageableHeight();
        // Text baselines start one font size below the imageable top and one font size to the
        // right of its left edge.
        int pageTop = (int)defaultFormat.getImageableY() + font.getSize();
        int pageLeft = (int)defaultFormat.getImageableX() + font.getSize();
        int row = 0;
        int numRows = 0;
        StringReader sr = null;
        try {
            String text = txtArea.getDocument().getText(0,
                    txtArea.getDocument().getLength());

            // Counts the rows to print from the same document text that the reader below goes
            // through.
            numRows = new StringTokenizer(text, "\n").countTokens();
            sr = new StringReader(txtArea.getDocument().getText(0,
                    txtArea.getDocument().getLength()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        LineNumberReader lnr = new LineNumberReader(sr);
        int xbase = pageLeft;
        int ybase = pageTop;
        int xstep = 0;
        int ystep = font.getSize();
        // Three rows per page are kept free. Example: an imageable height of 648 gives 81 rows of
        // 8 points, so 78 log lines fit per page.
        int numberOfLinesPerPage = (pageHeight / ystep) - 3;
        int pageNumber = 0;
        // A new PagePrinter is created after every appended page, including after the last row, so
        // the array needs pageCount + 1 slots. Example: 100 rows at 78 per page gives pageCount 2;
        // pages 0 and 1 are appended, and page 2 is created but never added.
        int pageCount = (numRows / numberOfLinesPerPage) + 1;
        PagePrinter[] page = new PagePrinter[pageCount + 1];
        Integer f = null;
        int x = xbase;
        int y = ybase;
        page[pageNumber] = new PagePrinter();
        page[pageNumber].addPrintElement(new PrintElement(res.getString("msgPage") +
                " : " + (pageNumber + 1), font, x, y));
        y += ystep;
        String head = this.getTitle();
        for (int i = 0; i < 25; i++)
            head = " " + head;
        page[pageNumber].addPrintElement(new PrintElement(head, fontBold, x, y));
        y += ystep;
        page[pageNumber].addPrintElement(new PrintElement(" ", font, x, y));
        y += ystep;
        for (row = 0; row < numRows; row++) {
            try {
                String contents = lnr.readLine();
                // Rows past the end of fonts print plain.
                if (!fonts.isEmpty())
                    f = (Integer)fonts.remove(0);
                else
                    f = 0;
                if (f.intValue() == 2) {
                    page[pageNumber].addPrintElement(new PrintElement(contents,
                            fontIt, x, y));
                } else if (f.intValue() == 1) {
                    page[pageNumber].addPrintElement(new PrintElement(contents,
                            fontBold, x, y));
                } else {
                    page[pageNumber].addPrintElement(new PrintElement(contents,
                            font, x, y));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            y += ystep;
            x = xbase;
            // We have contents for a full page of print.
            // Make a page format containing the print information
            // Append the page format to the print book
            // Create a new set of page contents
            // Reset x and y in preparation for the new page.
            if ((row + 1) % numberOfLinesPerPage == 0 ||
                row == numRows - 1) {
                book.append(page[pageNumber], defaultFormat);
                pageNumber++;

                page[pageNumber] = new PagePrinter();
                x = xbase;
                y = ybase;
                page[pageNumber].addPrintElement(new PrintElement(res.getString("msgPage") +
                        " : " +
                        (pageNumber + 1),
                        font, x, y));
                y += ystep;
                page[pageNumber].addPrintElement(new PrintElement(" ", font,
                        x, y));
                y += ystep;
            }
        }
        // With no rows the loop never appends a page, so the book is empty and
        // btnPrint_actionPerformed prints nothing.
        return book;
    }

    /**
     * Hook called when the user confirms cancelling and again when a finished dialog is disposed;
     * it does nothing here.
     */
    protected void processCancelled() {
        // Overridden by subclasses to react to cancellation.
    }

    /**
     * Single exit path for the title bar close, the Cancel/Close button, Escape and the end of the
     * countdown. While the process runs and cancelling is allowed, it only asks. On yes it marks
     * the run cancelled, which the process sees through isProcessCancelled, and the dialog stays
     * open either way. Otherwise it sends processFinished to each listener and removes it. Once
     * the process has ended, it also stops both timers, clears the queue and disposes the dialog.
     */
    void this_windowClosing(WindowEvent e) {
        // If process is not canceled and not finished
        if (userCanCancel && !processCanceled && !processFinished) {
            // If user confirmed stopping the process
            if (JOptionPane.YES_OPTION == JOptionPane.showConfirmDialog(this,
                    res.getString("msgDo_you_want_to_stop"),
                    //Question
                    res.getString("msgQuestion"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE)) {
                // The button stays disabled until endProcess enables it again.
                btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text"));
                btnCancelAndClose.setEnabled(false);
                processCanceled = true;
                processCancelled();
                return;
            }
            // Answering no leaves the process running and the dialog open.
            return;
        }
        // Closing: notify the listeners that the process is finished
        alreadyFinished = true;

        // Each listener is removed right after being notified, so a later pass through here
        // notifies no one again. A ConcurrentModificationException, for example from a listener
        // changing the list, ends the loop without an error.
        if (isCreateFinishedThread()) {
            new Thread() {
                public void run() {
                    try {
                        for (java.util.Iterator it =
                            processListeners.iterator();
                             it.hasNext();) {
                            ABSProcessListener pl =
                                (ABSProcessListener)it.next();
                            pl.processFinished();
                            it.remove();
                        }
                    } catch (java.util.ConcurrentModificationException e) {
                    }
                }
            }.start();
        } else {
            try {
                for (java.util.Iterator it = processListeners.iterator();
                     it.hasNext(); ) {
                    ABSProcessListener pl = (ABSProcessListener)it.next();
                    pl.processFinished();
                    it.remove();
                }
            } catch (java.util.ConcurrentModificationException ce) {
            }
        }
        // Only a finished process is torn down. After a cancel the dialog stays up until
        // endProcess and a later close.
        if (processFinished) {
            timerInsertString.removeActionListener(this);
            timerInsertString.stop();
            if (timer != null && timer.isRunning()) {
                timer.removeActionListener(this);
                timer.stop();
            }
            queue.clear();
            processCancelled();
            // Release resources on window close event
            this.dispose();
        }
    }

    /**
     * Handles both timers by source. For timerInsertString it writes every Pair after
     * lastIndexOfStringInserted into the document; for timer it runs the close countdown.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(timerInsertString)) {
            // Nothing to do when every queued Pair is already shown, or when the queue was cleared
            // behind the index.
            if (lastIndexOfStringInserted + 1 > queue.size())
                return;
            while (lastIndexOfStringInserted + 1 < queue.size()) {
                lastIndexOfStringInserted++;
                Pair pair =
                    (Pair)queue.get(lastIndexOfStringInserted);
                Document doc = txtArea.getDocument();
                try {
                    // A Pair with removeLen replaces that many characters at docLengthPrevious
                    // (the countdown digit). A normal Pair is appended at the end and records its
                    // start offset for later replacements.
                    if (pair.removeLen > 0) {
                        doc.remove(docLengthPrevious, pair.removeLen);
                    } else {
                        docLengthPrevious = doc.getLength();
                    }
                    doc.insertString(docLengthPrevious,
                            pair.msg, pair.attrib);
                    // Remembers how many characters this Pair added, so exactly that much can be
                    // removed when it is trimmed.
                    pair.msgLength =
                            (doc.getLength() - docLengthPrevious);
                    // Once the log start offset has reached maxBytesForLog, the oldest entry's
                    // text is deleted from the top and the entry is dropped, at most one per
                    // inserted message. The index is decremented because removing entry 0 shifts
                    // the later entries down. Example: with index 9, the Pair just written sits at
                    // 8 after the removal.
                    if (docLengthPrevious >= maxBytesForLog) {
                        Pair p = (Pair)queue.get(0);
                        if (p != null) {
                            lastIndexOfStringInserted--;
                            doc.remove(doc.getStartPosition().getOffset(),
                                    p.msgLength);
                            docLengthPrevious = doc.getLength();
                            queue.remove(0);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (counter == 0) {
                timerInsertString.stop();
            }
            return;
        } else if (e.getSource().equals(timer)) {
            // Each tick lowers the count. At zero the countdown timer stops, the dialog is closed
            // through this_windowClosing unless that already ran, and it is then hidden.
            counter--;

            if (counter == 0) {
                timer.stop();
                if (!alreadyFinished) {
                    this_windowClosing(null);
                }
                this.setVisible(false);
            }
            SimpleAttributeSet attrs = new SimpleAttributeSet();
            StyleConstants.setBold(attrs, true);
            try {
                // Queued with removeLen 1 so the drain replaces the leading digit of the countdown
                // line instead of appending a new line.
                queue.add(new Pair(""+counter,
                                                    attrs, 1));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Centres the dialog on the screen; a dialog larger than the screen is treated as screen
     * sized, which places it at 0,0.
     */
    private void centerDialog() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        this.setLocation((screenSize.width - frameSize.width) / 2,
                         (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Builds the controls. The constructor flags decide whether the progress bar, the auto close
     * box and the Save button are added. All buttons start disabled: startProcess enables Cancel,
     * and endProcess enables Cancel, Print and Save.
     */
    private void jbInit() {

        txtArea = new JTextPane();
        txtArea.setEditable(false);
        // Messages reach this pane only through its document API with attributes, not through
        // setText.
        txtArea.setContentType("text/rtf");

        cbAutoClose.setText(res.getString("cbAutoClose_Text"));
        // The box starts in the user's last saved choice, and its listener saves each change back.
        cbAutoClose.setSelected(LastUserProperties.isAutoCloseProgressDlg());
        if (showAutoCloseCheckBox) {

            cbAutoClose.addItemListener(ie -> {
                LastUserProperties.setAutoCloseProgressDlg(ie.getStateChange() == ItemEvent.SELECTED);
                // Unticking during the countdown stops it and leaves the dialog open; ticking
                // again does not restart it.
                if (timer != null && timer.isRunning()) {
                    if (ie.getStateChange() == ItemEvent.DESELECTED) {
                        timer.stop();
                    }
                }
            });
        } else {
            // With the box hidden it is forced off, so endProcess never starts the countdown.
            cbAutoClose.setSelected(false);
        }

        btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text1"));
        btnCancelAndClose.setIcon(ABSIconProvider.getInstance().
                                  getImageIcon("/obvatia/icons/Cancel.gif"));
        btnCancelAndClose.setEnabled(false);
        btnCancelAndClose.addActionListener(e -> {
            this_windowClosing(null);
        });
        /* ESCAPE */
        AbstractAction closeAction = new AbstractAction(
                "close") {

            public void actionPerformed(ActionEvent e) {
                this_windowClosing(null);
            }
        };
        // Escape, on key release anywhere in the dialog, runs the same close logic as the button.
        btnCancelAndClose.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).
                put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true),
                    "close");
        btnCancelAndClose.getActionMap().
                put(closeAction.getValue(Action.NAME), closeAction);
        /* ESCAPE END */

        btnPrint.setText(res.getString("btnPrint_Text"));
        btnPrint.setIcon(ABSIconProvider.getInstance().
                         getImageIcon("/obvatia/icons/Print.gif"));
        btnPrint.setEnabled(false);
        btnPrint.addActionListener(e -> {
            btnPrint_actionPerformed(e);
        });

        btnSave.setText(res.getString("btnSave_Text"));
        btnSave.setIcon(ABSIconProvider.getInstance().
                        getImageIcon("/obvatia/icons/RptSave.gif"));
        btnSave.setEnabled(false);
        // Without showSaveAction the Save button is neither wired nor added to the panel.
        if (showSaveAction) {
            btnSave.addActionListener(e -> {
                btnSave_actionPerformed(e);
            });
        }
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.getViewport().setPreferredSize(new Dimension(400, 200));
        scrollPane.getViewport().add(txtArea, null);

        JPanel panelButtons = new JPanel();
        panelButtons.add(btnCancelAndClose);
        panelButtons.add(btnPrint);
        if (showAutoCloseCheckBox) {
            panelButtons.add(cbAutoClose);
        }
        if (showSaveAction) {
            panelButtons.add(btnSave);
        }
        JPanel panelBottom = new JPanel();
        panelBottom.setLayout(new BorderLayout());
        if (useProgressBar) {
            panelBottom.add(progressBar, BorderLayout.NORTH);
        }
        panelBottom.add(panelButtons, BorderLayout.CENTER);
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        getContentPane().add(panelBottom, BorderLayout.SOUTH);
    }

    /**
     * One printed page that draws all of its PrintElements whenever asked, for any page index.
     * createBook appends a separate PagePrinter to the Book for each page.
     */
    static class PagePrinter implements Printable {
        Vector pageContents = new Vector();

        public PagePrinter() {
        }

        // Print out already prepared page contents
        public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
            java.util.Enumeration printElements = pageContents.elements();
            while (printElements.hasMoreElements()) {
                PrintElement pe = (PrintElement)printElements.nextElement();
                pe.print(g);
            }
            return PAGE_EXISTS;
        }

        // Append an element to the content of this page
        public void addPrintElement(JModalGenerationProgress.PrintElement pe) {
            pageContents.addElement(pe);
        }
    }

    // Contains one element of text or one graphic line
    // which may be appended to pageContents inside PagePrinter.
    class PrintElement {
        /**
         * Chooses which constructor's fields print uses; only TEXT elements are created by
         * createBook.
         */
        static final int TEXT = 1;
        static final int GRAPHICS = 2;
        int type;
        String text;
        Font font;
        String shape;
        int x;
        int y;
        int width;
        int height;

        // Create a  text element with the given attributes
        public PrintElement(String text, Font font, int x, int y) {
            type = TEXT;
            this.text = text;
            this.font = font;
            this.x = x;
            this.y = y;
        }

        // Create a graphics element with the given attributes
        public PrintElement(String shape, int x, int y,
                            int width, int height) {
            type = GRAPHICS;
            // Upper-cased so print matches LINE, OVAL and RECTANGLE regardless of the caller's
            // case.
            this.shape = shape.toUpperCase();
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        /**
         * Draws with its own font, then restores the caller's font so elements on one page do not
         * affect each other. Tabs become spaces before text is drawn. For LINE, width and height
         * are the end point's coordinates; for OVAL and RECTANGLE they are the size.
         */
        public void print(Graphics g) {
            Font oldFont = g.getFont();
            if (type == TEXT) {
                g.setFont(font);
                text = text.replace('\t', ' ');
                g.drawString(text, x, y);
            } else if (type == GRAPHICS) {
                if ("LINE".equals(shape)) {
                    g.drawLine(x, y, width, height);
                } else if ("OVAL".equals(shape)) {
                    g.drawOval(x, y, width, height);
                } else if ("RECTANGLE".equals(shape)) {
                    g.drawRect(x, y, width, height);
                }
            }
            g.setFont(oldFont);
        }
    }

    /**
     * internal class for rolling area.
     */
    class Pair {
        /** log message.*/
        public String msg;
        /** formatting attributes. */
        public SimpleAttributeSet attrib;
        /** bytes to remove.*/
        public int removeLen;
        /** bytes inserted. */
        public int msgLength;
        /**
         * create object.
         * @param msg the message
         * @param attrib attributes
         */
        public Pair(String msg, SimpleAttributeSet attrib) {
            // removeLen 0 means the message is appended rather than replacing text.
            this(msg, attrib, 0);
        }

        /**
         * create object.
         * @param msg the message
         * @param attrib attributes
         * @param removeLen the length to remove
         */
        public Pair(String msg, SimpleAttributeSet attrib, int removeLen) {
            // msgLength stays 0 until actionPerformed inserts the text and measures it.
            this.removeLen = removeLen;
            this.msg = msg;
            this.attrib = attrib;
            msgLength = 0;
        }
    }

    // Interface IProgressListener
    /**
     * Returns if active process is canceled.
     * @return if active process is canceled.
     */
    public boolean isProcessCancelled() {
        return processCanceled;
    }

    /**
     * Returns if active process has ended.
     * @return if active process has ended.
     */
    public boolean isProcessEnded() {
        // True from endProcess on.
        return processFinished;
    }

    /**
     * Returns if active process is started.
     * @return if active process is started.
     */
    public boolean isProcessStarted() {
        return processStarted;
    }

    /**
     * Set the current progress of the progress bar.
     * @param aCurrentNoOfUnitsBar the new current number of units.
     */
    public void setCurrentNoOfUnitsBar(int aCurrentNoOfUnitsBar) {
        // Whole units as a percentage, using integer division. Example: 3 of 8 units gives 300/8 =
        // 37.
        currentNoOfUnitsbar = aCurrentNoOfUnitsBar;
        if (noOfUnitsBar > 0) {
            progressBar.setValue((100 * currentNoOfUnitsbar) / noOfUnitsBar);
        }
    }

    /**
     * Set the current progress of the progress bar.
     * @param aCurrentNoOfSubUnitsBar the new sub units value.
     */
    public void setCurrentNoOfSubunitsBar(int aCurrentNoOfSubUnitsBar) {
        // Adds the share of the current unit: each unit is worth 100/noOfUnitsBar percent, split
        // into noOfSubunitsBar parts. Example: with 4 units, 1 done, 10 subunits and 5 done,
        // 100*1/4 = 25 plus 5*100/(4*10) = 12 gives 37.
        currentNoOfSubunitsBar = aCurrentNoOfSubUnitsBar;
        if (noOfUnitsBar > 0) {
            progressBar.setValue((100 * currentNoOfUnitsbar) / noOfUnitsBar +
                    (noOfSubunitsBar == 0 ? 0 :
                                            ((currentNoOfSubunitsBar * 100) /
                                              (noOfUnitsBar *
                                               noOfSubunitsBar))));
        }
    }

    /**
     * Increment the current progress of the progress bar.
     */
    public void incrementBar() {
        // Leaves the subunit count as it is; only setNoOfSubunitsBar resets it.
        currentNoOfUnitsbar++;
        if (noOfUnitsBar > 0) {
            progressBar.setValue((100 * currentNoOfUnitsbar) / noOfUnitsBar);
        }
    }

    /**
     * Increment the current subunit progress of the progress bar.
     */
    public void incrementSubUnitsBar() {
        // Uses the same formula as setCurrentNoOfSubunitsBar.
        currentNoOfSubunitsBar++;
        if (noOfUnitsBar > 0) {
            progressBar.setValue((100 * currentNoOfUnitsbar) / noOfUnitsBar +
                                  (noOfSubunitsBar == 0 ? 0 :
                                  ((currentNoOfSubunitsBar * 100) /
                                    (noOfUnitsBar * noOfSubunitsBar))));
        }
    }

    /**
     * Sets the callback object.
     * @param aCallbackObject new callback object.
     */
    public void setCallbackObject(CallbackObject aCallbackObject) {
        // endProcess ends this callback with the server through its identifier.
        callbackObject = aCallbackObject;
    }

    /**
     * Returns the callback object.
     * @return the callback object, or null if none was set.
     */
    public CallbackObject getCallbackObject() {
        return callbackObject;
    }
    // Interface IProgressListener

    public void setFileToSave(File fileToSave) {
        // Gives the Save button a source to copy from.
        this.fileToSave = fileToSave;
    }

    /**
     * startProcess reads this when enabling the Cancel button, and this_windowClosing reads it on
     * every close.
     */
    public void setUserCanCancel(boolean userCanCancel) {
        this.userCanCancel = userCanCancel;
    }

    public boolean isUserCanCancel() {
        return userCanCancel;
    }

    public boolean isCreateFinishedThread() {
        return createFinishedThread;
    }

    /**
     * Read only when the dialog is being closed.
     */
    public void setCreateFinishedThread(boolean createFinishedThread) {
        this.createFinishedThread = createFinishedThread;
    }
}
