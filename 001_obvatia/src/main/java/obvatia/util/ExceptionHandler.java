/*
 * Central, static-only error handler for the client: it turns a Throwable and an optional user
 * text into a friendly message plus a details text, writes them to the error log and may show an
 * error dialog. The log must be set up once through setLogFileName before errors arrive; with no
 * log the handler shows a dialog and ends the process, and with logging turned off it only prints
 * to standard error. State shared across calls lives in static fields: the dialog launcher, the
 * default parent frame, the user name and the working mode. redirectConsoleOutput also sends
 * System.out and System.err to a weekly file without NUL bytes.
 */
package obvatia.util;

import obvatia.exceptions.AccessRightsViolationException;
import obvatia.exceptions.ExceptionHandlerBase;
import obvatia.exceptions.OutOfMemoryWarningException;
import obvatia.exceptions.RecordChangedException;
import obvatia.exceptions.ServerArchipelException;

import java.awt.Component;
import java.awt.Frame;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;

import org.apache.log4j.Logger;

/*
 * ExceptionHandler : extends class ExceptionHandlerBase in package obvatia.exceptions
 * Has important method for setting parameters of error handling process:
 *  - setUserName(String userName)
 *  - setLogFileName(String path, String logFileName)
 *  - setDialogError(IABSDialogError dialogError)
 *  - setParentFrame(Frame parentFrame)
 *  
 */
public final class ExceptionHandler extends ExceptionHandlerBase {
   /**
    * Loaded lazily by handle, addToLog and notifyError, because any of them may be the first call
    * into this class.
    */
   static ABSResourceBundle res ;

   public static final int DEBUG = 0;
   public static final int RELEASE = 1;

   private static Frame parentFrame;
   private static int workingMode = DEBUG;
   private static String strUser = null;
   private static IABSDialogError dialogError = null;
   /**
    * Set by setLogFileName; when false, no log is created and every error goes to standard error
    * with no dialog.
    */
   private static boolean createLogFileAndShowErrDialog = true;
   
   public static final String SERVER_ERROR_LOG = "ServerErrorLog";
   public static final String REPORT_SERVER_ERROR_LOG = "ReportServerErrorLog";
   public static final String CRYSTAL_CLEAR_PROPERTIES_CONFIG_FILE = "crystalclear.properties";
   public static final String CLIENT_ERROR_LOG = "ClientErrorLog";
   public static final String CLIENT_JAVA_CONSOLE_LOG = "ClientJavaConsoleLog";
   public static final String HEALTH_CHECK_CLIENT_LOG = "ABSHealthCheckClient.log";
   /**
    * Locale built from the JVM's user.language and user.country properties, with an empty country
    * when none is set; it drives the week numbering in log file names.
    */
   private static Locale osLocale = new Locale(System.getProperty("user.language"), System.getProperty("user.country", ""));
   /**
    * Makes sure the call stack is printed for the first NUL byte only.
    */
   private static boolean nulCharStackLogged;

   public static void setUserName(String userName) {
      strUser = userName;
   }

   /**
    * Builds a name of the form path + root + "_" + year + "_" + week + ".txt" from the current
    * date and the OS locale's week rules, so the file changes each week. The year is the one that
    * owns the week, which can differ from the calendar year near New Year.
    */
   public static String getFileName(String aPath, String aRootFileName) {
      int year = ABSDateUtils.getYearNumberOfWeek(new java.util.Date(System.currentTimeMillis()), osLocale);
      int week = ABSDateUtils.getWeekNumber(new java.util.Date(System.currentTimeMillis()), osLocale);
      return aPath + aRootFileName + "_" + year + "_" + ABSStringUtils.fill2chars("" + week) + ".txt";
   }

   public static void redirectConsoleOutput(String path, String name) {

      String logName = getFileName("", name);

      try {
         // The true flag appends, so restarts in the same week add to the same file.
         FileOutputStream fos = new FileOutputStream(new File(path, logName), true);
         FilterOutputStream filterOus = new FilterOutputStream(new BufferedOutputStream(fos)) {
            @Override
            public void write(int b) throws IOException {
               // FilterOutputStream routes array writes through write(int) one byte at a time, so
               // every NUL byte printed to the console is dropped here.
               if (b == 0) {
                  // log the call stack of the first NUL character only
                  if (!nulCharStackLogged) {
                     // This println goes back through this same stream. It writes no NUL, so it
                     // does not come back into this branch.
                     System.out.println(System.lineSeparator() + "NUL character found");
                     dumpCallStackOfCurrentThread();
                     nulCharStackLogged = true;
                  }
                  return; // Remove NUL chars
               }
               super.write(b);
            }
         };
         PrintStream ps = new AbsPrintStream(filterOus, true);
         
         // Both streams share one PrintStream, so standard output and error lines are interleaved
         // in a single file.
         System.setOut(ps);
         System.setErr(ps);
      } catch (Exception e) {
         Logger.getLogger(ExceptionHandler.class).error(e.getMessage());
      }
   }

   public static void setLogFileName(String path, String logFileName) {
      setLogFileName(path, logFileName, true);
   }
   
   /**
    * May run only once: a second call, after a log exists, throws IllegalArgumentException. With
    * createLogFile false no log is made, and the handler switches to printing to standard error.
    */
   public static void setLogFileName(String path, String logFileName, boolean createLogFile) {
      createLogFileAndShowErrDialog = createLogFile;

      try {
         if (getErrorLog() != null)
            throw new IllegalArgumentException("Function should be called once.");
         else
            if (createLogFileAndShowErrDialog) 
               setErrorLog(new MessageQueueThread(path, logFileName));
      }
      catch (ServerArchipelException sae) {
         // A failure while creating the log is shown in a dialog, or printed to standard error
         // when logging is off.
         if (createLogFileAndShowErrDialog) {
            if (dialogError == null)
               dialogError = new DlgError();
            dialogError.showDialogError(null, parentFrame, sae.getMessage(), sae.getOriginalMessage());
         }
         else {
            System.err.println("ABSSolute error:");
            sae.printStackTrace();
         }
      }
   }

   /**
    * Only reports whether a log has been set up; despite the name, no file name is returned.
    */
   public static boolean getLogFileName() {
      return (getErrorLog() != null);
   }

   public static void setDialogError(IABSDialogError dialogError) {
      ExceptionHandler.dialogError = dialogError;
   }

   public static void setWorkingMode(int workingMode) {
      // Any value other than DEBUG or RELEASE is stored as RELEASE, so setWorkingMode(7) gives
      // RELEASE.
      if (workingMode != DEBUG && workingMode != RELEASE)
         workingMode = RELEASE;
      ExceptionHandler.workingMode = workingMode;
   }

   public static boolean isDebugWorkingMode() {
      return (workingMode == DEBUG);
   }

   public static void setParentFrame(Frame parentFrame) {
      ExceptionHandler.parentFrame = parentFrame;
   }

   public static void handleWithLogOnly(Throwable thr, String strFriendlyUserMessage) {
      handle(thr, strFriendlyUserMessage, false, null);
   }

   public static void handleWithDialog(Throwable thr, String strFriendlyUserMessage) {
      handle(thr, strFriendlyUserMessage, true, null);
   }
   
   public static void handleWithDialog(Throwable thr, String strFriendlyUserMessage, Frame parent) {
      // The given frame acts as the dialog owner for this one call; the shared default frame is
      // put back afterwards.
      Frame prevParent = parentFrame;
      parentFrame = parent;
      
      handle(thr, strFriendlyUserMessage, true, null);
      
      parentFrame = prevParent;
   }

   /**
    * The short handle forms only log and never show a dialog.
    */
   public static void handle(Throwable thr, String strFriendlyUserMessage) {
      handleWithLogOnly(thr, strFriendlyUserMessage);
   }
   
   public static void handle(Throwable thr){
      handle(thr, null);
   }
   public static void handle(Throwable thr, String strFriendlyUserMessage, boolean bShow) {
      handle(thr, strFriendlyUserMessage, bShow, null);
   }

   /**
    * The order of the instanceof checks matters: the first match builds the message and returns.
    * UnmarshalException is a kind of RemoteException, so an unmarshal failure whose cause is not
    * an out-of-memory warning falls through to the network-error branch.
    */
   public static void handle(Throwable thr, String strFriendlyUserMessage, boolean bShow, Component parent) {
      if (res == null)
         res = ABSResourceBundle.getBundle("ExceptionHandlerServer_Res");
      String finalFriendlyUserMessage = "";

      if (thr instanceof AccessRightsViolationException) {
         AccessRightsViolationException ave = (AccessRightsViolationException)thr;

         // special cases
         finalFriendlyUserMessage = res.getString("msgCannotSaveChanges");
         // Always shown in a dialog, whatever bShow says.
         notifyError(finalFriendlyUserMessage, ave.getMessage(), thr, true, parent);
         return;
      }

      if (thr instanceof ServerArchipelException) {
         ServerArchipelException exc = (ServerArchipelException)thr;
         // With user text "Save failed" and exception message "X", the dialog reads "Save failed
         // X"; with null user text it reads only "X".
         String strError = ((strFriendlyUserMessage == null)
                 ? exc.getMessage()
                 : strFriendlyUserMessage + " " + exc.getMessage());

         notifyError(strError, exc.getOriginalMessage(), exc, bShow, parent);
         return;
      }

      if (thr instanceof UnmarshalException) {
         UnmarshalException ue = (UnmarshalException)thr;
         Throwable thr2 = ue.getCause();

         if (thr2 != null && thr2 instanceof OutOfMemoryWarningException) {
            // The garbage-collection attempt comes before the message is built; the cause, not the
            // wrapper, is logged and shown.
            ABSSystemUtils.tryToRunGc();

            finalFriendlyUserMessage = res.getString("msgNoMem1") + "\n" + res.getString("msgNoMem2");

            notifyError(finalFriendlyUserMessage, thr2.toString(), thr2, bShow, parent);
            return;
         }
      }

      if (thr instanceof RemoteException) {
         // With user text "Save failed" the message becomes "Save failed", a line break, then the
         // network text; with null it is only the network text.
         finalFriendlyUserMessage = strFriendlyUserMessage == null ? "" : strFriendlyUserMessage;

         if (strFriendlyUserMessage != null) {
            finalFriendlyUserMessage = finalFriendlyUserMessage + "\n";
         }

         finalFriendlyUserMessage = finalFriendlyUserMessage + res.getString("There_is_a_network");
         notifyError(finalFriendlyUserMessage, thr.toString(), thr, bShow, parent);
         return;
      }

      if (thr instanceof InvocationTargetException) {
         InvocationTargetException ite = (InvocationTargetException)thr;
         // The wrapped target exception is unwrapped, so the log and dialog show its message and
         // stack, not the wrapper's.
         finalFriendlyUserMessage = strFriendlyUserMessage;

         if (strFriendlyUserMessage == null || strFriendlyUserMessage.length() == 0) {
            finalFriendlyUserMessage = res.getString("Unexpected_exception_");
         }

         notifyError(finalFriendlyUserMessage, ite.getTargetException().getMessage(), ite.getTargetException(), bShow, parent);
         return;
      }
      
      if (thr instanceof RecordChangedException) {
         RecordChangedException rce = (RecordChangedException)thr;

         // special cases
         finalFriendlyUserMessage = res.getString("Record_changed_by") +
                 " " + rce.getPOUpdateInfo().getSystemUserID() +
                 " " + res.getString("at") + " " +
                 rce.getPOUpdateInfo().getTimestamp();
         // The same text is used as both the friendly message and the details.
         notifyError(finalFriendlyUserMessage, finalFriendlyUserMessage, thr, bShow, parent);
         return;
      }

      if (thr instanceof MissingResourceException) {
         MissingResourceException mre = (MissingResourceException)thr;

         // special cases
         finalFriendlyUserMessage = res.getString("msgMissingResource");
         notifyError(finalFriendlyUserMessage, mre.getMessage(),thr, bShow, parent);
         return;
      }

      // Fallback for all other Throwables: null or empty user text becomes the generic
      // unexpected-exception message.
      if (strFriendlyUserMessage != null && strFriendlyUserMessage.length() != 0) {
         finalFriendlyUserMessage = strFriendlyUserMessage;
      }
      else {
         finalFriendlyUserMessage = res.getString("Unexpected_exception_");
      }

      notifyError(finalFriendlyUserMessage, thr.getMessage(), thr, bShow, parent);      
   }

   public static void addToLog(String strMessage) {
      // With logging off, the message goes to standard error only.
      if (!createLogFileAndShowErrDialog) {
         System.err.println("ABSSolute error: " + strMessage);
         return;
      }
      
      if (res == null)
         res = ABSResourceBundle.getBundle("ExceptionHandlerServer_Res");
      // No log set up: the message is printed, a modal dialog reports it, and once that dialog
      // closes the process exits.
      if (getErrorLog() == null) {
         System.out.println(strMessage);
         if (dialogError == null)
            dialogError = new DlgError();
         dialogError.showDialogError(null, parentFrame, res.getString("Error_Log_Name_not"));
         System.exit(0);
      }
      getErrorLog().add(strMessage);
   }

   /**
    * Never shows a dialog or exits; without a log the message goes to standard output.
    */
   public static void addToLogNoDialogMessage(String strMessage) {
      if (getErrorLog() != null) {
         getErrorLog().add(strMessage);
      } else {
         System.out.println(strMessage);
      }
   }

   private static void notifyError(
           String userFriendlyMessage,
           String detailsMessage,
           Throwable thr,
           boolean bShow,
           Component parent) {

      // Three outcomes, checked in order: logging off prints everything to standard error; a
      // missing log shows a dialog and exits; otherwise the error is logged and may be shown.
      if (!createLogFileAndShowErrDialog) {
         System.err.println("ABSSolute error: " + userFriendlyMessage + " " + detailsMessage);
         if (thr instanceof Exception) 
            ((Exception)thr).printStackTrace();
         else
            System.err.println(thr);
         
         return;
      }
      
      if (res == null)
         res = ABSResourceBundle.getBundle("ExceptionHandlerServer_Res");
      
      if (getErrorLog() == null) {
         if (thr != null) thr.printStackTrace();
         
         if (dialogError == null)
            dialogError = new DlgError();
         dialogError.showDialogError(null, parentFrame, res.getString("Error_Log_Name_not"));
          System.exit(0);
      }
      
      // The default user name is stored back into the shared field, so later calls also log as
      // "system" until setUserName is called.
      if (strUser == null) strUser = "system";
      getErrorLog().add(strUser, userFriendlyMessage, detailsMessage, thr);
      
      if (bShow) {
         if (dialogError == null)
            dialogError = new DlgError();
         
         // A component parent places the dialog next to that component; otherwise the shared
         // parent frame owns it.
         if (parent != null)
            dialogError.showDialogErrorFromComponent(null, parent, userFriendlyMessage, detailsMessage);
         else
            dialogError.showDialogError(null, parentFrame, userFriendlyMessage, detailsMessage);
      }
   }
   
   public static void handleWithDialog(Throwable thr, String strFriendlyUserMessage, Component parent) {
      handle(thr, strFriendlyUserMessage, true, parent);
   }

   /**
    * The printed frames include this method and the stream's write call, which show the path that
    * led to the NUL byte.
    */
   private static void dumpCallStackOfCurrentThread() {
      for (StackTraceElement ste : Thread.currentThread().getStackTrace()) {
         System.out.println("\tat " + ste);
      }
   }

}
