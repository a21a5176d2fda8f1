/*
 * Shows a log window for a long-running process. Callers push plain, error ('~' prefix) or warning
 * ('^' prefix) messages into a synchronized queue, and a 500 ms Swing timer moves them into the
 * styled text pane, cutting the oldest text once the log passes a length limit. The expected order
 * is startProcess, then messages and progress-bar units, then endProcess. endProcess summarises
 * errors and warnings and, when auto-close is ticked and nothing went wrong, closes the window at
 * once or after a one-second countdown. Closing always passes through this_windowClosing, which
 * either cancels a running process after confirmation or notifies and drops the listeners and
 * disposes the frame; the log can also be printed through createBook or saved as text.
 */
package obvatia.util;

import obvatia.callback.CallbackObject;
import obvatia.callback.ICallbackManager;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * A progress dialog for a longer processing.
 */
public class JGenerationProgress extends JFrame implements IProgressListener, ActionListener
{
    /**
     * Close time used instead of the user setting when a callback manager is given; it becomes the
     * starting value of the countdown in seconds.
     */
    public static final int PROCESS_WINDOW_CLOSE_TIME_SYSTEM_SETTING = 9999;
    
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("JGenerationProgress_Res");

    public static final Color WARNING_COLOR = Color.blue;
    public static final Color ERROR_COLOR = ABSStyleProperties.NEW_RED_COLOR;
    /**
     * Holds messages in arrival order. Entries stay in the list after insertion so their recorded
     * lengths can later be used to cut the oldest text off the document.
     */
    private transient List<Pair> queue = Collections.synchronizedList(new LinkedList<Pair>());
    /**
     * Queue index of the last pair written into the document, where -1 means nothing has been
     * inserted yet. It is decremented whenever the head of the queue is dropped, so it keeps
     * pointing at the same pair.
     */
    private int lastIndexOfStringInserted;
    /**
     * Document offset where the last appended message was inserted; pairs with a removeLen
     * overwrite text starting at this offset.
     */
    private int docLengthPrevious;
    private Timer timerInsertString;
    private JTextPane txtArea;
    private JProgressBar progressBar = new JProgressBar();
    private JCheckBox cbAutoClose = new JCheckBox();
    private JButton btnCancelAndClose = new JButton();
    private JButton btnPrint = new JButton();
    private JButton btnSave = new JButton();
    private boolean useProgressBar = false;

    private boolean showGenerationTime   = false;
    /**
     * Whether dialog is to allow the auto-close checkbox
     * to show up.
     */
    private boolean showAutoCloseCheckBox = true;

    private boolean showSaveAction = false;
    private long startTime = System.currentTimeMillis();
    private boolean processCanceled = false;
    private boolean processFinished = false;
    private boolean processStarted = false;
    private CallbackObject callbackObject = null;
    private ArrayList<Object> processedObjects = new ArrayList<Object>();
    private transient List<ABSProcessListener> processListeners = new ArrayList<ABSProcessListener>();
    int line = 0;
    private int noOfSubunitsBar = 0;
    /**
     * Units and subunits feed a 0..100 percentage, with each unit split into noOfSubunitsBar
     * steps.
     */
    private int noOfUnitsBar = 1;
    private int currentNoOfUnitsbar = 0;
    private int currentNoOfSubunitsBar = 0;
    // Autoclose related fields:
    private Timer timer;
    /**
     * Seconds left before auto-close. A value of 0 makes dontCount true, so endProcess closes the
     * window immediately.
     */
    private int counter = 0;
    private int errorCount = 0;
    private int warningCount = 0;
    /**
     * One entry per appended message: 0 plain, 1 error, 2 warning. createBook consumes these
     * entries to pick the font for each printed row.
     */
    private List<Integer> fonts = null;
    /**
     * Turns true once any message longer than 95 characters arrives and then stays true; it
     * selects landscape orientation for printing.
     */
    private boolean landscape = false;
    // used in window closing:
    private boolean alreadyFinished;
    
    // once the log document reaches this length, the oldest message is cut off from its beginning.
    private long maxBytesForLog;
    private File fileToSave = null;

    /**
     * Whether there's a possibility to close this window without 
     * letting the algorithm execute, i.e. whether the process is cancelable
     * from within the dialog.
     */
    private boolean userCanCancel = true;

    /**
     * When true, listeners receive processFinished on a separate thread instead of the closing
     * thread.
     */
    private boolean createFinishedThread = false;
    /**
     * True when the close time is 0, meaning endProcess closes at once instead of counting down.
     */
    private boolean dontCount = false;
    
    /**
     * Makes only the first setNoOfUnitsBar call reset the bar range to 0..100.
     */
    private boolean firstTime = true;

    private transient ICallbackManager callbackManager;
    
    /**
     * Set when a callback manager is given. It skips reading and storing the auto-close preference
     * in LastUserProperties.
     */
    private boolean applicationServerContext = false;

    public JGenerationProgress(String title)
    {
        this(title, true, false, true, 50000L);
    }

    public JGenerationProgress(String title, boolean showGenerationTime, boolean useProgressBar)
    {
        this(title, showGenerationTime, useProgressBar, true, 50000L);
    }

    public JGenerationProgress(String title, boolean showGenerationTime, boolean useProgressBar,
                                boolean showAutoCloseCheckBox, long maxBytesForLog)
    {
        this(title, showGenerationTime, useProgressBar, showAutoCloseCheckBox, maxBytesForLog, false);
    }

    public JGenerationProgress(String title, boolean showGenerationTime, boolean useProgressBar,
                               boolean showAutoCloseCheckBox, long maxBytesForLog, boolean showSaveAction)
    {
        this(title, showGenerationTime, useProgressBar, showAutoCloseCheckBox, maxBytesForLog, showSaveAction, null);
    }

    public JGenerationProgress(String title, boolean showGenerationTime, boolean useProgressBar,
                               boolean showAutoCloseCheckBox, long maxBytesForLog, boolean showSaveAction, ICallbackManager callbackManager)
    {
        this.showGenerationTime = showGenerationTime;
        this.useProgressBar = useProgressBar;
        this.showAutoCloseCheckBox = showAutoCloseCheckBox;
        if(useProgressBar){
            progressBar.setStringPainted(true);
        }
        this.fonts = new ArrayList<Integer>();
        this.maxBytesForLog = maxBytesForLog;
        this.showSaveAction = showSaveAction;
        this.callbackManager = callbackManager;
        try
        {
            // This must run before jbInit, because jbInit reads applicationServerContext to decide
            // whether to load the saved auto-close preference.
            if(callbackManager != null){
                // application server context: fixed close time, no user settings
                counter = PROCESS_WINDOW_CLOSE_TIME_SYSTEM_SETTING;
                applicationServerContext = true;
            }
            else {
                // Reads the user's close time in seconds. Any failure is handled and leads to
                // counter 0, which means immediate close.
                counter = ProxyAppServer.getInstance().getIntegerSettingValue(
                    "PROCESSWINDOWCLOSETIME");
            }
        }
        catch (Exception ex)
        {
            ExceptionHandler.handle(ex);
            counter = 0;
        }

        if (counter == 0) dontCount = true;
        else dontCount = false;
        
        jbInit();
        setTitle(title);
        Image img = ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png");
        setIconImage(img);
        // Closing the frame is routed to this_windowClosing, so a running process is cancelled
        // with confirmation instead of the frame just disappearing.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                JGenerationProgress.this.this_windowClosing(e);
            }

        });
        txtArea.setFont(new java.awt.Font("Courier new", Font.PLAIN, 12));
        this.setVisible(false);
        this.pack();
        centerDialog();
        lastIndexOfStringInserted = -1;
        // Every 500 ms this timer reaches actionPerformed, which drains the queue into the
        // document on the Swing event thread.
        timerInsertString = new Timer(500, this);
        timerInsertString.start();

    }

    public int getErrorCount()
    { return this.errorCount; }

    public void addABSProcessListener(ABSProcessListener pl)
    { this.processListeners.add(pl); }

    public void removeABSProcessListener(ABSProcessListener pl)
    { this.processListeners.remove(pl); }

    /**
     * Each message setter ends in appendMessageToWindow, which only queues the text; the document
     * changes later, on the timer.
     */
    public synchronized void setMessage(String msg)
    { appendMessageToWindow(msg); }

    /**
     * A leading '~' marks an error. Text passed to setMessage that already starts with '~' or '^'
     * is styled the same way.
     */
    public synchronized void setErrorMessage(String msg)
    { setMessage("~" + msg); }

    public synchronized void setWarningMessage(String msg)
    { setMessage("^" + msg); }

    /**
     * Shown as an ordinary message, with no prefix added.
     */
    public synchronized void setCancelledMessage(String msg)
    { setMessage(msg); }


    /**
     * Wypisuje wiele komunikatów.
     *
     * @param al
     */
    public void appendMessagesToWindow(ArrayList<String> al)
    {
        // Null or empty lists are ignored. Each element goes through appendMessageToWindow in
        // order, so empty strings inside the list are skipped as well.
        if (al == null || al.isEmpty()) return;
        Iterator it = al.iterator();
        while (it.hasNext())
        {
            String temps = (String)it.next();
            appendMessageToWindow(temps);
        }
    }

    /**
     * Dodaje jedna wiadomosc do kolejki wyswietlania. Prefiks '~' oznacza blad, '^' ostrzezenie.
     *
     * @param msg
     */
    private void appendMessageToWindow(String msg)
    {
        // Null or empty messages are dropped and add no fonts entry.
        if (msg == null || msg.isEmpty()) return;
        SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
        int f = 0;
        // The marker character is stripped before display, and the error counter feeds the summary
        // in endProcess.
        if (msg.charAt(0) == '~') {
            StyleConstants.setForeground(simpleAttributeSet, ERROR_COLOR);
            StyleConstants.setItalic(simpleAttributeSet, true);
            msg = msg.substring(1);
            errorCount++;
            f = 1;
            if (landscape == false) {
                // Example: a 120-character message sets landscape to true for the rest of the
                // dialog's life.
                landscape = msg.length() > 95;
            }
        }
        else if (msg.charAt(0) == '^') {
            StyleConstants.setForeground(simpleAttributeSet, WARNING_COLOR);
            StyleConstants.setItalic(simpleAttributeSet, true);
            msg = msg.substring(1);
            warningCount++;
            f = 2;
            if (landscape == false) {
                landscape = msg.length() > 95;
            }
        }
        else {
            StyleConstants.setForeground(simpleAttributeSet, Color.black);
            StyleConstants.setItalic(simpleAttributeSet, false);
            if (landscape == false) {
                landscape = msg.length() > 95;
            }
        }
        StyledDocument doc = (StyledDocument)txtArea.getDocument();
        msg += "\n";
        // The message is only queued here. The trailing newline puts each message on its own line
        // in the document.
        queue.add(new Pair(msg, simpleAttributeSet));
        try{
            // The caret moves to the end of the text already inserted; this queued message is not
            // in the document yet.
            txtArea.setCaretPosition(doc.getLength());
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps fonts in the same order as the queued messages, so printing can style each row.
        fonts.add(Integer.valueOf(f));
    } // appendMessageToWindow(String msg)

    public void startProcess()
    {
      // startTime is reset here, so the time reported by endProcess covers only the work after
      // this call.
      processStarted = true;
      this.setVisible(true);
      startTime = System.currentTimeMillis();
      if (showGenerationTime)
         appendMessageToWindow(res.getString("msgStart_process"));

      // The cancel button becomes usable only if userCanCancel was set before this call.
      btnCancelAndClose.setEnabled(userCanCancel);
      for(ABSProcessListener pl : this.processListeners)
         pl.processStarted();
   } // startProcess()

   public void endProcess()
   {
      if (this.showGenerationTime)
      {
         long endTime = System.currentTimeMillis();
         // Elapsed seconds are shown as h:m:s without zero padding. For example, 3725 s gives
         // hours 1, minutes (3725-3600)/60 = 2 and seconds 3725-120-3600 = 5, printed as 1:2:5.
         long diff = (endTime - startTime) / 1000;

         long hours = diff / 3600L;
         long minutes = (diff - 3600 * hours) / 60;
         long seconds = diff - (60 * minutes)-(3600*hours);

         appendMessageToWindow(res.getString(
            "msgEnd_generation_Total") + " " + hours + ":" + minutes + ":" + seconds + " h:m:s");
      }

      // From now on, this_windowClosing disposes the window instead of asking to cancel.
      processFinished = true;

      this.btnSave.setEnabled(true);

      btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text"));
      btnCancelAndClose.setEnabled(true);
      btnPrint.setEnabled(true);

      // The bar is filled to its maximum whatever units were reported.
      progressBar.setValue(progressBar.getMaximum());

      // Auto-close runs only when the checkbox is ticked. With any errors or warnings the window
      // stays open with a bold summary; otherwise the OK sound plays and the countdown starts.
      if (cbAutoClose.isSelected())
      {
         if ((errorCount + warningCount) != 0)
         {
            SimpleAttributeSet attrs = new SimpleAttributeSet();
            StyleConstants.setBold(attrs, true);
            try{
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getProcessErrorSound());
                queue.add(new Pair(res.getString(
                 "msgThere_are") + " " + errorCount + " " + res.getString("msgErrors_and") + " " + warningCount + " " + res.getString(
                 "msgWarnings_The_dialog"), attrs));
            }catch (Exception ex) {
                    ex.printStackTrace();
            }

         } // if there were errors:
         else
         {
            SimpleAttributeSet attrs = new SimpleAttributeSet();
            StyleConstants.setBold(attrs, true);

            try{
                SoundPlayer.playSound(ABSSoundsProvider.getInstance().getProcessOkSound());
                // This text has no trailing newline. Later countdown pairs with removeLen 1
                // replace text at its start.
                queue.add(new Pair(counter + " " + res.getString("msgSeconds_to_close_"), attrs));
            }catch (Exception ex) {
                ex.printStackTrace();
            }

            // With close time 0 the window closes right away; alreadyFinished keeps the closing
            // logic from running twice.
            if (dontCount) {
                if (!alreadyFinished) {
                  this_windowClosing(null);
                }
                setVisible(false);
            }
            else {
               // Each one-second tick reaches actionPerformed, which decrements counter.
               timer = new Timer(1000, this);
               timer.start();
            }
         } // if there were no errors
      } // if autoclose:

      try{
          // Ends the server-side callback registered for this process, fetching a manager from
          // ProxyAppServer when none was given. Failures are only logged, so afterEndProcess still
          // runs.
          if(callbackObject != null) {
              if(callbackManager == null) {
                  callbackManager = ProxyAppServer.getInstance().getCallbackManager(null);
              }
              callbackManager.endCallbackObject(callbackObject.getIdentifier());
          }
      }
      catch (Exception e) {
          ExceptionHandler.addToLog(e.getMessage());
      }
      afterEndProcess();
   } // void endProcess()

   /**
    * Metoda sluzy do ewentualnie przedefiniowania w dzieciaku. Jest wywolywana
    * po wykonaniu metody endProcess() przez skladnik zasadniczy.
    */
   public void afterEndProcess()
   {}

   public void setNoOfUnitsBar(int noOfUnitsBar)
   {
      // Only the first call resets the range to 0..100; later calls just change the divisor used
      // for the percentage.
      this.noOfUnitsBar = noOfUnitsBar;
      
      if(firstTime){
          progressBar.setMinimum(0);
          progressBar.setMaximum(100);
          progressBar.setValue(0);
          progressBar.setStringPainted(true);
          
          firstTime = false;
      }
      
   }

   public void setNoOfSubunitsBar(int noOfSubUnitsBar)
   {
       
      // A subunit count of 0 is stored as 1 so subunit percentages never divide by zero. The
      // subunit position restarts at 0.
      this.noOfSubunitsBar = noOfSubUnitsBar;
      if(noOfSubunitsBar == 0)
          noOfSubunitsBar = 1;
      
      this.currentNoOfSubunitsBar = 0;
 
   }

   public void setProcessedObjects(ArrayList<Object> al)
   {
      this.processedObjects = al;
   }

   public ArrayList<Object> getProcessedObjects()
   {
      return this.processedObjects;
   }

   private void btnPrint_actionPerformed(ActionEvent e)
   {
      final PrinterJob pj = PrinterJob.getPrinterJob();
      PageFormat format = pj.defaultPage();

      // Orientation follows the landscape flag. Note that createBook removes entries from
      // this.fonts as it lays out rows.
      format.setOrientation(this.landscape ? PageFormat.LANDSCAPE : PageFormat.PORTRAIT);

      try
      {
         Book book = createBook(format, this.getTitle(), txtArea.getDocument().getText(0, txtArea.getDocument().getLength()), res.getString("msgPage"), this.fonts);
         // The printer dialog appears only when there is at least one page; cancelling the dialog
         // skips printing.
         if (book.getNumberOfPages() > 0 && pj.printDialog())
         {
            pj.setPageable(book);
            pj.print();
         }
      }
      catch(BadLocationException e1)
      {
         ExceptionHandler.handleWithLogOnly(e1, "");
      }
      catch(Exception e1){

      }
   } // btnPrint_actionPerformed(ActionEvent e)

    private void btnSave_actionPerformed(ActionEvent e)
    {
        // Saving does nothing unless fileToSave was set. That file becomes the chooser's starting
        // folder and its preselected file.
        if(fileToSave!= null){

            JFileChooser fd = new JFileChooser();
            String[] ext = new String[1];
            ext[0] = "txt";

            FileNameExtensionFilter filter = new FileNameExtensionFilter(res.getString("msgFileType"), ext);
            fd.setFileFilter(filter);
            fd.setFileSelectionMode(JFileChooser.FILES_ONLY);
            fd.setCurrentDirectory(fileToSave.getParentFile());
            fd.setSelectedFile(fileToSave);

            int state = fd.showSaveDialog(JGenerationProgress.this);
            File file = fd.getSelectedFile();
            if (JFileChooser.APPROVE_OPTION == state && file != null)
            {
               try
               {
                  if (file.getCanonicalPath() != null && fileToSave.getCanonicalPath() != null)
                  {
                     // Choosing the same path as fileToSave (canonical path, compared
                     // case-insensitively) returns without writing anything.
                     if (fileToSave.getCanonicalPath().equalsIgnoreCase(file.getCanonicalPath()))
                     {
                        return;
                     }
                  }
                  // Writes the plain document text without styles. The stream is closed in finally
                  // even if reading the text fails.
                  PrintStream out = new PrintStream(file);
                  try
                  {
                     String text = txtArea.getDocument().getText(0, txtArea.getDocument().getLength());

                     out.print(text);
                  }
                  catch (Exception ex)
                  {
                     ExceptionHandler.handle(ex);
                  }
                  finally
                  {
                     out.close();
                  }
               }
               catch (Exception ex)
               {
                  ExceptionHandler.handle(ex);
               }
            }
        }
    } // btnSave_actionPerformed(ActionEvent e)

    /**
     * One printed page. It draws all of its elements on every print call and always reports
     * PAGE_EXISTS; the Book decides how many pages exist.
     */
    static class PagePrinter implements Printable
    {
        private List<PrintElement> pageContents = new ArrayList<PrintElement>();

        public PagePrinter()
        {
        }

        public int print(Graphics g, PageFormat pageFormat, int pageIndex)
        {
            Iterator<PrintElement> printElements = pageContents.iterator();
            while (printElements.hasNext())
            {
                PrintElement pe = printElements.next();
                pe.print(g);
            }

            return Printable.PAGE_EXISTS;
        }

        public void addPrintElement(PrintElement pe)
        {
            pageContents.add(pe);
        }

    } // class PagePrinter

    /**
     * A positioned item on a page: either a text line in a given font, or a shape named by a
     * string.
     */
    static class PrintElement
    {
        static final int TEXT = 1;
        static final int GRAPHICS = 2;

        int type;
        String text;
        Font font;
        String shape;
        int x, y;
        int width, height;

        public PrintElement(String text, Font font, int x, int y)
        {
            this.type = TEXT;
            this.text = text;
            this.font = font;
            this.x = x;
            this.y = y;
        }

        public PrintElement(String shape, int x, int y, int width, int height)
        {
            this.type = GRAPHICS;
            // Shape names are upper-cased so that "line" or "Oval" match the checks in print.
            this.shape = shape.toUpperCase();
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public void print(Graphics g)
        {
            Font oldFont = g.getFont();

            if ( type == TEXT )
            {
                g.setFont(font);
                // Tabs become single spaces before drawing, and the stored text is changed as
                // well.
                text = text.replace('\t', ' ');
                g.drawString(text, x, y);
            }
            else if ( type == GRAPHICS )
            {
                // For LINE, width and height act as the end-point coordinates, since drawLine
                // takes x2 and y2.
                if ( "LINE".equals(shape) ) g.drawLine(x, y, width, height);
                else if ( "OVAL".equals(shape) ) g.drawOval(x, y, width, height);
                else if ( "RECTANGLE".equals(shape) ) g.drawRect(x, y, width, height);
            }
            // Restoring the previous font keeps this element's font from leaking into later
            // drawing.
            g.setFont(oldFont);
        }
    } // class PrintElement

    /**
     * Lays the text out line by line in 8-point monospaced type. Each page starts with a page
     * label, and the first page also carries the title. Row styles come from fonts in order (1
     * bold, 2 italic, anything else plain), and each entry is removed from the list as it is used.
     */
    public static Book createBook(PageFormat defaultFormat, final String title, final String text, final String pageLabel, List<Integer> fonts)
    {
      final Font font = new Font("Monospaced", Font.PLAIN, 8);
      final Font fontIt = new Font("Monospaced", Font.ITALIC, 8);
      final Font fontBold = new Font("Monospaced", Font.BOLD, 8);

      Book book = new Book();

      // printable area of the page
      final int pageHeight = (int)defaultFormat.getImageableHeight();
      // Top and left margins add one font height (8 points) inside the imageable area.
      final int pageTop = (int)defaultFormat.getImageableY() + font.getSize();
      final int pageLeft = (int)defaultFormat.getImageableX() + font.getSize();

      int row = 0;
      int numRows = 0;
      StringReader sr = null;
      try {
          // Counts the rows split on "\n". Trailing empty strings are dropped, so text ending in a
          // newline adds no empty row.
          numRows = (int) Pattern.compile("\n").splitAsStream(text).count();
          sr = new StringReader(text);
      } catch (Exception ex) {
          ex.printStackTrace();
      }
      if(sr == null) return book;
      LineNumberReader lnr = new LineNumberReader(sr);

      // set up all the print elements
      final int xbase = pageLeft;
      final int ybase = pageTop;
      final int ystep = font.getSize();
      // Three rows per page are reserved for the header. Example: an imageable height of 648 with
      // 8-point steps gives 648/8 - 3 = 78 rows per page.
      final int numberOfLinesPerPage = pageHeight / ystep - 3;
      int pageNumber = 0;
      int x, y, pageCount;
      // Example: 200 rows give 200/78 + 1 = 3 pages. The array has one extra slot because a fresh
      // page is created after the last one is appended.
      pageCount = numRows / numberOfLinesPerPage + 1;
      PagePrinter[] page = new PagePrinter[pageCount + 1];
      String head = "", contents = null;
      Integer f= null;

      x = xbase;
      y = ybase;

      page[pageNumber] = new PagePrinter();
      page[pageNumber].addPrintElement(new PrintElement(pageLabel + " : " +
              (pageNumber + 1), font, x, y));
      y += ystep;

      head = title;
      // The title is indented by 25 spaces on the first page.
      for(int i=0; i<25; i++){
          head = " " + head;
      }
      page[pageNumber].addPrintElement(new PrintElement(head, fontBold, x, y));
      y += ystep;
      page[pageNumber].addPrintElement(new PrintElement(" ", font, x, y));
      y += ystep;

      for (row = 0; row < numRows; row++)
      {
        try {
          contents = lnr.readLine();
          // Once fonts runs out, the remaining rows print plain.
          if(!fonts.isEmpty()){
              f = fonts.remove(0);
          }
          else{
              f = 0;
          }
          // Warnings print in italic and errors in bold, while on screen both are shown in italic.
          if(f==2){
              page[pageNumber].addPrintElement(new PrintElement(contents, fontIt, x, y));
          }
          else if(f==1){
              page[pageNumber].addPrintElement(new PrintElement(contents, fontBold, x, y));
          }
          else{
              page[pageNumber].addPrintElement(new PrintElement(contents, font, x, y));
          }
        } catch (Exception e) {
            e.printStackTrace();
        }
        y += ystep;
        x = xbase;
        // A page is appended after every numberOfLinesPerPage rows and after the last row; with 78
        // rows per page that is after rows 78, 156 and the final one. The new page that follows
        // (label and blank line, no title) is appended only if more rows fill it.
        if ( ((row+1) % numberOfLinesPerPage == 0) || row == numRows-1 )
        {
          book.append(page[pageNumber], defaultFormat);
          pageNumber++;
          page[pageNumber] = new PagePrinter();
          x = xbase;
          y = ybase;
          page[pageNumber].addPrintElement(new PrintElement(pageLabel + " : " +
              (pageNumber + 1), font, x, y));
          y += ystep;
          page[pageNumber].addPrintElement(new PrintElement(" ", font, x, y));
          y += ystep;
        }
      } // for (row = 0; row < numRows; row++)

      return book;
   } // createBook(PageFormat defaultFormat, final String title, final String text, final String pageLabel, List<Integer> fonts)

   /**
    * Metoda sluzy do ewentualnego przedef. w dzieciaku, kiedy proces zostal anulowany.
    */
   protected void processCancelled(){
   }

   void this_windowClosing(WindowEvent e)
   {
    // While the process is running and can be cancelled, the user must confirm. The process is
    // then marked cancelled and processCancelled runs, but the window stays open.
    if((userCanCancel)&&(!processCanceled)&&(!processFinished))
    {
        if(JOptionPane.YES_OPTION != JOptionPane.showConfirmDialog(this, res.getString("msgDo_you_want_to_stop"), res.getString("msgQuestion"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE)) return;
        btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text"));
        btnCancelAndClose.setEnabled(false);
        processCanceled = true;
        processCancelled();
    }
     else {
        // Reached when cancelling is not allowed, or the process is already cancelled or finished.
        // Each listener gets processFinished once and is removed, so a repeated close does not
        // notify it again.
        alreadyFinished = true;
        if(isCreateFinishedThread()){
            new Thread(){
                public void run() {
                    try {
                    Iterator<ABSProcessListener> it = JGenerationProgress.this.processListeners.iterator();
                    while(it.hasNext()) {
                        ABSProcessListener pl = it.next();
                        pl.processFinished();
                        it.remove();
                    }
                    }
                    catch (java.util.ConcurrentModificationException e) {
                        // this can happen. Do not worry!
                    }
                }
            }.start();
        }
        else{
            try {
            Iterator<ABSProcessListener> it = processListeners.iterator();
            while(it.hasNext()) {
                ABSProcessListener pl = it.next();
                pl.processFinished();
                it.remove();
            }
            }
            catch (java.util.ConcurrentModificationException e1) {
                // this can happen. Do not worry!
            }
        }
        // Only a finished process disposes the frame; after a cancel the window stays open until
        // endProcess. Both timers are detached and stopped first so no further ticks reach this
        // instance.
        if(processFinished){
            timerInsertString.removeActionListener(this);
            timerInsertString.stop();
            if((timer != null) && timer.isRunning()){
                timer.removeActionListener(this);
                timer.stop();
            }
            queue.clear();
            // The processCancelled hook also runs here on a normal close after the process
            // finished.
            processCancelled();
            this.dispose();
        }
     }

   }

   /**
    * Handles both timers: the one inserting queued messages into the document
    * and the auto-close countdown timer.
    */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource().equals(timerInsertString))
        {
            // When the queue was cleared or shrank below the index, there is nothing to insert.
            if( (lastIndexOfStringInserted+1) > queue.size()) return;
            while((lastIndexOfStringInserted+1) < queue.size()){
                lastIndexOfStringInserted++;
                Pair pair = queue.get(lastIndexOfStringInserted);
                Document doc = txtArea.getDocument();
                try
                {
                    // Pairs with removeLen replace that many characters at the last message's
                    // offset. Ordinary pairs are appended at the current end, which also becomes
                    // the new offset.
                    if(pair.removeLen > 0)doc.remove(docLengthPrevious, pair.removeLen);
                    else docLengthPrevious = doc.getLength();
                    doc.insertString(docLengthPrevious, pair.msg, pair.attrib);
                    // The inserted length is recorded so this pair's text can be cut away later
                    // when the log is trimmed.
                    pair.msgLength = doc.getLength() - docLengthPrevious;
                    // Once a message lands at or beyond maxBytesForLog, the oldest pair's text is
                    // removed from the document start and the pair is dropped from the queue, one
                    // pair per insertion. Example: with limit 50000, a message inserted at offset
                    // 50010 removes the first message's characters.
                    if(docLengthPrevious >= maxBytesForLog){
                        Pair p = queue.get(0);
                        if(p != null){
                            lastIndexOfStringInserted--;
                            doc.remove(doc.getStartPosition().getOffset(), p.msgLength);
                            docLengthPrevious = doc.getLength();
                            queue.remove(0);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Once a countdown has reached zero, the insertion timer stops.
            if ((!dontCount)&&(counter == 0)) {
                timerInsertString.stop();
            }

        }
        else if(e.getSource().equals(timer))
        {
            // Countdown tick: counter drops by one each second. At zero the timer stops, the
            // closing logic runs unless it already did, and the window is hidden.
            if(counter > 0)
                counter--;

            if(counter == 0){
                timer.stop();
                if (!alreadyFinished) {
                    this_windowClosing(null);
                }
                this.setVisible(false);
            }
            SimpleAttributeSet attrs = new SimpleAttributeSet();
            StyleConstants.setBold(attrs, true);
            try {
                // Queues the new number with removeLen 1, so it overwrites text where the
                // countdown message was inserted instead of adding a line.
                queue.add(new Pair(counter + "", attrs, 1));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    } // actionPerformed(ActionEvent e)

   private void centerDialog()
   {
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = this.getSize();
      // The size is clamped to the screen so the computed location is never negative.
      if(frameSize.height > screenSize.height)
         frameSize.height = screenSize.height;
      if(frameSize.width > screenSize.width)
         frameSize.width = screenSize.width;
      this.setLocation((screenSize.width - frameSize.width)/2,(screenSize.height - frameSize.height)/2);
   } // centerDialog()

   /**
    * Builds the text pane, buttons, checkbox and bottom panel. It relies on
    * applicationServerContext, showAutoCloseCheckBox, showSaveAction and useProgressBar being set
    * before it runs.
    */
   private void jbInit()
   {
      txtArea = new JTextPane();
      txtArea.setEditable(false);
      txtArea.setContentType("text/rtf");
      cbAutoClose.setText(res.getString("cbAutoClose_Text"));
        
      // The saved per-user auto-close preference sets the initial tick, except in the application
      // server context.
      if(!applicationServerContext) cbAutoClose.setSelected(LastUserProperties.isAutoCloseProgressDlg());
      if(showAutoCloseCheckBox)
      {
          // Ticking stores the preference outside the application server context. Unticking also
          // stops a running countdown, so the window stays open.
          cbAutoClose.addItemListener(ie -> {
            if(!applicationServerContext)
                LastUserProperties.setAutoCloseProgressDlg(ie.getStateChange() ==ItemEvent.SELECTED);
          
            if ((timer != null)&&(timer.isRunning())&&(ie.getStateChange()==ItemEvent.DESELECTED))
            {
               timer.stop();
            }
         });
      }
      else cbAutoClose.setSelected(false);
      btnCancelAndClose.setText(res.getString("btnCancelAndClose_Text1"));
      btnCancelAndClose.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Cancel.gif"));
      // The button stays disabled until startProcess or endProcess enables it.
      btnCancelAndClose.setEnabled(false);
      btnCancelAndClose.addActionListener(e -> JGenerationProgress.this.this_windowClosing(null));
      
      AbstractAction closeAction = new AbstractAction("close") {
        public void actionPerformed(ActionEvent e) {
            JGenerationProgress.this.this_windowClosing(null);
        }
      };

      // Releasing Escape anywhere in the window runs the same close logic as the button.
      btnCancelAndClose.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
        KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), "close");
      btnCancelAndClose.getActionMap().put(closeAction.getValue(Action.NAME), closeAction);


      btnPrint.setText(res.getString("btnPrint_Text"));
      btnPrint.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/Print.gif"));
      btnPrint.setEnabled(false);
      btnPrint.addActionListener(e -> btnPrint_actionPerformed(e));

      btnSave.setText(res.getString("btnSave_Text"));
      btnSave.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/RptSave.gif"));
      btnSave.setEnabled(false);
      // Without showSaveAction the button gets no listener and is never added to the panel.
      if(showSaveAction)
        btnSave.addActionListener(e -> btnSave_actionPerformed(e));

      // Scroll:
      JScrollPane scrollPane = new JScrollPane();
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      scrollPane.getViewport().setPreferredSize(new Dimension(400, 200));
      scrollPane.getViewport().add(txtArea, null);

      // Buttons:
      JPanel panelButtons = new JPanel();
      panelButtons.add(btnCancelAndClose);
      panelButtons.add(btnPrint);
      if(showAutoCloseCheckBox)
        panelButtons.add(cbAutoClose);
      if(showSaveAction)
        panelButtons.add(btnSave);

      // Bottom panel with buttons and progress bar:
      JPanel panelBottom = new JPanel();
      panelBottom.setLayout(new BorderLayout());
      if(useProgressBar)
        panelBottom.add(progressBar, BorderLayout.NORTH);
      panelBottom.add(panelButtons, BorderLayout.CENTER);

      this.getContentPane().add(scrollPane, BorderLayout.CENTER);
      this.getContentPane().add(panelBottom, BorderLayout.SOUTH);

   } // jbInit()

    public void setUserCanCancel(boolean userCanCancel)
    {
        this.userCanCancel = userCanCancel;
    }

    public boolean isUserCanCancel()
    {
        return this.userCanCancel;
    }

   public boolean isCreateFinishedThread()
   {
      return createFinishedThread;
   }

   public void setCreateFinishedThread(boolean createFinishedThread)
   {
      this.createFinishedThread = createFinishedThread;
   }

    /**
     * A queued message with its style. A removeLen above zero means overwrite that many characters
     * instead of appending; msgLength is filled in once the text is inserted.
     */
    class Pair
    {
        private String msg;
        private SimpleAttributeSet attrib;
        private int removeLen;
        private int msgLength;
        
        public Pair(String msg, SimpleAttributeSet attrib)
        {
            this(msg, attrib, 0);
        }
        
        public Pair(String msg, SimpleAttributeSet attrib, int removeLen)
        {
            this.removeLen = removeLen;
            this.msg = msg;
            this.attrib = attrib;
            this.msgLength = 0;
        }
                
    } // class Pair

  public boolean isProcessCancelled(){
      return this.processCanceled;
  }
  
  public boolean isProcessEnded(){
      return this.processFinished;
  }
  
  public boolean isProcessStarted(){
      return this.processStarted;
  }

    @Override
    public void setCurrentNoOfUnitsBar(int aCurrentNoOfUnitsBar) {
        this.currentNoOfUnitsbar = aCurrentNoOfUnitsBar;
        // Percentage of whole units; for example, 3 of 4 units gives 300/4 = 75.
        if (noOfUnitsBar > 0) {
                progressBar.setValue( (100*this.currentNoOfUnitsbar) / noOfUnitsBar);
            }
    }

    @Override
    public void setCurrentNoOfSubunitsBar(int aCurrentNoOfSubUnitsBar) {
        this.currentNoOfSubunitsBar = aCurrentNoOfSubUnitsBar;
        if (noOfUnitsBar > 0) {
            // Adds the current unit's subunit share. Example: 4 units and 5 subunits, at unit 1
            // and subunit 3, gives 100/4 + 300/20 = 25 + 15 = 40. Integer division truncates each
            // part.
            progressBar.setValue((100 * this.currentNoOfUnitsbar) / noOfUnitsBar + (noOfSubunitsBar == 0 ? 0 : (this.currentNoOfSubunitsBar*100) /
                           (noOfUnitsBar*noOfSubunitsBar))                             );
        }
    }
    
    public void incrementBar(){
        // Moves forward one whole unit without resetting the subunit position.
        this.currentNoOfUnitsbar++;
        if (noOfUnitsBar > 0) {
                progressBar.setValue( (100*this.currentNoOfUnitsbar) / noOfUnitsBar);
        }
        
    }
    
    public void incrementSubUnitsBar(){
        // Uses the same formula as setCurrentNoOfSubunitsBar after moving forward one subunit.
        this.currentNoOfSubunitsBar++;
        if (noOfUnitsBar > 0) {
            progressBar.setValue((100 * this.currentNoOfUnitsbar) / noOfUnitsBar + (noOfSubunitsBar == 0 ? 0 : (this.currentNoOfSubunitsBar*100) /
                           (noOfUnitsBar*noOfSubunitsBar))                             );
        }
    }

    @Override
    public void setCallbackObject(CallbackObject aCallbackObject) {
        // A callback object set here is ended through the callback manager in endProcess.
        this.callbackObject = aCallbackObject;
    }
    @Override
    public CallbackObject getCallbackObject() {
        return callbackObject;
    }

    public void setFileToSave(File fileToSave){
        // The save action does nothing until this has been set.
        this.fileToSave = fileToSave;
    }
    

} // class JGenerationProgress
