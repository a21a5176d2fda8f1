package obvatia.util;

import obvatia.exceptions.ServerArchipelException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Log queue, which keeps logging texts and appends them to physical log files
 * This class creates 2 threads, which are responsible for intercepting
 * logging texts in one thread and appending the content to the file from the
 * another thread.
 *
 * Log class can work in two modes:
 * 1. append the content to the same log filename or
 * 2. write the content to the file name computed when the thread starts.
 */
public class MessageQueueThread implements Runnable
{

    /** New line text used when writing to the log file. */
    public static final String NEWLINE = "\r\n";

    /** Tab text used when formatting exceptions. */
    public static final String TAB = "\t";

    /**
     * Set of items for logging
     */
    private List listLog = Collections.synchronizedList(new LinkedList());

    /**
     * Set of items for approval in above 'listLog';
     * Items could be only in this list, in both or only in 'listLog';
     */
    private List listBuffer = Collections.synchronizedList(new LinkedList());

    /** File topic output */
    private OutputStreamWriter fileOutput;

    /**
     * Main filename
     */
    protected String rootFileName = null;

    /** Current logging filename */
    private String currentFileName = null;

    private boolean appendLogFile;

    /**  log path; should have closing slash  */
    protected String path = "";

    private Logger logger = Logger.getLogger(getClass());

    /** Is thread finalized */
    private boolean threadDone = false;

    /** Create new MessageQueueThread */
    public MessageQueueThread(String path, String rootFileName) throws obvatia.exceptions.ServerArchipelException {
      this(path, rootFileName, true);
    }

    /**
     * Create new MessageQueueThread
     * @param serverInstance when true, construction errors are only logged instead of thrown
     */
    public MessageQueueThread(String path, String rootFileName, boolean serverInstance) throws obvatia.exceptions.ServerArchipelException {
      this(path, rootFileName, serverInstance, true);
    }


    public MessageQueueThread(String path, String rootFileName,
                              boolean serverInstance, boolean append)
        throws obvatia.exceptions.ServerArchipelException {
      try {
        // An empty path keeps the default "", so the log file name has no folder prefix and no
        // folder is created.
        if (path.length() > 0)
          this.path = path;

        this.rootFileName = rootFileName;
        this.appendLogFile = append;
        currentFileName = getFileName();

        if (path.length() > 0)
          HelperTools.makeFolder(path);

        fileOutput = new FileEncodingWriter(currentFileName, this.appendLogFile);

        startLogThreads();
      }
      catch (Exception e) {
        // With serverInstance true the error is only logged, so the object can exist with no open
        // file and no running threads.
        logger.error("", e);
        if (!serverInstance)
          throw new obvatia.exceptions.ServerArchipelException(e.getMessage());
      }
    }

    /** Starts logging threads */
    private void startLogThreads() {
        AbsThreadFactory logThreadFactory = new AbsThreadFactory("LOG: " + currentFileName);
        Thread logThread = logThreadFactory.newThread(this);
        // Both priorities are below Thread.NORM_PRIORITY; the file writer runs lowest.
        logThread.setPriority(4);
        logThread.start();

        AbsThreadFactory fileWriterThreadFactory = new AbsThreadFactory("FWR: " + currentFileName);
        Thread fileWriterThread = fileWriterThreadFactory.newThread(new FileWriterThread());
        fileWriterThread.setPriority(3);
        fileWriterThread.start();

        // Runs after both threads are started, so they may already be taking entries.
        deleteOldLogs();

    }

    /**
     * Hook for subclasses to remove old log files; does nothing here.
     */
    protected void deleteOldLogs() {
    }

    /** Return current logging filename */
    public String getCurrentFileName() {
      return currentFileName;
    }

    /**
      * adds exception in log
      * @param strUser String - current user
      * @param strMessage String - error message
      * @param strAdditionalMessage String - additional error message
      * @param thr Throwable - thrown error, if exist
    */
    public int add(String strUser, String strMessage, String strAdditionalMessage, Throwable thr) {
        String strMessageForLog = null;
        String strStackTrace = null;
        // Initial capacity of 1 MB for the stack trace text; the stream grows beyond it if needed.
        int bufferSize = 1024 * 1024;
        if(thr == null) strStackTrace = "-no stack trace-";
        else {
          ByteArrayOutputStream os = new ByteArrayOutputStream(bufferSize);
          PrintStream ps = new PrintStream(os, true);
          thr.printStackTrace(ps);
          strStackTrace = os.toString();
        }

        strMessageForLog =
            formatException(
                true, true, true, //Use all text formatting
                strUser, strMessage, strAdditionalMessage, strStackTrace);

        return add(strMessageForLog, true, true);
    }


    /**
     * adds new record in log
     * @param str String - added text
     * @return int - index of buffer successfully added
     */
    public int add(String str) {
        return add(str, true);
    }


   /** Add and write to log */
    public int add(String str, boolean canWriteBuffer) {
      return add(str, canWriteBuffer, false);
    }

    /** Add and write to log.
     * @param str The text to be added to log file
     * @param canWriteBuffer Do we have to write buffer right now
     * @param exceptionIncluded Include exception in logged text
     */
    public int add(String str, boolean canWriteBuffer, boolean exceptionIncluded) {
        // A null entry is still queued; the writer skips null and blank entries.
        if (str != null)
          str = ABSDateUtils.getTimestampForLogging() + str;

        // Every entry also goes to log4j: FATAL with a leading newline when it carries an
        // exception, ERROR otherwise.
        if ( exceptionIncluded && logger.isEnabledFor(Level.FATAL) ) logger.fatal(NEWLINE + str);
        if (!exceptionIncluded && logger.isEnabledFor(Level.ERROR) ) logger.error(str);

        int index = 0;
        synchronized (listBuffer) {
          // Index is the position in listBuffer, which restarts at 0 after each move; three adds
          // before a move return 0, 1, 2, and the next add after it returns 0 again.
          index = listBuffer.size();
          listBuffer.add(str);
        }
        // With false the move thread is not notified; the entry waits for a later add(..., true)
        // or setCanWrite(), unless that thread is between waits and finds it.
        if (canWriteBuffer) setCanWrite();
        return index;
    }

    /**
     * Notifies all threads waiting on the buffer.
     */
    public void setCanWrite() {
      synchronized (listBuffer) {
        listBuffer.notifyAll();
      }
    }

    /** Nicely format exception for logging */
    public static String formatException(
        boolean includeHeader, boolean tab, boolean includeDateTime,
        String strUser, String strMessage, String strAdditionalMessage,
        String strStackTrace) {
      return formatException(includeHeader, tab, includeDateTime,
                             strUser, strMessage, strAdditionalMessage,
                             strStackTrace, true);
    }

   public static String formatException(
        boolean includeHeader, boolean tab, boolean includeDateTime,
        String strUser, String strMessage, String strAdditionalMessage,
        String strStackTrace, boolean addFixedText) {

        String msg = "";
        Date currentDateTime = obvatia.util.ABSCalendar.getInstance().getTime();

        String strTab = (tab) ? TAB : "";

        if (includeHeader) msg += "*----> ABSSolute exception occurred <----*" + NEWLINE;

        if (currentDateTime != null && includeDateTime)
            msg += strTab + "When: " + currentDateTime + NEWLINE;

        if (strUser != null) msg += strTab  + "User: " + strUser + NEWLINE;

        if (strMessage != null) msg += strTab + (addFixedText ? "Error message: " : "") + strMessage  + NEWLINE;

        if (strAdditionalMessage != null) msg  += strTab + (addFixedText ? "Additional error message: " : "") + strAdditionalMessage + NEWLINE;

        if (strStackTrace != null) msg += strTab + "Stack trace: " + strStackTrace + NEWLINE;

        return msg;
    }
    
    /**
     * Marks the finishing of the thread.
     * Notifies all waiting threads.
     */
    public void done() {
      threadDone = true;
      if (listBuffer != null) {
        synchronized (listBuffer) {
          listBuffer.notifyAll();
        }
      }

      if (listLog != null) {
        synchronized (listLog) {
          listLog.notifyAll();
        }
      }
    }

    /** Closes the log file output stream */
    public void closeLogFile() throws IOException {
      if (fileOutput != null) {
        fileOutput.flush();
        fileOutput.close();
        fileOutput = null;
      }
    }

    /**
     * Buffer control thread<br>
     * Moves all items from listBuffer to listLog
     * and clears listBuffer.
    */
    public void run() {
        try {
          while (!threadDone) {
            // Pause lets add() calls arriving close together collect in listBuffer so they move to
            // listLog in one batch.
            Thread.sleep(10);
            synchronized (listBuffer) {
              // Loop re-checks after every wake, so spurious wakeups and setCanWrite() calls with
              // an empty buffer go back to waiting; done() is the only way out of an empty wait.
              while (!threadDone && listBuffer.isEmpty()) {
                listBuffer.wait(); // !------ WAITING ------!
              }

              if (!listBuffer.isEmpty()) {
                // Lock order is listBuffer then listLog. The writer holds listLog for a whole
                // batch of file writes, so this thread waits here still holding listBuffer, and
                // add() callers block until that batch ends.
                synchronized (listLog) {
                  listLog.addAll(listBuffer);
                  listBuffer.clear();

                  listBuffer.notifyAll();
                  listLog.notifyAll(); // Notify the sleeping FILE WRITER thread
                }
              } //end if
            } //sync listBuffer
          } //end while
        } catch (InterruptedException e) {
          ExceptionHandler.handle(e);
          // Restores the interrupt flag; this thread then ends, while the writer thread keeps
          // running.
          Thread.currentThread().interrupt();
        }
   } //end run

   class FileWriterThread implements Runnable {
     /**
      * Finally writes logged text to log file
      */
     public void run() {
         try {
           while (!threadDone) {
             synchronized (listLog) {
               while (!threadDone && listLog.isEmpty()) {
                 listLog.wait(); // !------ WAITING ------!
               }

               if (!listLog.isEmpty()) {
                 try {
                   // In append mode the name is recomputed for each batch; a changed name closes
                   // the old file, opens the new one and calls deleteOldLogs() on this thread.
                   String newFileName = getLogFileName();
                   if (!currentFileName.equals(newFileName)) {
                     closeLogFile();
                     currentFileName = newFileName;
                     fileOutput = new FileEncodingWriter(newFileName, appendLogFile);
                     deleteOldLogs();
                   }

                   String strMessage;
                   int i = 0;
                   while (i < listLog.size()) {
                     strMessage = (String) listLog.get(i);
                     if (strMessage != null && !"".equals(strMessage.trim())) {
                       writeToFile(strMessage);
                     }
                     i++;
                   }
                 }
                 catch (Exception e) {
                   e.printStackTrace();
                 } //end catch
                 finally {
                   try {
                     // Flushing in finally gets already written lines to disk even when a later
                     // write failed.
                     fileOutput.flush(); //move all written stuff from buffer to topic
                   } catch (Exception e) {
                     e.printStackTrace();
                   }
                   // Cleared even after a failure, so entries of a failed batch are dropped, not
                   // retried.
                   listLog.clear();
                 } //end finally
               } //end if
             } //sync listLog
           } //end while
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        } finally {

          // Runs when the loop ends through done() or an interrupt, so the file is closed by this
          // thread.
          try {
            closeLogFile();
          } catch (IOException e1) {
            ExceptionHandler.handle(e1);
          }
        }
     }

     private void writeToFile(String strMessage) throws IOException {
       try {
         fileOutput.write(strMessage);
         fileOutput.write(NEWLINE);
       } catch (Exception e) {
         // On a write error the same file is reopened and the entry written once more; a second
         // failure goes to the batch catch.
         fileOutput = new FileEncodingWriter(currentFileName, appendLogFile);
         fileOutput.write(strMessage);
         fileOutput.write(NEWLINE);
       }
     }
   }

   protected String getLogFileName() {
     // Without append the name fixed at construction is kept, so no rollover happens.
     return appendLogFile ? getFileName() : currentFileName;
   }

  /** Returns the name for the current log file */
  protected String getFileName() {
    return obvatia.util.ExceptionHandler.getFileName(path, rootFileName);
  }


} //end class MessageQueueThread
