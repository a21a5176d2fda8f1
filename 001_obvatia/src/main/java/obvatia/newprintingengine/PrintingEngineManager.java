/*
 * Sends reports to report servers and printers: it builds a report-server request URL, picks a
 * live report server from a cluster, and hands the report to the local print system, the preview
 * frame, a server-side export proxy or a shell command. The lazily created singleton holds the
 * shared state: the cluster map and fallback cluster IDs, the active cluster for the current
 * screen, the current and last report server, open print batches keyed by name, and the margins
 * and attribute set of the last direct print. A print normally runs print, then setReportURL
 * (which picks the server by round-robin), then printMultipleCopies, then printDirectlyToPrinter.
 * That last step either prints at once or queues the report in a one-job batch, which
 * printReportsInOnePrintJob later sends as a single job. Static helpers run batch files and shell
 * commands for plain-text and PostScript printing and turn error output or a nonzero exit code
 * into an exception.
 */
package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.session.DatabaseLoggingInfoCommon;
import obvatia.bl.session.StreamGobbler;
import obvatia.exceptions.DBToolException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.exceptions.NoReportServerFoundException;
import obvatia.newprintingengine.exceptions.PathIncorrectException;
import obvatia.newprintingengine.exceptions.ReportServerConnectionException;
import obvatia.proxy.ProxyAppServer;
import obvatia.reportserver.ProxyReportServer;
import obvatia.reportserver.RptServerUtils;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSFolders;
import obvatia.util.ExceptionHandler;
import obvatia.util.MessageQueueThread;
import obvatia.util.ParameterValue;

import com.inet.viewer.PrinterJobProgress;
import com.inet.viewer.Progress;
import com.inet.viewer.RenderData;
import com.inet.viewer.ReportView;
import com.inet.viewer.SwingReportView;
import com.inet.viewer.SwingReportViewer;
import com.inet.viewer.URLRenderData;
import com.inet.viewer.print.FormPrint;

import java.awt.JobAttributes;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrinterLocation;
import javax.print.attribute.standard.PrinterMakeAndModel;
import javax.print.attribute.standard.PrinterName;
import javax.print.attribute.standard.PrinterState;
import javax.print.attribute.standard.QueuedJobCount;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;


/**
 * Singleton whose fields are shared by every caller in the process; the only locking is on a
 * cluster object during round-robin selection and on reportInfoLock for the opened-reports map.
 */
public class PrintingEngineManager {

    /**
     * Operation codes passed to setReportURL. Only PREVIEW, PRINT and EXPORT map to an
     * absoperation value (p, r and e); any other code, including the CSV and XLS ones, is sent as
     * 'not defined'.
     */
    public static final int PREVIEW = 1;
    public static final int PRINT = 2;
    public static final int EXPORT = 3;
    public static final int EXPORT_TO_CSV = 4;
    public static final int EXPORT_TO_XLS = 5;

    /**
     * Modes for doPrintConfigured's printPreviewType: 0 keeps the preview flag that came from the
     * caller's default or the form print configuration, 1 forces printing and 2 forces preview.
     * Any other value falls through the if-chain and behaves like 0.
     */
    public static final int PRINT_PREVIEW_SETTING_NO_OVERWRITE = 0;
    public static final int PRINT_PREVIEW_SETTING_OVERWRITE_WITH_NO_PREVIEW = 1;
    public static final int PRINT_PREVIEW_SETTING_OVERWRITE_WITH_PREVIEW = 2;

    /**
     * Query key under which setReportURL appends host:port of the chosen report server, so the
     * server can see its own address in the request.
     */
    public static final String PARAMRPTSRVHOSTANDPORT = "param_rptserverhostandport";
    /**
     * A report parameter with exactly this name is copied to the URL under its own name, skipping
     * the bracket stripping and the grouping of repeated names applied to all other parameters.
     */
    public static final String PARAM_DELIMITER = "delimiter";

    // Instance var
    private HashMap<String, AbstractPrintBatch> printBatches;
    /**
     * Charset used to URL-encode values in setReportURL and to decode them in
     * exportReportOnServerAndReturnPageCount. The constructor sets ISO-8859-1, and
     * initializeConfiguration replaces it with whatever name it is given.
     */
    private String engineCharset;
    private short zoom;
    /**
     * When set, this cluster takes priority over any dialog's own cluster in
     * setReportServerClusterForDialog.
     */
    private ReportServerCluster workstationCluster;
    private Workstation workstation;

    /**
     * Holder idiom: the instance, and with it the constructor's settings and file reads, is
     * created on the first getInstance call, and class initialization ensures that happens once.
     */
    private static class InstanceHolder {
        private static final PrintingEngineManager instance = new PrintingEngineManager();
    }

    /**
     * Starts as an empty object whose type is 0, so setReportURL adds neither client nor server
     * fields, only the stack trace, until a real one is set.
     */
    private DbLoggingInfo dbLoggingInfo = new DbLoggingInfo();

    //ReportServer report server control
    private int reportServerTimeOut;
    /**
     * Minutes a server marked unavailable is skipped before round-robin probes it again; read from
     * the REPORTSERVERREACTIVATION setting.
     */
    private int reportServerActivation;
    /**
     * Cluster map keyed by cluster ID. Null means not loaded yet, which makes the cluster lookups
     * call loadAll before reading it.
     */
    private Map<Long,ReportServerCluster> allReportServerClustersByID = null;

    /**
     * Fallback cluster IDs derived in setAllReportServerClusters and read by
     * setReportServerClusterForDialog; -1 means no matching cluster was found.
     */
    private long defaultProdReportServerClusterID = -1;
    private long defaultOperReportServerClusterID = -1;
    private long otherOperReportServerClusterID = -1;

    /**
     * Cluster from which servers are picked for the current screen. Loading resets it to the
     * default production cluster, and setReportServerClusterForDialog recomputes it.
     */
    private ReportServerCluster activeReportServerClusterForScreen;
    /**
     * Server chosen by the latest URL build or connection; printPreview passes it to the preview
     * frame as host:port.
     */
    private ReportServer currentReportServer;
    /**
     * When non-null, getNextReportServer returns this server directly and skips cluster
     * round-robin. setReportServerFromConfig accepts a value only while the default production
     * cluster is missing or inactive.
     */
    private ReportServer reportServerFromConfig = null;
    /**
     * Result of the latest round-robin pass, kept as a field so it is also readable through
     * getLastReportServer.
     */
    private ReportServer lastReportServer;

    private boolean closePreviewAfterPrint;

    private boolean rptSrvClusterDebug = false;
    /**
     * When true, a missing report server is reported in an error dialog before the exception is
     * thrown.
     */
    private boolean startedFromClient;
    /**
     * Workstation description sent with a server-side export when the caller passes null.
     */
    private String workstationServerDescription;
    /**
     * When true, every report URL gets promptonrefresh=true and abscustomreport=true; when false,
     * only abscustomreport=false.
     */
    private boolean promptOnRefresh;
    /**
     * PostScript prints export to this fixed name in the temp folder, copy the file to the printer
     * and then delete it, so every PostScript print in this process uses the same path.
     */
    private static final String EXPORT_REPORT_NAME_1 = "Acceptgiro.ps";

    /**
     * Set by connectReportServer and cleared by disconnectReportServer; getSQL and server-side
     * export throw a localized 'not connected' error while it is null.
     */
    private ProxyReportServer proxyReportServer;
    /**
     * Loaded from FrameReportServer_Res just before each localized message; callers do not rely on
     * an earlier load.
     */
    private ResourceBundle res;

    public static final int ZOOM_TO_PAGE_HEIGHT = -1;
    public static final int ZOOM_TO_PAGE_WIDTH = -2;

    /**
     * Keys in the engine's print-property map: PRINT_X0_Y0 holds an {x, y} int array,
     * PRINT_MARGINS holds {left, right, top, bottom}, and PRINT_AREA holds an optional double
     * array for the printable area.
     */
    private static final String PRINT_X0_Y0 = "print_x0_y0";
    private static final String PRINT_MARGINS = "print_margins";
    private static final String PRINT_AREA = "print_area";
    /**
     * Batch file looked up in the given bin path by printLocalAsciiFile and
     * printLocalAsciiFileAndWaitToFinish.
     */
    public static final String BAT_FILE_NAME_LOCALPRINT = "ABSLOCALPRINT.BAT";

    public boolean SERVER_CONTEXT = false;

    /**
     * Milliseconds waitForOtherPrinter keeps polling a busy queue; zero or a negative value waits
     * until the queue empties, however long that takes.
     */
    public long timeoutPeriodForPrintWaiting = 0;

    /**
     * Contents of PrinterSettings.properties from the working directory. The map stays empty when
     * the file is missing or unreadable, and setPrinterSettings then falls back to zero offsets
     * and margins.
     */
    private Properties printingProperties = new Properties();

    /**
     * Attribute set of the latest printDirectlyToPrinter call. printReportsInOnePrintJob validates
     * it again, with the margin fields below, for the whole grouped job, so a grouped job relies
     * on a direct print having run first.
     */
    private HashPrintRequestAttributeSet printAttributes;
    /**
     * Margins in inches that printDirectlyToPrinter derives from the report's printable area and
     * page size, kept for the later grouped job.
     */
    private float marginLeft;
    private float marginRight;
    private float marginTop;
    private float marginBottom;

    private Logger logger = Logger.getLogger(getClass());

    /**
     * Supplies the viewer context for the off-screen viewer in printDirectlyToPrinter; replaceable
     * through the setter.
     */
    private SwingViewerContextFactory swingViewerContextfactory = new SwingViewerContextFactory();

    /**
     * Source of the cluster map. Without one, loadAll returns early, the map stays null and the
     * cluster lookups return null.
     */
    private IReportServerClusterProvider reportServerClusterProvider;

    /**
     * Static map from a connection hash to the info strings of the reports opened over that
     * connection; every access in this class goes through reportInfoLock.
     */
    private static HashMap<Integer, ArrayList<String>> openedReportsInfo = new HashMap<Integer, ArrayList<String>>(
            1);

    private static final Object reportInfoLock = new Object();

    /**
     * Constructor
     */
    private PrintingEngineManager() {
        // Defaults used before initializeConfiguration runs: the charset, an empty batch map, the
        // app-server timeout settings and the printer settings file.
        engineCharset = "ISO-8859-1";
        printBatches = new HashMap<String, AbstractPrintBatch>();
        // Reads the server timeout settings through the app-server proxy; a NullPointerException
        // during that read is swallowed and leaves both values unchanged.
        readSystemSettings();
        loadPropertiesFile();

    }

    public IReportServerClusterProvider getReportServerClusterProvider() {
        return reportServerClusterProvider;
    }

    public void setReportServerClusterProvider(IReportServerClusterProvider reportServerClusterProvider) {
        this.reportServerClusterProvider = reportServerClusterProvider;
    }

    /** Returns singleton instance */
    public static PrintingEngineManager getInstance() {
        return InstanceHolder.instance;
    }

    public void setSwingViewerContextfactory(
            SwingViewerContextFactory swingViewerContextfactory) {
        this.swingViewerContextfactory = swingViewerContextfactory;
    }

    public SwingViewerContextFactory getSwingViewerContextfactory() {
        return swingViewerContextfactory;
    }

    /**
     * This method *MUST* be called before any other methods are called!
     * It initializes the printing configuration.
     */
    public void initializeConfiguration(IReportServerClusterProvider reportServerClusterProvider, short zoom, boolean rptSrvClusterDebug,
                                        boolean startedFromClient, String charsetName, DbLoggingInfo dbLoggingInfo, ReportServer rs,
                                        String reportServerName, int reportServerPort) {

        // Order matters: the provider must be in place before setReportServerFromConfig, which
        // looks up the default production cluster and can therefore trigger loadAll through the
        // provider.
        setReportServerClusterProvider(reportServerClusterProvider);
        setZoom(zoom);

        setRptSrvClusterDebug(rptSrvClusterDebug);
        setStartedFromClient(startedFromClient);
        setEngineCharset(charsetName);
        setDbLoggingInfo(dbLoggingInfo);

        // Keeps the configured server only if no active default production cluster exists. The
        // name and port calls below then fill in the kept server, or try to create one under the
        // same rule.
        setReportServerFromConfig(rs);
        setReportServerName(reportServerName);
        setReportServerPort(reportServerPort);
    }

    /**
     * Number of batches started and not yet ended; a batch that replaced another with the same
     * name counts once.
     */
    public int getBatchedInProgress() {
        return printBatches.keySet().size();
    }

    public void setEngineCharset(String engineCharset) {
        this.engineCharset = engineCharset;
    }

    public String getEngineCharset() {
        return engineCharset;
    }

    public void setZoom(short zoom) {
        this.zoom = zoom;
    }

    public short getZoom() {
        return zoom;
    }

    public void setWorkstationCluster(ReportServerCluster workstationCluster) {
        // Assigned first, because setReportServerClusterForDialog reads
        // the 'workstationCluster' instance variable.
        this.workstationCluster = workstationCluster;
        // With null, the cluster comes from workstationCluster alone; if that is also null, or its
        // ID is zero or less, the default production cluster is used.
        setReportServerClusterForDialog(null);
    }

    public ReportServerCluster getWorkstationCluster() {
        return this.workstationCluster;
    }

    public Workstation getWorkstationCode() {
        return workstation;
    }

    public void setWorkstationCode(Workstation workstation) {
        this.workstation = workstation;
    }

    /**
     * Registers the batch under its own name so getBatch and endBatch can find it; a batch whose
     * name is already registered replaces the earlier entry.
     */
    public AbstractPrintBatch startBatch(LinkedHashSet<String> printers) {
        PrintBatch printBatch = new PrintBatch(printers);
        printBatches.put(printBatch.getName(), printBatch);
        return printBatch;
    }

    public AbstractPrintBatch startNoWaitingBatch() {
        NoWaitingPrintBatch printBatch = new NoWaitingPrintBatch();
        printBatches.put(printBatch.getName(), printBatch);
        return printBatch;
    }

    /**
     * Returns true only when a batch of that name is registered. Removal goes by name, so a
     * different batch object with the same name is removed as well.
     */
    public boolean endBatch(AbstractPrintBatch batch) {
        if (batch == null) {
            return false;
        } else if (printBatches.containsKey(batch.getName())) {
            printBatches.remove(batch.getName());
            return true;
        } else {
            return false;
        }
    }

    public AbstractPrintBatch getBatch(String name) {
        return printBatches.get(name);
    }

    /**
     * The dialog code set here ends up in the job name that printReportsInOnePrintJob uses when it
     * sends the whole group.
     */
    public AbstractPrintBatch startOnePrintJobBatch(String printerName, String dialogCode) {
        OnePrintJobBatch printBatch = new OnePrintJobBatch(printerName);
        printBatch.setDialogCode(dialogCode);
        printBatches.put(printBatch.getName(), printBatch);
        return printBatch;
    }

    /**
     * Fills the cluster map from the provider, logging and swallowing any failure so the map can
     * stay null, then rereads the server timeout settings. Without a provider it returns before
     * that reread.
     */
    private void loadAll() {
        try {
            if (getReportServerClusterProvider() == null) {
                return;
            }

            setAllReportServerClusters(getReportServerClusterProvider().buildListOfReportServers());
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "");
        }

        readSystemSettings();
    }

    /**
     * Replaces the map and recomputes the three fallback IDs. The active screen cluster is reset
     * to the default production cluster, discarding any earlier per-dialog choice.
     */
    public void setAllReportServerClusters(Map<Long,ReportServerCluster> allReportServerClustersByID) {
        this.allReportServerClustersByID = allReportServerClustersByID;

        // The first two lookups require the cluster's default flag. The third passes false, so it
        // takes the first operative cluster in map order whether or not it is the default, and it
        // can be the same cluster as the default operative one.
        ReportServerCluster rsc = getDefaultReportServerCluster(ReportServerCluster.REPORT_TYPE_PRODUCTION, true);
        defaultProdReportServerClusterID = (rsc != null ? rsc.getID() : -1);
        activeReportServerClusterForScreen = rsc;

        rsc = getDefaultReportServerCluster(ReportServerCluster.REPORT_TYPE_OPERATIVE, true);
        defaultOperReportServerClusterID = (rsc != null ? rsc.getID() : -1);

        rsc = getDefaultReportServerCluster(ReportServerCluster.REPORT_TYPE_OPERATIVE, false);
        otherOperReportServerClusterID = (rsc != null ? rsc.getID() : -1);
    }

    /**
     * Drops the default-flag requirement and returns the first cluster of the type in map
     * iteration order.
     */
    public ReportServerCluster getDefaultReportServerCluster(int reportType) {
        return getDefaultReportServerCluster(reportType, false);
    }

    /**
     * Returns the first cluster whose type matches and, when isDefault is set, whose default flag
     * is also set. It returns null when none matches or loading failed; the map's iteration order
     * decides which of several matches is found first.
     */
    public ReportServerCluster getDefaultReportServerCluster(int reportType, boolean isDefault) {
        if (allReportServerClustersByID == null) {
            loadAll();
        }

        if (allReportServerClustersByID != null)
            for (Iterator it = allReportServerClustersByID.values().iterator(); it.hasNext();) {
                ReportServerCluster rsc = (ReportServerCluster)it.next();
                if (((!isDefault) || rsc.isDefaultServerCluster()) && rsc.getReportType() == reportType)
                    return rsc;
            }

        return null;
    }

    /**
     * Loads the map first, because loading is what sets the active cluster.
     */
    private ReportServerCluster getActiveClusterForCurrentScreen() {
        if (allReportServerClustersByID == null) {
            loadAll();
        }
        return activeReportServerClusterForScreen;
    }

    private ReportServer getNextReportServer() throws NoReportServerFoundException {
        return getNextReportServer(true);
    }

    /**
     * Returns the configured server when one is kept, otherwise the next live server of the active
     * cluster. When none is live it throws NoReportServerFoundException, first showing a localized
     * error dialog if started from the client and showMessageDialog is true.
     */
    private ReportServer getNextReportServer(boolean showMessageDialog) throws NoReportServerFoundException {
        if (allReportServerClustersByID == null) {
            loadAll();
        }

        ReportServer rs = reportServerFromConfig;

        if (reportServerFromConfig == null) {
            rs = getNextReportServerForCurrentScreen();

            if (rs == null) {
                ReportServerCluster rsc = getActiveClusterForCurrentScreen();

                if (isStartedFromClient() && showMessageDialog) {
                    res = ResourceBundle.getBundle("FrameReportServer_Res");

                    JOptionPane.showMessageDialog(null,
                                                  res.getString("NoActiveReportServers") +
                                                  " " + (rsc != null ? rsc.getDescription() : "") +
                                                  ".\n" + res.getString("PleaseContact"),
                                                  res.getString("titleError"), JOptionPane.ERROR_MESSAGE);
                }

                throw new NoReportServerFoundException("Cannot print, no report server found in cluster: " +
                        (rsc != null ? rsc.getDescription() : "null"));
            }
        }

        return rs;
    }

    private ReportServer getNextReportServerByCluster(ReportServerCluster clust) {
        return getNextReportServerByCluster(clust, false);
    }

    /**
     * Returns null when no active cluster is set, without probing anything.
     */
    public ReportServer getNextReportServerForCurrentScreen() {
        ReportServerCluster rsc = getActiveClusterForCurrentScreen();

        if (rsc == null) {
            return null;
        } else {
            return getNextReportServerByCluster(rsc);
        }
    }

    /**
     * Walks the cluster's servers from its stored round-robin position, probing each over HTTP,
     * and returns the first server not marked unavailable. A marked server is probed again only
     * after reportServerActivation minutes, or at once on the retest pass, and a successful probe
     * clears its mark. If a full cycle finds nothing, the cycle is repeated once with
     * retestEverything set, and null is returned if that also fails. Example: three servers,
     * position 1, server 1 down and server 2 up: it checks 1, then 2, returns server 2 and stores
     * position 0.
     */
    private ReportServer getNextReportServerByCluster(ReportServerCluster clust, boolean retestEverything) {
        logger.debug("Get next report server for cluster: " + clust + " retestEverything: " + retestEverything);
        if (clust != null) {
            logger.debug("Report servers in cluster: " +
                         (clust.getAllReportServers() != null ? (Integer)(clust.getAllReportServers().size()) : "null"));
        }

        if ((clust != null) && (clust.getAllReportServers() != null) &&
            (!clust.getAllReportServers().isEmpty())) {
            // One timestamp for the whole pass, used both to mark failed servers and to test
            // whether a mark is old enough to retry.
            Timestamp now = new Timestamp(System.currentTimeMillis());
            // The cluster lock keeps reading, advancing and storing the round-robin position
            // together for concurrent callers. The HTTP probes run inside the lock too, so a slow
            // server also delays other callers using this cluster.
            synchronized (clust) {
                int roundRobin = clust.getRoundRobin();
                int initial = roundRobin;

                int count = clust.getAllReportServers().size();
                // Minutes converted to milliseconds: a setting of 5 gives 300000.
                int millisAct = getReportServerActivation() * 1000 * 60;

                do {
                    logger.debug("roundRobin: " + roundRobin + " initial: " + initial + " count: " + count +
                                  " millisAct: " + millisAct + " reportServerActivation: " + getReportServerActivation());
                    lastReportServer = clust.getAllReportServers().get(roundRobin);
                    // Advances before testing, so the next call starts after the server chosen now
                    // and load spreads across the cluster.
                    roundRobin = (roundRobin + 1) % count;
                    logger.debug("lastReportServer: " + lastReportServer + " unavailable: " +
                                  lastReportServer.getUnavailable());
                    // This debug line probes the server once more, in addition to the probes
                    // below.
                    logger.debug("isReportServerAlive: " + httpAliveReportServer(lastReportServer));
                    if (lastReportServer.getUnavailable() == null) {
                        if (!httpAliveReportServer(lastReportServer)) {
                            logger.debug("Report server is not available now!");
                            lastReportServer.setUnavailable(now);
                        }
                    } else {
                        // A marked server is retried on the retest pass, or when compareTimestamps
                        // of (mark plus delay) against now returns zero or less.
                        if (retestEverything ||
                            (ABSDateUtils.compareTimestamps(ABSDateUtils.getDateTimePlusMillis(lastReportServer.getUnavailable(),
                                                                                               millisAct), now, true) <= 0)) {
                            if (httpAliveReportServer(lastReportServer)) {
                                logger.debug("Report server available again!");
                                lastReportServer.setUnavailable(null);
                            }
                        }
                    }
                } while ((initial != roundRobin) && (lastReportServer.getUnavailable() != null));

                clust.setRoundRobin(roundRobin);

                // Every server was tried and the last one is still marked: the retest pass gives
                // up with null, and a normal pass retries the whole cluster once, ignoring the
                // reactivation delay.
                if ((initial == roundRobin) && (lastReportServer.getUnavailable() != null)) {
                    if (retestEverything) {
                        lastReportServer = null;
                    } else {
                        // The recursive call re-enters the same monitor, which Java allows, and
                        // its result replaces lastReportServer.
                        lastReportServer = getNextReportServerByCluster(clust, true);
                    }
                }
            }

            logger.debug("lastReportServer returned: " + lastReportServer);
            return lastReportServer;
        } else {
            return null;
        }
    }

    /**
     * Connects to a server, builds an export URL and turns its query string into properties with
     * lower-cased keys and still-encoded values, leaving out init, then asks the proxy for the
     * report's SQL. A NullPointerException becomes PathIncorrectException; any other failure
     * becomes ReportServerConnectionException carrying the message.
     */
    public String getSQL(ReportEngineNew ren) throws Exception {
        try {
            connectReportServer();
            if (proxyReportServer == null) {
                res = ResourceBundle.getBundle("FrameReportServer_Res");
                throw new Exception(res.getString("msgNotCon") + ".");
            }
            // Building the URL picks a report server again through round-robin, so the URL may
            // name a different server than the connection just opened.
            String url = setReportURL(EXPORT, ren);
            Properties request = new Properties();
            // Keeps only the query part after the '?'.
            url = url.substring(url.indexOf('?') + 1);
            StringTokenizer st = new StringTokenizer(url, "&");
            while (st.hasMoreTokens()) {
                String s = st.nextToken();
                // Keys are lower-cased, and values keep their URL encoding here, unlike
                // exportReportOnServerAndReturnPageCount, which decodes them.
                String key = s.substring(0, s.indexOf('=')).toLowerCase();
                if ("init".equals(key)) {
                    continue;
                }
                String value = s.substring(s.indexOf('=') + 1);
                request.setProperty(key, value);
                key = null;
                value = null;
                s = null;
            }
            return proxyReportServer.getSQL(request);
        } catch (NullPointerException npe) {
            throw new PathIncorrectException();
        } catch (Exception ex) {
            throw new ReportServerConnectionException(ex.getMessage(),
                                                      ex.getMessage());
        }
    }

    private boolean httpAliveReportServer(ReportServer rs) {
        URL url = null;
        String urlStr = "http://" + rs.getHostName() + ":" + rs.getPortNumber();
        logger.debug("testing connection with report server: " + urlStr);

        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            logger.debug("MalformedURLException " + e);
            return false;
        }

        URLConnection connection = null;

        try {
            connection = url.openConnection();
            connection.setConnectTimeout(getReportServerTimeOut());
            connection.connect();
        } catch (IOException e) { // General I/O problems
            logger.debug("IOException " + e);
            return false;
        }

        logger.debug("Report server " + urlStr + " is alive!");
        return true;
    }

    /**
     * Copies the batch's printer set into an array in the set's iteration order.
     */
    private String[] getPrintersFromBatch(PrintBatch printBatch) {
        HashSet<String> printersSet = printBatch.getPrinters();

        String[] printers = new String[printersSet.size()];
        int i = 0;
        for (String s : printersSet) {
            printers[i] = s;
            i++;
        }
        return printers;
    }


    //wrapper around print method with the print operation
    public void print(ReportEngineNew ren) throws Exception {
        print(ren, PRINT);
    }

    //wrapper around print method with ren and operation
    public void print(ReportEngineNew ren, int operation) throws Exception {
        print(ren, operation, null);
    }

    //main method for escalating report to printer
    public void print(ReportEngineNew ren, int operation, SwingReportView view) throws Exception {
        // The URL is built first in both branches, which also picks the report server. For a
        // waiting batch, a missing printer name becomes the system default, then the call blocks
        // until every printer in the batch reports an empty queue. Printing then goes through the
        // no-dialog path.
        AbstractPrintBatch printBatch = ren.getPrintBatch();
        boolean useSamePrintJob = false;
        if (printBatch != null) {
            setReportURL(operation, ren);
            // Reports of a one-job batch are queued instead of printed; printReportsInOnePrintJob
            // sends the queue later.
            if (printBatch instanceof OnePrintJobBatch) {
                useSamePrintJob = true;
            }
            if (printBatch instanceof PrintBatch) {
                if (ren.getPrinterName() == null) {
                    ren.setPrinterName(getDefaultPrinterName());
                }
                waitForOtherPrinters(getPrintersFromBatch((PrintBatch)printBatch));
            }
        } else {
            setReportURL(operation, ren);
        }

        printMultipleCopies(ren, false, ren.getPrinterName(),
                            useSamePrintJob, view);

    }

    /**
     * Renders the report URL in an off-screen viewer, takes its default print attributes, sets the
     * copy count (at least one), selects the named printer, records the margins and limits the
     * printable area to what the printer supports. It then either queues the report in the batch's
     * grouped printable, once per copy, and returns, or prints it and blocks until the job
     * finishes. The viewer's report views are closed on every exit.
     */
    private void printDirectlyToPrinter(ReportEngineNew ren, boolean useSamePrintJob) throws AbsPrinterException {
        Progress progress = null;
        SwingReportViewer viewer = null;
        boolean foundPrinter = false;
        try {
            setPrinterSettings(ren);
            URLRenderData renderConnection = new URLRenderData(ren.getReportURL());
            viewer = new SwingReportViewer();
            viewer.setViewerContext(swingViewerContextfactory.createSwingViewerContext(viewer));

            ReportView srv = viewer.addNewReportView(renderConnection);
            // The view's default attributes for the whole report; an empty set replaces a null
            // result.
            printAttributes = srv.getDefaultAttributeSet(1, -1);
            if (printAttributes == null) {
                printAttributes = new HashPrintRequestAttributeSet();
            }

            if (ren.getNoOfCopies() > 0) {
                printAttributes.add(new Copies(ren.getNoOfCopies()));
            } else {
                printAttributes.add(new Copies(1));
            }

            // The printable area in inches is split into origin and size so the four margins can
            // be derived below.
            MediaPrintableArea area = (MediaPrintableArea)printAttributes.get(MediaPrintableArea.class);
            float[] oldPrintableArea = area.getPrintableArea(MediaPrintableArea.INCH);

            float printableX = oldPrintableArea[0];
            float printableY = oldPrintableArea[1];
            float printableWidth = oldPrintableArea[2];
            float printableHeight = oldPrintableArea[3];

            // A printer job on the system default service unless a name matches below.
            PrinterJob j = PrinterJob.getPrinterJob();
            if (ren.getPrinterName() != null) {
                PrintService [] printers = PrinterJob.lookupPrintServices();
                for (PrintService service : printers) {
                    // Names match case-insensitively. With several matches the last one the job
                    // accepts wins, and a service the job rejects is skipped without a message.
                    if (service.getName().equalsIgnoreCase(ren.getPrinterName())) {
                        try {
                            j.setPrintService(service);
                            foundPrinter = true;
                        } catch (PrinterException e) {
                        }
                    }
                }
                // A name was given but no installed printer matched it, so the print fails with
                // this host's name in the message.
                if (!foundPrinter){
                    throw new AbsPrinterException("The sending printer [ " + ren.getPrinterName() + " ] " +
                                                  "is not installed on the printing host [ " + getHostname() + " ]." +
                                                  "\r\nPlease check the installed printers on this host!");
                }
            }

            Media media = (Media)printAttributes.get(Media.class);
            Media defaultFormat = j.getPrintService() != null ? (Media) j.getPrintService().getDefaultAttributeValue(Media.class): null;

            // When report and printer default differ between A4 and Letter, the report's own size
            // is added again, so the report's size is what goes to the job.
            if (MediaSizeName.ISO_A4.equals(media) && MediaSizeName.NA_LETTER.equals(defaultFormat)) {
                printAttributes.add(MediaSizeName.ISO_A4);
            } else if (MediaSizeName.NA_LETTER.equals(media) && MediaSizeName.ISO_A4.equals(defaultFormat)) {
                printAttributes.add(MediaSizeName.NA_LETTER);
            }

            MediaSize ms = null;

            // Page size comes from the media name; other media, or a name with no known size,
            // falls back to 8.5 x 11 inches.
            if (media instanceof MediaSizeName) {
                ms = MediaSize.getMediaSizeForName((MediaSizeName) media);
            }

            if (ms == null) {
                ms = new MediaSize(8.5f, 11f, MediaSize.INCH);
            }

            float pageWidth = ms.getSize(MediaSize.INCH)[0];
            float pageHeight = ms.getSize(MediaSize.INCH)[1];

             // Example: A4 is about 8.27 x 11.69 in; a printable area of (0.5, 0.5, 7.27, 10.69)
             // gives 0.5 in on every side. These are stored in fields for a later grouped job.
             marginLeft = printableX;
             marginRight = pageWidth - printableX - printableWidth;
             marginTop = printableY;
             marginBottom = pageHeight - printableY - printableHeight;

            // Raises each margin to the printer's minimum and writes the resulting printable area
            // back into printAttributes.
            validateMargins(j.getPrintService(),
                            printAttributes,
                            marginLeft, marginRight,
                            marginTop, marginBottom);

            /**
             * Local log for report printing
             */
            try {
                // Print details are written at error level so they appear even when lower levels
                // are filtered out; a failure while logging does not stop the print.
                logger.error("===========PRINT============\n\n");
                logger.error("Document sent to print: \n");
                logger.error("Document Name: " + ren.getReportFileName() + " \n");
                logger.error("Dialog Code: " + ren.getDialogCode() + " \n");
                logger.error("File name for export: " + ren.getFileNameForExport() + " \n");
                logger.error("No of copies: " + ren.getNoOfCopies() + " \n");
                logger.error("Printer name: " + ren.getPrinterName() + " \n");
                logger.error("Report URL: " + ren.getReportURL() + "\n");
                logger.error("======================================\n\n");
            } catch (Exception e) {
                logger.error("Error while logging\n\n", e);
            }
            // Grouped path: the grouped printable is created once per batch and bound to this
            // method's printer job, and each copy adds the same progress object with this report's
            // attributes.
            if (useSamePrintJob) {
                OnePrintJobBatch opjb = (OnePrintJobBatch)ren.getPrintBatch();
                if (opjb.getGroupReportsPrintable() == null) {
                    opjb.setGroupReportsPrintable(new GroupReportsPrintable(j));

                }
                // The batch's job name is set again for every queued report.
                opjb.setPrintJobName("Abssolute: " + opjb.getDialogCode());

                RenderData rd = new URLRenderData(ren.getReportURL());
                // The progress wraps a fresh default printer job and the shared dummy viewer's
                // current view, which receives error messages; it is queued, not started, here.
                PrinterJobProgress pjp =
                    new PrinterJobProgress(getDummyReportViewForErrorMessages().getCurrentReportView(),
                                           PrinterJob.getPrinterJob(), printAttributes, rd);
                pjp.setStatus(2);

                if (ren.getNoOfCopies() > 0) {
                    for (int k = 0; k < ren.getNoOfCopies(); k++) {
                        ((OnePrintJobBatch)ren.getPrintBatch()).getGroupReportsPrintable().addPrintable(pjp,
                                                                                                        printAttributes);
                    }
                } else {
                    ((OnePrintJobBatch)ren.getPrintBatch()).getGroupReportsPrintable().addPrintable(pjp,
                                                                                                    printAttributes);
                }

                return;
            }

            progress = null;
            try {
                // If the progress cannot be created and no printer name was given, the error is
                // replaced by a localized 'no printer installed' message naming this host;
                // otherwise the original exception is rethrown.
                progress = new PrinterJobProgress(null,  j, printAttributes, renderConnection);
            } catch (Exception ex) {
                if (ren.getPrinterName() == null && !foundPrinter) {
                    res = ResourceBundle.getBundle("FrameReportServer_Res");
                    MessageFormat messageFormat = new MessageFormat("");
                    messageFormat.applyPattern(res.getString("msgNoPrinterInstalled"));
                    throw new AbsPrinterException(messageFormat.format(new String[]{getHostname()}));
                } else {
                    throw ex;
                }
            }
            // Starts the job and blocks the caller until it finishes.
            progress.startProgress();

            progress.waitUntilFinished();
        } finally {
            // Also runs after the queued return and after exceptions, releasing the off-screen
            // viewer's report views.
            if (viewer != null) {
                viewer.closeAllReportViews();
            }
        }
    }

    /**
     * Falls back to UNKNOWN when the local host name cannot be resolved; the failure is only
     * logged.
     */
    private String getHostname() {
        String hostname = "UNKNOWN";
        try {
            hostname = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ex) {
            ExceptionHandler.handleWithLogOnly(ex, "Printer hostname can not be resolved!");
        }
        return hostname;
    }

    /**
     * Builds a preview URL, which picks a server, fills in an empty printer name, logs the details
     * and adds the report to the shared preview frame. The frame's server label is set to
     * host:port of the chosen server, or empty.
     */
    public void printPreview(ReportEngineNew ren) throws Exception {
        setReportURL(PREVIEW, ren);
        // Null and empty names are both replaced with the workstation's per-workstation printer;
        // with no workstation set the name stays as it is.
        if (ren.getPrinterName() == null || (ren.getPrinterName() != null && ren.getPrinterName().isEmpty())) {
            Workstation ws = PrintingEngineManager.getInstance().getWorkstationCode();
            if (ws != null) {
                ren.setPrinterName(ws.getPrinterPerWorkstationName());
            }
        }
        /*************
         * Logging facility for previewed reports
         ************/
        try {
            logger.error("==========PREVIEW=========");
            logger.error("Document sent to print: ");
            logger.error("Document Name: " + ren.getReportFileName());
            logger.error("Dialog Code: " + ren.getDialogCode());
            logger.error("File name for export: " + ren.getFileNameForExport());
            logger.error("No of copies: " + ren.getNoOfCopies());
            logger.error("Printer name: " + ren.getPrinterName());
            logger.error("Report URL: " + ren.getReportURL()); 

            logger.error("======================================\n");
        } catch (Exception e) {
            logger.error("Error while logging\n\n", e);
        }
        JReportPreviewFrameNew.getInstance().addReportToPreview(ren);
        JReportPreviewFrameNew.getInstance().setReportServerName(currentReportServer != null ? (currentReportServer.getHostName() + ":" + currentReportServer.getPortNumber()) : "");
    }

    /**
     * Resets printer and copies, then looks up the workstation's form print configuration by
     * dialog code and report name, using the given search values when non-empty and the engine's
     * own otherwise. A configuration found supplies printer, copies and preview flag, and
     * printPreviewType may then override the flag. Example: configuration with 3 copies and
     * preview off, noOfCopies 0, type 2: 3 copies, previewed.
     */
    public void doPrintConfigured(ReportEngineNew ren,
                                  String reportNameToSearchFor,
                                  int printPreviewType,
                                  String dialogCodeToSearchFor, boolean defaultPreview, int noOfCopies, Workstation ws) throws Exception {
        PrintingEngineManager pem = PrintingEngineManager.getInstance();

        boolean bPreview = defaultPreview;
        String printerName = null;
        int noCopies = 1;
        ren.setPrinterName(null);
        ren.setNoOfCopies(1);

        String rptName = reportNameToSearchFor != null && !"".equals(reportNameToSearchFor) ?
                                                  reportNameToSearchFor : ren.getReportFileName();
        String dialogCode = dialogCodeToSearchFor != null && !"".equals(dialogCodeToSearchFor) ?
                            dialogCodeToSearchFor : ren.getDialogCode();
        FormPrintConfiguration formPrintConfiguration = pem.hasPrintConfiguration(dialogCode, rptName, ws);

        if (formPrintConfiguration != null) {
            if (formPrintConfiguration.getPrinter() != null) {
                printerName = formPrintConfiguration.getPrinter().getName();
                ren.setPrinterName(printerName);
            }
            // A local printer overrides the shared configured printer when both are set.
            if (formPrintConfiguration.getLocalPrinter() != null) {
                printerName = formPrintConfiguration.getLocalPrinter().getPrinterName();
                ren.setPrinterName(printerName);
            }
            // A nonzero caller count wins over the configuration. Without a configuration the
            // count stays 1, whatever noOfCopies says.
            if (noOfCopies == 0) {
                noCopies = formPrintConfiguration.getNumberOfCopies();
            } else {
                noCopies = noOfCopies;
            }
            ren.setNoOfCopies(noCopies);
            bPreview = formPrintConfiguration.isPreview();
        }

        if (printPreviewType == PRINT_PREVIEW_SETTING_NO_OVERWRITE) {
            //do nothing, print or preview is already set in 'bPreview'
        } else if (printPreviewType == PRINT_PREVIEW_SETTING_OVERWRITE_WITH_NO_PREVIEW) {
            bPreview = false;
        } else if (printPreviewType == PRINT_PREVIEW_SETTING_OVERWRITE_WITH_PREVIEW) {
            bPreview = true;
        }

        if (bPreview) {
            pem.printPreview(ren);
        } else {
            pem.print(ren);
        }
    }

    /**
     * Drops the last four characters of the report name, normalizes it and each stored name with
     * computeRptName, and returns the first configuration whose dialog code and report name both
     * match case-insensitively. It returns null when nothing matches or the list is empty.
     * Example: 'DirectInvoice.rpt' becomes 'DirectInvoice', then 'Invoice', and matches a stored
     * 'Invoice'.
     */
    public FormPrintConfiguration hasPrintConfiguration(String dialogName, String reportName, Workstation ws) {

        // Names shorter than four characters make substring throw, so callers must pass the full
        // file name.
        reportName = reportName.substring(0, reportName.length() - 4);
        reportName = computeRptName(reportName);

        List al = ws.getFormPrintConfigurations();

        if (al != null && !al.isEmpty()) {
            Iterator it = al.iterator();
            FormPrintConfiguration fpc = null;
            while (it.hasNext()) {
                fpc = (FormPrintConfiguration)it.next();
                // Stored names are normalized but not shortened, so they only match when stored
                // without the four-character suffix.
                String predefinedRptName = fpc.getPredefinedReportSettings().getRptFileName();
                predefinedRptName = computeRptName(predefinedRptName);
                if ((fpc.getPredefinedReportSettings().getDialogs().getCode().equalsIgnoreCase(dialogName)) &&
                    (predefinedRptName.equalsIgnoreCase(reportName))) {
                    return fpc;
                }
            }

            return null;
        } else {
            return null;
        }

    }

    /**
     * Same lookup as doPrintConfigured but only sets printer and copies, taking the count from the
     * configuration. With no match it clears the printer and sets one copy. A null dialog name
     * means the engine's own dialog code.
     */
    public void setPrintConfiguration(ReportEngineNew ren, String dlgPrintName, Workstation ws) {

        if (dlgPrintName == null) {
            dlgPrintName = ren.getDialogCode();
        }

        FormPrintConfiguration formPrintConfiguration = hasPrintConfiguration(dlgPrintName, ren.getReportFileName(),
                                                                              ws);

        if (formPrintConfiguration != null) {
            if (formPrintConfiguration.getPrinter() != null) {
                ren.setPrinterName(formPrintConfiguration.getPrinter().getName());
            }
            if (formPrintConfiguration.getLocalPrinter() != null) {
                ren.setPrinterName(formPrintConfiguration.getLocalPrinter().getPrinterName());
            }

            ren.setNoOfCopies(formPrintConfiguration.getNumberOfCopies());
        } else {
            ren.setPrinterName(null);
            ren.setNoOfCopies(1);
        }
    }

    /**
     * Returns the configured printer name, with the local printer winning over the shared one. It
     * returns null when there is no configuration or neither printer is set.
     */
    public String getConfigurationPrinterName(String dlgPrintName, String rptName, Workstation ws) {
        String printerName = null;
        FormPrintConfiguration fpc = PrintingEngineManager.getInstance().hasPrintConfiguration(dlgPrintName, rptName,
                                                                                              ws);
        if (fpc != null) {
            if (fpc.getPrinter() != null) {
                printerName = fpc.getPrinter().getName();
            }
            if (fpc.getLocalPrinter() != null) {
                printerName = fpc.getLocalPrinter().getPrinterName();
            }
        }

        return printerName;
    }

    /**
     * Maps variant report names onto one configuration name. The checks run in order, so a later
     * check sees an earlier result: names ending in WeighingTicket, names starting with
     * ConsolidatedInvoice.Layout, DirectInvoice and DirectInvoiceEU, names starting with
     * RouteStopPutUp, and OnsiteSoilScan. Example: 'ConsolidatedInvoice.Layout2' gives
     * 'ConsolidatedInvoice'; other names pass through unchanged.
     */
    private String computeRptName(String reportName) {
        if (reportName.endsWith("WeighingTicket")) {
            reportName = "WeighingTicket";
        }

        if (reportName.startsWith("ConsolidatedInvoice.Layout")) {
            reportName = "ConsolidatedInvoice";
        }

        if ("DirectInvoice".equals(reportName)) {
            reportName = "Invoice";
        }
        if ("DirectInvoiceEU".equals(reportName)) {
            reportName = "Invoice";
        }
        if (reportName.startsWith("RouteStopPutUp")) {
            reportName = "RouteStopPutUpList";
        }
        if (reportName.equals("OnsiteSoilScan")) {
            reportName = "ReportOnsiteSoilScan";
        }
        return reportName;
    }

    /**
     * Reads PrinterSettings.properties relative to the working directory. Runtime exceptions
     * propagate; a missing or unreadable file leaves the properties empty.
     */
    private void loadPropertiesFile() {
        String printerSettingsFileName = "PrinterSettings.properties";
        printingProperties = new Properties();

        try (FileInputStream fis = new FileInputStream(printerSettingsFileName)) {
            printingProperties.load(fis);
            // Toate setarile se fac in metoda care tipareste!
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // No message for any exception thrown !!!
            // Just do nothing.
        }
    }

    /**
     * Reads x0, y0, printfactor and the four margins from the printer settings, using 0 for a
     * missing or non-numeric value (-1.0 for the factor), and stores them in the engine's
     * print-property map. The margins are parsed together, so one bad value resets all four:
     * MarginLeft=10 with MarginTop=abc stores {0, 0, 0, 0}.
     */
    private void setPrinterSettings(ReportEngineNew ren) {
        int x = 0;
        int y = 0;

        if (ren.getPrintProps() == null) {
            // Needs initialization when not set yet
            ren.setPrintProps(new HashMap());
        }

        try {
            x = Integer.parseInt(printingProperties.getProperty("x0"));
        } catch (Exception e1) {
            x = 0;
        }

        try {
            y = Integer.parseInt(printingProperties.getProperty("y0"));
        } catch (Exception e1) {
            y = 0;
        }

        try {
            // A missing or bad factor still calls setPrintFactor, with -1.0.
            setPrintFactor(ren, Double.parseDouble(printingProperties.getProperty("printfactor")));
        } catch (Exception e1) {
            setPrintFactor(ren, -1.0);
        }

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        try {
            left = Integer.parseInt(printingProperties.getProperty("MarginLeft"));
            right = Integer.parseInt(printingProperties.getProperty("MarginRight"));
            top = Integer.parseInt(printingProperties.getProperty("MarginTop"));
            bottom = Integer.parseInt(printingProperties.getProperty("MarginBottom"));
            setMargins(ren, left, right, top, bottom);
        } catch (Exception e1) {
            setMargins(ren, 0, 0, 0, 0);
        }

        //move margins
        setPrinterX0Y0(ren, x, y);
    }

    /**
     * Stores {left, right, top, bottom} only when none is negative; otherwise whatever
     * PRINT_MARGINS held before stays.
     */
    private void setMargins(ReportEngineNew ren, int left, int right, int top, int bottom) {
        if ((left >= 0) && (right >= 0) && (top >= 0) && (bottom >= 0)) {
            ren.getPrintProps().put(PRINT_MARGINS, new int[] {
                                        left, right, top, bottom
                                    });
        }
    }

    /**
     * Stores a fresh {x0, y0} array, creating the map first if needed.
     */
    private void setPrinterX0Y0(ReportEngineNew ren, int x0, int y0) {
        int[] x0Y0 = new int[2];
        x0Y0[0] = x0;
        x0Y0[1] = y0;

        if (ren.getPrintProps() == null) {
            ren.setPrintProps(new HashMap());
        }

        ren.getPrintProps().put(PRINT_X0_Y0, x0Y0);
    }

    /**
     * Scales the first two printable-area entries by printFactor/20 and records the factor on the
     * engine; factor 10 halves them. When PRINT_AREA holds an array, that array is scaled in
     * place; otherwise the scaling applies to a newly computed array. The view is cast to
     * SwingReportView.
     */
    private void setPrintFactor(ReportEngineNew ren, double printFactor) {
        double[] area = getPrintableArea(ren, (SwingReportView)ren.getReportView());

        area[0] *= printFactor / 20D;
        area[1] *= printFactor / 20D;

        ren.setPrintFactor(printFactor);
    }

    /**
     * Returns the stored PRINT_AREA array if present, else the view's default printable area in
     * inches as {x, y, width, height}. Without a view or an area attribute it returns the
     * two-element {0, 0}.
     */
    private double[] getPrintableArea(ReportEngineNew ren, SwingReportView view) {
        double[] newprintableArea = (double[])ren.getPrintProps().get(PRINT_AREA);

        if (newprintableArea != null) {
            return newprintableArea;
        }

        HashPrintRequestAttributeSet attributes;
        if (view != null) {
            attributes = view.getDefaultAttributeSet(1, -1);
        } else {
            attributes = new HashPrintRequestAttributeSet();
        }

        MediaPrintableArea area = (MediaPrintableArea)attributes.get(MediaPrintableArea.class);

        if (area != null) {
            float[] values = area.getPrintableArea(MediaPrintableArea.INCH); // In inch

            return new double[] {
                values[0], values[1], values[2], values[3]
            };
        }

        return new double[] {
            0, 0
        };
    }

    /**
     * Without the select-more flag it delegates to the no-dialog path. Otherwise it exports to a
     * PostScript file and copies that to the printer, or prints through the view with the print
     * dialog. It returns false when the engine ends up marked cancelled.
     */
    private boolean printMultipleCopies(ReportEngineNew ren,
                                        boolean selectMoreDialog,
                                        String sPrinterName, boolean useSamePrintJob,
                                        SwingReportView view) throws AbsPrinterException {
        if (!selectMoreDialog) {
            return printMultipleCopiesNoSelectMore(ren, sPrinterName, useSamePrintJob);
        }

        int numberOfCopies = ren.getNoOfCopies();
        boolean noError = true;

        if (ren.isPrintToPostscript()) {
            JobAttributes jobatt = new JobAttributes();

            // An explicit printer name wins over the engine's printer name.
            if ((sPrinterName != null) && (!"".equals(sPrinterName))) {
                jobatt.setPrinter(sPrinterName);
            } else {
                if (ren.getPrinterName() != null) {
                    jobatt.setPrinter(ren.getPrinterName());
                }
            }

            // Uses the java.io.tmpdir property; c:\temp is used only if that property is unset.
            String tempDir = System.getProperty("java.io.tmpdir", "c:\\temp");

            exportToPostscript(ren, tempDir);
            printFileToPrinter(tempDir, jobatt.getPrinter(), numberOfCopies);
        } else {
            printView(ren, view);
            noError = !ren.isCancelled();
        }

        return noError;
    }

    /**
     * Exports to the fixed PostScript file name in the given folder, passing export format code 8
     * through unchanged. The view exported is the preview frame's current one, and any failure is
     * swallowed.
     */
    private void exportToPostscript(ReportEngineNew ren, String tempDir) {
        File psfile = new File(tempDir, EXPORT_REPORT_NAME_1);
        exportView(ren, 8, psfile);
    }

    /**
     * Loads the report server connect timeout, in milliseconds as passed to setConnectTimeout, and
     * the reactivation delay in minutes from the app-server settings. Only a NullPointerException
     * is caught; other runtime failures propagate.
     */
    public void readSystemSettings() {
        ProxyAppServer app = null;

        try {
            app = ProxyAppServer.getInstance();
            reportServerTimeOut = app.getIntegerSettingValue("REPORTSERVERTIMEOUT");
            reportServerActivation = app.getIntegerSettingValue("REPORTSERVERREACTIVATION");
        } catch (NullPointerException npe) {
            app = null;
        }
    }

    /**
     * Export helper that swallows every failure, so the caller cannot tell whether a file was
     * written.
     */
    private void exportView(ReportEngineNew ren, int exportFormat, File file) {
        try {
            exportView(ren, exportFormat, file, false);
        } catch (Exception e) {

        }
    }

    /**
     * Exports the preview frame's current view in the given format to the file's absolute path
     * with forward slashes, then blocks until the export progress ends. With throwException set,
     * the failure reaches the caller.
     */
    private void exportView(ReportEngineNew ren, int exportFormat, File file, boolean throwException) throws Exception {
        try {
            String name = file.getAbsolutePath().replaceAll("\\\\", "/");
            waitTillProcessed(ren, JReportPreviewFrameNew.getInstance().getSwingReportViewer().getCurrentReportView().export(exportFormat, name));
        } catch (Exception e) {
            if(throwException) {
                throw e;
            }
        }

    }

    /**
     * PostScript reports are exported, then copied to the printer once per copy; other reports
     * print directly. The result reflects the engine's cancelled flag afterwards.
     */
    private boolean printMultipleCopiesNoSelectMore(ReportEngineNew ren,
                                                    String sPrinterName, boolean useSamePrintJob) throws AbsPrinterException {
        int numberOfCopies = ren.getNoOfCopies();
        boolean noError = true;

        if (ren.isPrintToPostscript()) {
            JobAttributes jobatt = new JobAttributes();
            // No dialog on this path; the attribute object only carries the printer name to
            // printFileToPrinter.
            jobatt.setDialog(JobAttributes.DialogType.NONE);
            String tempDir = System.getProperty("java.io.tmpdir", "c:\\temp");

            exportToPostscript(ren, tempDir);

            if ((sPrinterName != null) && (!"".equals(sPrinterName))) {
                jobatt.setPrinter(sPrinterName);
            } else {
                if (ren.getPrinterName() != null) {
                    jobatt.setPrinter(ren.getPrinterName());
                }
            }

            printFileToPrinter(tempDir, jobatt.getPrinter(), numberOfCopies);
        } else {
            printDirectlyToPrinter(ren, useSamePrintJob);
            noError = !ren.isCancelled();
        }

        return noError;
    }


    /**
     * Copies the exported PostScript file to the printer through cmd's copy command, once per
     * copy, then deletes it. A null printer name uses the PRN device; a given name is checked for
     * quote and line-break characters and then quoted. Any failure, including a rejected name,
     * goes to ExceptionHandler.handle and is not rethrown, and the file is then left in place.
     */
    private void printFileToPrinter(String tempDir, String printerName, int numberOfCopies) {
        String cmd = null;
        try {
            // Make sure the path ends with a separator:
            if (!tempDir.endsWith("\\") && !tempDir.endsWith("/")) {
                tempDir = tempDir + File.separator;
            }

            String fileName = tempDir + EXPORT_REPORT_NAME_1;

            if (printerName == null) {
                printerName = "PRN";
            } else {
                // Quoted only for an explicitly selected printer; PRN stays unquoted.
                printerName = "\"" + commandArgument(printerName, true) + "\""; // + "\"" allows printername to contain white space
            }

            // Example: printer 'Office 1' and temp folder c:\temp\ give: cmd /c copy
            // "c:\temp\Acceptgiro.ps" "Office 1".
            cmd = "cmd /c copy " + "\"" + commandArgument(fileName, true) + "\" " + printerName;

            // Each copy repeats the whole copy command; zero copies sends nothing but still
            // deletes the file.
            for (int i = 0; i < numberOfCopies; i++) {
                executeCommand(null, cmd);
            }

            // Clean up.
            File f = new File(fileName);
            f.delete();

        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }

    /**
     * Builds the report-server URL for the operation and stores it on the engine. It merges report
     * parameters into param_ entries, adds workstation, database logging fields, invoice data,
     * export file name, locale and print time, and picks the next report server, recording it as
     * current. It throws NoReportServerFoundException when no server is available.
     */
    public String setReportURL(int operation, ReportEngineNew ren) throws Exception {

        String ws = "";
        String params = "";
        String paramName, paramValue, valueOfParam, lastParamName;
        String url = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The print time is encoded as UTF-8, while the other encoded values use engineCharset.
        String printDateStr = URLEncoder.encode(sdf.format(new Date(System.currentTimeMillis())), "UTF-8");
        if (PrintingEngineManager.getInstance().getWorkstationCode() != null) {
            ws = "&workstation=" + PrintingEngineManager.getInstance().getWorkstationCode().getDescription();
        }
        params = "";
        lastParamName = valueOfParam = paramName = "";
        boolean wasMultipleValue = false;
        ArrayList<ParameterValue> paramsValues = ren.getParamsValues();
        // Adjacent entries with the same name are merged. Each name loses its first two and last
        // characters and is lower-cased, and a group is written when the name changes. Example:
        // '{?Plant}'=A, '{?Plant}'=B, '{?Year}'=2020 yields &param_plant=[A,B]&param_year=2020;
        // non-adjacent repeats are written as separate entries.
        for (ParameterValue pv : paramsValues) {
            // A delimiter entry is written at once, possibly ahead of a group still being
            // collected, and does not break that group.
            if (PARAM_DELIMITER.equals(pv.paramName)) {
                params = params + "&" + pv.paramName + "=" + pv.paramValue;
            } else {
                paramName = pv.paramName.substring(2, pv.paramName.length() - 1).toLowerCase(Locale.ROOT);
                paramValue = pv.paramValue;

                boolean sameParam = lastParamName.equals(paramName);

                if (wasMultipleValue && !sameParam) {
                    params = params + "&param_" + lastParamName + "=[" + valueOfParam + "]";
                }
                if (!wasMultipleValue && !sameParam && lastParamName.length() > 0) {
                    params = params + "&param_" + lastParamName + "=" + valueOfParam;
                }
                if (sameParam) {
                    valueOfParam = valueOfParam + "," + paramValue;
                    wasMultipleValue = true;
                } else {
                    lastParamName = paramName;
                    valueOfParam = paramValue;
                    wasMultipleValue = false;
                }
            }
        }
        // Writes the last group, in brackets when it held several values.
        if (!paramsValues.isEmpty()) {
            if (wasMultipleValue) {
                params = params + "&param_" + paramName + "=[" + valueOfParam + "]";
            } else {
                params = params + "&param_" + paramName + "=" + valueOfParam;
            }
        }
        // Add database logging information
        String dbLoggingInfoUrl = "";
        // Client info adds workstation code, system user and business unit; server info adds
        // app-server host and port; any other type adds nothing. A stack trace of this call is
        // added whenever logging info is set.
        if (dbLoggingInfo != null) {
            switch (dbLoggingInfo.getType()) {
            case DbLoggingInfo.TYPE_CLIENT:
                dbLoggingInfoUrl += "&dbInfoType=" + DbLoggingInfo.TYPE_CLIENT;
                dbLoggingInfoUrl +=
                        "&dbWktCode=" + URLEncoder.encode(dbLoggingInfo.getWorkstationCode(), engineCharset);
                dbLoggingInfoUrl +=
                        "&dbSysUserName=" + URLEncoder.encode(dbLoggingInfo.getSystemUserName(), engineCharset);
                dbLoggingInfoUrl +=
                        "&dbBUCode=" + URLEncoder.encode(dbLoggingInfo.getCurrentBusinessUnitCode(), engineCharset);
                break;
            case DbLoggingInfo.TYPE_SERVER:
                dbLoggingInfoUrl +=
                        "&dbAppSrvHostName=" + URLEncoder.encode(dbLoggingInfo.getAppServerHostName(), engineCharset);
                dbLoggingInfoUrl +=
                        "&dbAppPortNr=" + URLEncoder.encode("" + dbLoggingInfo.getAppServerPort(), engineCharset);
                break;
            default:
                // Unknown/not set.
                break;
            }
            // Add stack trace
            String stackTrace = DatabaseLoggingInfoCommon.getFormattedStackTraceForReportServer(new Exception());
            if (stackTrace != null) {
                dbLoggingInfoUrl +=
                        "&dbClientStackTrace=" + URLEncoder.encode(stackTrace, engineCharset);
            }
        }
        url = "";
        ReportServer rs = null;

        // Select next report server and route database logging information to it:
        rs = getNextReportServer();

        // Picking the server here advances the cluster's round-robin, so each URL build may land
        // on a different server.
        ren.setReportServer(rs);
        currentReportServer = rs;

        url = "http://" + rs.getHostName() + ":" + rs.getPortNumber() + "/?";
        url = url + "report=file:" + ren.getReportFileName();
        url = url + params;
        url = url + ws;
        // DatabaseLoggingInfo
        url = url + dbLoggingInfoUrl;

        // Invoice fields are added only for a positive invoice number; the invoice ID is added
        // whenever a PDF template applies, even without a number.
        if (ren.getInvoiceInfo() != null) {
            if (ren.getInvoiceInfo().getInvoiceNumber() > 0) {
                url = url + "&invoicenumber=" + ren.getInvoiceInfo().getInvoiceNumber();
                url = url + "&reporttype=" + ren.getInvoiceInfo().getReportType();
                url = url + "&customernumber=" + ren.getInvoiceInfo().getCustomerNumber();
                url = url + "&deltocustnumber=" + ren.getInvoiceInfo().getDeltoCustNumber();
            }
            if (ren.isApplyPDFTemplate()) {
                url = url + "&invoiceID=" + ren.getInvoiceInfo().getInvoiceID();
            }
        }
        if ((ren.getFileNameForExport() != null) &&
            !"".equalsIgnoreCase(ren.getFileNameForExport().trim())) {
            url =
                    url + "&filenameforexport=" + URLEncoder.encode(ren.getFileNameForExport(),
                                                                    engineCharset);
        }

        // Appended whether or not the path is set; a null path becomes the text 'null' through
        // string concatenation.
        url = url + "&PDFExportPath=" + ren.getPdfExportPath();
        if (promptOnRefresh) {
            url = url + "&promptonrefresh=true";
            url = url + "&abscustomreport=true";
        } else {
            url = url + "&abscustomreport=false";
        }

        // A missing locale is set to the JVM default on the engine itself, so later builds reuse
        // it.
        if (ren.getLocale() == null) {
            ren.setLocale(Locale.getDefault());
        }

        url = url + "&" + PARAMRPTSRVHOSTANDPORT + "=" + rs.getHostName() + ":" + rs.getPortNumber();

        url = url + "&locale=" + ren.getLocale().getLanguage();
        url = url + "&localecountry=" + ren.getLocale().getCountry();  
        url = url + "&userPrintDate=" + printDateStr;
        String op = "not defined";
        switch (operation) {
        case PREVIEW:
            op = "p";
            break;
        case PRINT:
            op = "r";
            break;
        case EXPORT:
            op = "e";
            break;
        }
        url = url + "&absoperation=" + op;

        ren.setReportURL(url);

        return url;
    }

    //sets Report Server Time Out
    public void setReportServerTimeOut(int reportServerTimeOut) {
        this.reportServerTimeOut = reportServerTimeOut;
    }

    public int getReportServerTimeOut() {
        return reportServerTimeOut;
    }

    //sets Report Server Activation
    public void setReportServerActivation(int reportServerActivation) {
        this.reportServerActivation = reportServerActivation;
    }

    public int getReportServerActivation() {
        return reportServerActivation;
    }

    /**
     * Method returns list of all report server clusters.
     *
     * @return Returns list of all report server clusters.
     */
    public ArrayList getAllReportServerClusters() {
        if (allReportServerClustersByID == null) {
            loadAll();
        }

        // Returns a new list, so callers can change it without touching the map.
        return new ArrayList(allReportServerClustersByID.values());
    }

    /**
     * Returns ID of the default production report server cluster.
     *
     * @return The ID of the default production report server cluster.
     */
    public long getDefaultProdReportServerClusterID() {
        return defaultProdReportServerClusterID;
    }

    /**
     * Returns ID of the default operative report server cluster.
     *
     * @return ID of the default operative report server cluster, or <code>-1</code> if none set.
     */
    public long getDefaultOperReportServerClusterID() {
        return defaultOperReportServerClusterID;
    }

    /**
     * Returns ID of the other operative report server cluster.
     *
     * @return ID of the other operative report server cluster, or <code>-1</code> if none set.
     */
    public long getOtherOperReportServerClusterID() {
        return otherOperReportServerClusterID;
    }

    public void setCurrentReportServer(ReportServer currentReportServer) {
        this.currentReportServer = currentReportServer;
    }

    public ReportServer getCurrentReportServer() {
        return currentReportServer;
    }

    /**
     * Ignores the given server while an active default production cluster exists, which keeps
     * round-robin in charge. When no such cluster exists, null is also accepted and clears the
     * configured server. The lookup may trigger loadAll.
     */
    public void setReportServerFromConfig(ReportServer reportServerFromConfig) {
        ReportServerCluster rsc = getDefaultReportServerCluster(ReportServerCluster.REPORT_TYPE_PRODUCTION);
        if (rsc == null || !rsc.isActive()) {
            this.reportServerFromConfig = reportServerFromConfig;
        }
    }

    public ReportServer getReportServerFromConfig() {
        return reportServerFromConfig;
    }

    public void setLastReportServer(ReportServer lastReportServer) {
        this.lastReportServer = lastReportServer;
    }

    public ReportServer getLastReportServer() {
        return this.lastReportServer;
    }

    /**
     * Sets promptOnRefresh field
     *
     * @param promptOnRefresh promptOnRefresh
     */
    public void setPromptOnRefresh(boolean promptOnRefresh) {
        this.promptOnRefresh = promptOnRefresh;
    }

    /**
     * Gets promptOnRefresh field
     *
     * @return promptOnRefresh
     */
    public boolean isPromptOnRefresh() {
        return promptOnRefresh;
    }

    /**
     * Sets report server to use, by its name
     *
     * @param reportServerName Report server name
     */
    public void setReportServerName(String reportServerName) {
        // Tries to create an empty server first if none is kept. Under the cluster rule it can
        // still be null, and the name is then dropped.
        if (reportServerFromConfig == null) {
            setReportServerFromConfig(new ReportServer());
        }
        if (reportServerFromConfig != null) {
            reportServerFromConfig.setHostName(reportServerName);
        }
    }

    /**
     * Sets port number of report server to use
     *
     * @param reportServerPort Report server port number
     */
    public void setReportServerPort(Integer reportServerPort) {
        // As with the name, the port is dropped when no configured server can be kept.
        if (reportServerFromConfig == null) {
            setReportServerFromConfig(new ReportServer());
        }
        if (reportServerFromConfig != null) {
            reportServerFromConfig.setPortNumber(reportServerPort);
        }
    }

    /**
     * Waits for all other printers in the batch to leave spooler.
     *
     * @param allPrintersToWaitFor All configured printer names
     */
    private void waitForOtherPrinters(String[] allPrintersToWaitFor) {
        if (allPrintersToWaitFor == null) {
            return; // no printers ?!
        }

        for (String printer : allPrintersToWaitFor) {
            if (printer != null) {
                waitForOtherPrinter(printer);
            }
        }
    }

    /**
     * Waits for another printer in the batch to leave spooler.
     *
     * @param printerToWaitFor Configured printer name
     */
    private void waitForOtherPrinter(String printerToWaitFor) {
        // Finds the print service whose name matches exactly, case-sensitively unlike the printer
        // lookups used for printing. If the service reports a queued job count, it polls every
        // half second until the count is zero or timeoutPeriodForPrintWaiting runs out. Any
        // exception, including an interrupted sleep, ends the wait silently.
        try {
            // get all the printers available
            PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);

            if (services == null || services.length <= 0) {
                return; // none found ?!?
            }

            QueuedJobCount zero = new QueuedJobCount(0);
            PrintService printServiceToWaitFor = null;
            boolean printerFound = false;

            // Stops at the first match; printerFound tells whether printServiceToWaitFor is that
            // match or only the last service checked.
            for (int cnt = 0;
                 (cnt < services.length) && (!printerFound); cnt++) {
                printServiceToWaitFor = services[cnt];

                if (printServiceToWaitFor != null &&
                    printServiceToWaitFor.getName() != null &&
                    printServiceToWaitFor.getName().equals(printerToWaitFor)) {
                    printerFound = true;
                }
            }

            if (printerFound &&
                printServiceToWaitFor.getAttribute(QueuedJobCount.class) != null) {

                long startTime = 0L;
                QueuedJobCount queuedJobCount = getQueuedJobCount(printServiceToWaitFor);

                // QueuedJobCount equality compares the integer value, so this is true for a count
                // of 0.
                boolean empty = queuedJobCount.equals(zero);

                if (!empty) {
                    startTime = System.currentTimeMillis();
                    logger.error(" ..... Waiting for printService " + printServiceToWaitFor.getName());
                }

                // Example: a 60000 ms timeout and a queue that never empties gives about 120 polls
                // of 500 ms, after which printing goes ahead anyway.
                while (!empty && (timeoutPeriodForPrintWaiting <= 0L ||
                                  System.currentTimeMillis() - startTime < timeoutPeriodForPrintWaiting)) {
                    queuedJobCount = getQueuedJobCount(printServiceToWaitFor);
                    Thread.sleep(500);
                    empty = queuedJobCount.equals(zero);
                }

                if (startTime > 0L) {
                    // Integer division truncates to whole seconds before rounding, so waits under
                    // one second are not logged.
                    long timeWaited = Math.round((System.currentTimeMillis() - startTime) / 1000);
                    if (timeWaited > 0L) {
                        logger.error(" ..... Waiting time for printService " + printServiceToWaitFor.getName() +
                                      " was " + timeWaited + " seconds\n");
                    }
                }
            }
        } catch (Exception e) {
            // NO-OP
        }
    }

    /**
     * Method returns current queued print jobs for given printer.
     *
     * @param printServiceToWaitFor The printer to which the queued print jobs are checked.
     * @return Returns the number of queued print jobs for given printer.
     */
    private QueuedJobCount getQueuedJobCount(PrintService printServiceToWaitFor) {
        QueuedJobCount queuedJobCount = null;
        String osName = System.getProperty("os.name");
        // On Windows XP the count comes from the prnjobs script rather than from the service
        // attribute.
        boolean isWindowsXP = osName.startsWith("Windows XP");

        if (isWindowsXP) {
            queuedJobCount = getQueuedPrintJobsFromWindowsXP(printServiceToWaitFor);
        } else {
            queuedJobCount = printServiceToWaitFor.getAttribute(QueuedJobCount.class);
        }

        return queuedJobCount;
    }

    /**
     * Method returns current queued print jobs for given printer, under Windows XP operating system.
     *
     * @param printServiceToWaitFor The printer to which the queued print jobs are checked.
     * @return Returns the number of queued print jobs for given printer.
     */
    private QueuedJobCount getQueuedPrintJobsFromWindowsXP(PrintService printServiceToWaitFor) {
        // Splits a name like \\srv\q on backslashes, so host and queue are the third and fourth
        // parts. It runs cscript prnjobs.vbs -l with the server and printer switches, drops the
        // output's last two characters and parses its last space-separated word as the count. If
        // the process cannot start, it prints to standard output and returns 0; a non-numeric word
        // throws, which ends the caller's wait.
        QueuedJobCount queuedJobCount = new QueuedJobCount(0);
        String name = printServiceToWaitFor.getName();
        boolean uncPath = name.contains("\\");
        String hostName = "";
        String printerName = "";

        if (uncPath) {
            String[] printerNameAttributes = name.split("\\\\");

            hostName = printerNameAttributes[2];
            printerName = printerNameAttributes[3];
        }

        List cmd =
            new ArrayList();
        cmd.add("cscript");
        cmd.add("c:/windows/system32/prnjobs.vbs");
        cmd.add("-l");

        if (uncPath) {
            cmd.add("-s");
            cmd.add(hostName);
            cmd.add("-p");
            cmd.add(printerName);
        } else {
            cmd.add("-p");
            cmd.add(name);
        }

        ProcessBuilderWrapper pb;

        try {
            // The constructor blocks until the script exits.
            pb = new ProcessBuilderWrapper(new File("."), cmd);
        } catch (Exception e) {
            System.out.println("Unable to read queued jobs from printer " + name);
            return queuedJobCount;
        }

        String printJobs =
            pb.getInfos().substring(pb.getInfos().lastIndexOf(' ') + 1);
        queuedJobCount = new QueuedJobCount(Integer.parseInt(printJobs));

        return queuedJobCount;
    }

    /**
     * Sets RMI port number of report server to use
     *
     * @param portReportServerRMI Report server RMI port number
     */
    public void setReportServerRMIport(int portReportServerRMI) {
        if (reportServerFromConfig == null) {
            setReportServerFromConfig(new ReportServer());
        }
        if (reportServerFromConfig != null) {
            reportServerFromConfig.setRMIPortNumber(portReportServerRMI);
        }
    }

    /**
     * Loads the properties file and applies its RMI port. It returns false only when the file
     * cannot be opened or read; the Properties overload's own result is not checked, so a bad port
     * value still gives true.
     */
    public boolean setReportServerRMIport(String propertyFileName) {
        Properties prop = new Properties();
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(propertyFileName);
            prop.load(fis);
            setReportServerRMIport(prop);
        } catch (Exception ex) {
            return false;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {

            }
        }
        prop = null;
        return true;
    }

    /**
     * Takes NSReportServerRMIPort, else NSRMIreportport, else 2004; a non-numeric value returns
     * false and changes nothing.
     */
    public boolean setReportServerRMIport(Properties prop) {
        int rmiPortReportServer = 2004;
        try {
            rmiPortReportServer =
                    Integer.parseInt(
                            prop.getProperty("NSReportServerRMIPort", prop.getProperty("NSRMIreportport", "2004")));
            setReportServerRMIport(rmiPortReportServer);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public String exportReportOnServer(ReportEngineNew ren, String ws,
                                       boolean docuWare) throws ServerArchipelException {
        return exportReportOnServer(ren, ws, "PDF", null, docuWare);
    }

    public String exportReportOnServer(ReportEngineNew ren, String ws,
                                       String exportType) throws ServerArchipelException {
        return exportReportOnServer(ren, ws, exportType, null);
    }

    public String exportReportOnServer(ReportEngineNew ren, String ws,
                                       String exportType,
                                       String url) throws ServerArchipelException {
        return exportReportOnServer(ren, ws, exportType, url, false);
    }

    /**
     * Returns the first element of the export result as a string, or null when the list is empty.
     */
    @SuppressWarnings("unchecked")
    public String exportReportOnServer(ReportEngineNew ren, String ws,
                                       String exportType, String url,
                                       boolean docuWare) throws ServerArchipelException {
        ArrayList ret = exportReportOnServerAndReturnPageCount(ren, ws, exportType, url, docuWare);
        if (ret.isEmpty()) {
            return null;
        }

        return (String)ret.get(0);
    }

    /**
     * The docuWare flag selects export type 1; otherwise 0 is passed on.
     */
    @SuppressWarnings("unchecked")
    public ArrayList exportReportOnServerAndReturnPageCount(ReportEngineNew ren, String ws,
                                                            String exportType,
                                                            String url,
                                                            boolean docuWare) throws ServerArchipelException {
        if (docuWare) {
            return exportReportOnServerAndReturnPageCount(ren, ws, exportType, url,
                                                          1);
        } else {
            return exportReportOnServerAndReturnPageCount(ren, ws, exportType, url,
                                                          0);
        }
    }

    /**
     * Logs the request, requires a connected proxy, builds a PDF export URL when none is given,
     * and turns its query into properties with lower-cased keys and decoded values, leaving out
     * init. PDF goes to the proxy with export path and reportExportType; PS3 returns a one-element
     * list; other types return null. Every failure, including a missing connection, is logged and
     * rethrown as ServerArchipelException with the localized export-error prefix.
     */
    @SuppressWarnings("unchecked")
    public ArrayList exportReportOnServerAndReturnPageCount(ReportEngineNew ren, String ws,
                                                            String exportType,
                                                            String url,
                                                            int reportExportType) throws ServerArchipelException {
        try {

            /**
             * Local log here
             */
            try {

                logger.error("============EXPORT==============");
                logger.error("Document sent to print:");
                logger.error("Document Name: " + ren.getReportFileName());
                logger.error("Dialog Code: " + ren.getDialogCode());
                logger.error("File name for export: " + ren.getFileNameForExport());
                logger.error("No of copies: " + ren.getNoOfCopies());
                logger.error("Printer name: " + ren.getPrinterName());
                logger.error("Report URL: " + ren.getReportURL());

                logger.error("======================================\n");
            } catch (Exception e) {
                logger.error("Error while logging\n\n", e);
            }

            if (proxyReportServer == null) {
                res = ResourceBundle.getBundle("FrameReportServer_Res");
                throw new ServerArchipelException(res.getString("msgNotCon") + ".");
            }

            if (url == null) {
                // A missing URL is built for PDF export, which also picks a report server through
                // round-robin.
                url = getURL(ren, "PDF");
            }

            Properties request = new Properties();
            url = url.substring(url.indexOf('?') + 1);

            StringTokenizer st = new StringTokenizer(url, "&");

            while (st.hasMoreTokens()) {
                String s = st.nextToken();
                String key = s.substring(0, s.indexOf('=')).toLowerCase();

                if ("init".equals(key)) {
                    continue;
                }

                String value = s.substring(s.indexOf('=') + 1);
                // Values are URL-decoded with engineCharset before going into the request.
                String valueDecoded = URLDecoder.decode(value, engineCharset);
                request.setProperty(key, valueDecoded);
                key = null;
                value = null;
                s = null;
            }

            if (ws == null) {
                ws = workstationServerDescription;
            }

            if ("PDF".equals(exportType)) {
                // For PDF, the export type becomes 3 when the invoice has e-mail prefix flag 1, a
                // positive number and report type 1 or 3, replacing the caller's value.
                if ((ren.getInvoiceInfo() != null) &&
                    (ren.getInvoiceInfo().getEmailPdfPrefix() == 1) &&
                    (ren.getInvoiceInfo().getInvoiceNumber() > 0) &&
                    ((ren.getInvoiceInfo().getReportType() == 1) ||
                     (ren.getInvoiceInfo().getReportType() == 3))) {
                    reportExportType = 3;
                }

                return proxyReportServer.exportReportOnServerAndReturnPageCount(request, ws,
                                                                                ren.getPdfExportPath(),
                                                                                reportExportType);
            } else if ("PS3".equals(exportType)) {
                ArrayList list = new ArrayList();
                list.add(proxyReportServer.exportReportToPostscript3(request, ws, ren.getPdfExportPath()));

                return list;
            }

            return null;
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "");
            res = ResourceBundle.getBundle("FrameReportServer_Res");
            throw new ServerArchipelException(res.getString("msgErrExport") + "." + ex.getMessage());
        }
    }

    /**
     * Builds the URL as an export when a type is given, else as a preview, and returns it with
     * &init=<type> appended; the URL stored on the engine lacks that suffix. The returned URL is
     * also printed to standard error, and failures are logged and wrapped.
     */
    public String getURL(ReportEngineNew ren, String exportType) throws Exception {
        try {
            setReportURL((exportType != null ? EXPORT : PREVIEW), ren);
            System.err.println(ren.getReportURL() + (exportType != null ? "&init=" + exportType : ""));

            return ren.getReportURL() + (exportType != null ? "&init=" + exportType : "");
        } catch (Exception e) {
            ExceptionHandler.handleWithLogOnly(e, "");
            throw new ReportServerConnectionException(e.getMessage(),
                                                      e.getMessage());
        }
    }

    public ReportServer connectReportServer() throws ServerArchipelException {
        return connectReportServer(true);
    }

    /**
     * Picks the next server, the configured one or by round-robin, and binds the proxy to it. Any
     * failure becomes ServerArchipelException, logged only when dialogs are allowed. If the server
     * pick fails, both fields keep their earlier values.
     */
    public ReportServer connectReportServer(boolean showMessageDialog) throws ServerArchipelException {
        try {
            ReportServer rs = getNextReportServer(showMessageDialog);

            currentReportServer = rs;
            proxyReportServer = ProxyReportServer.getInstance(rs);
        } catch (Exception e) {
            if (showMessageDialog) {
                ExceptionHandler.handleWithLogOnly(e, "");
            }
            throw new ServerArchipelException(e.getLocalizedMessage());
        }

        return currentReportServer;
    }

    public void disconnectReportServer() {
        proxyReportServer = null;
    }

    /**
     * Null when the system has no default print service.
     */
    public String getDefaultPrinterName() {
        PrintService printer = PrintServiceLookup.lookupDefaultPrintService();
        String defaultPrinterName = null;
        if (printer != null) {
            defaultPrinterName = printer.getName();
        }
        return defaultPrinterName;
    }

    /**
     * Applies printer settings, then prints through the view. With the dialog requested, the
     * view's own defaults are used. Otherwise the attributes get the copy count, the printer's
     * default paper in place of A4 or Letter where they differ, and margins limited by
     * validateMargins. The call blocks until printing finishes and marks the engine cancelled when
     * no progress comes back.
     */
    public void printView(ReportEngineNew ren, int fromPage, int toPage, boolean showPrintDlg, int noOfCopies,
                          SwingReportView view) {

        // Set the printing properties
        setPrinterSettings(ren);
        if (showPrintDlg || ren.getPrintProps() == null) {
                // No specific tweaks: the attributes are taken in doAbsPrint
                waitTillProcessed(ren, doAbsPrint(ren, fromPage, toPage, showPrintDlg, noOfCopies, null));
        } else {
            // This is the case when we have both a printer and a layout to use:
            // The properties must be read and the ImageableArea must be decreased.

            // default print properties
            HashPrintRequestAttributeSet attributes = view.getDefaultAttributeSet(fromPage, toPage);

            if (noOfCopies > 0) {
                attributes.add(new Copies(noOfCopies));
            }

            MediaPrintableArea area = (MediaPrintableArea)attributes.get(MediaPrintableArea.class);
            float[] oldPrintableArea = area.getPrintableArea(MediaPrintableArea.INCH);

            float printableX = oldPrintableArea[0];
            float printableY = oldPrintableArea[1];
            float printableWidth = oldPrintableArea[2];
            float printableHeight = oldPrintableArea[3];
            PrinterJob j = PrinterJob.getPrinterJob();
            if (ren.getPrinterName() != null) {
                PrintService [] printers = PrinterJob.lookupPrintServices();
                for (PrintService service : printers) {
                    if (service.getName().equalsIgnoreCase(ren.getPrinterName())) {
                        try {
                            j.setPrintService(service);
                        } catch (PrinterException e) {
                        }
                    }
                }
            }

            // Switch A4/Letter to the printer's default format when they differ
            Media media = (Media)attributes.get(Media.class);
            Media defaultFormat = j.getPrintService() != null ? (Media) j.getPrintService().getDefaultAttributeValue(Media.class): null;

            if (MediaSizeName.ISO_A4.equals(media) && MediaSizeName.NA_LETTER.equals(defaultFormat)) {
                attributes.add(MediaSizeName.NA_LETTER);
            } else if (MediaSizeName.NA_LETTER.equals(media) && MediaSizeName.ISO_A4.equals(defaultFormat)) {
                attributes.add(MediaSizeName.ISO_A4);
            }

            MediaSize ms = null;
            if (media instanceof MediaSizeName) {
                ms = MediaSize.getMediaSizeForName((MediaSizeName) media);
            }
            if (ms == null) {
                ms = new MediaSize(8.5f, 11f, MediaSize.INCH);
            }
            float pageWidth = ms.getSize(MediaSize.INCH)[0];
            float pageHeight = ms.getSize(MediaSize.INCH)[1];

            // Local margins, so the margin fields kept for grouped jobs are not changed here.
            float marginLeftTmp = printableX;
            float marginRightTmp = pageWidth - printableX - printableWidth;
            float marginTopTmp = printableY;
            float marginBottomTmp = pageHeight - printableY - printableHeight;

            validateMargins(j.getPrintService(),
                            attributes, marginLeftTmp, marginRightTmp, marginTopTmp, marginBottomTmp);

            waitTillProcessed(ren,
                    doAbsPrint(ren, fromPage, toPage, showPrintDlg, noOfCopies, attributes));
        }
    }



    /**
     * Selects the named printer and names the job after the report, or PrintEUInvoices for one-job
     * batches. A one-job batch queues the report once per copy with the view's full default
     * attributes and returns null, which waitTillProcessed reads as cancelled. Otherwise it adds
     * copies, shows the print dialog when asked and starts the view's print, returning its
     * progress.
     */
    private Progress doAbsPrint(ReportEngineNew ren,
                                int fromPage, int toPage, boolean showPrintDlg, int noOfCopies,
                                HashPrintRequestAttributeSet attributeSet) {
        boolean useSamePrintJob = ren.getPrintBatch() instanceof OnePrintJobBatch;
        SwingReportView reportView = (SwingReportView)ren.getReportView();
        HashPrintRequestAttributeSet attributes =
            attributeSet == null ? reportView.getDefaultAttributeSet(fromPage, toPage) : attributeSet;

        PrinterJob j = PrinterJob.getPrinterJob();
        if (ren.getPrinterName() != null) {
            PrintService [] printers = PrinterJob.lookupPrintServices();
            for (PrintService service : printers) {
                if (service.getName().equalsIgnoreCase(ren.getPrinterName())) {
                    try {
                        j.setPrintService(service);
                    } catch (PrinterException e) {
                    }
                }
            }
        }

        // The report part of the name is the report location followed by the report name
        // RptServerUtils extracts from the URL's report parameter.
        attributes.add(new JobName("Abssolute: " + (useSamePrintJob ? "PrintEUInvoices" : getReportProperty(new URLRenderData(ren.getReportURL()))),  null));

/************************************************
* EU invoice print
************************************************/
        if (useSamePrintJob) {
            OnePrintJobBatch opjb = (OnePrintJobBatch)ren.getPrintBatch();
            if (opjb.getGroupReportsPrintable() == null) {
                opjb.setGroupReportsPrintable(new GroupReportsPrintable(j));

            }

            opjb.setPrintJobName("Abssolute: " + opjb.getDialogCode());

            RenderData rd = new URLRenderData(ren.getReportURL());
            PrinterJobProgress pjp =
                new PrinterJobProgress(getDummyReportViewForErrorMessages().getCurrentReportView(),
                                       PrinterJob.getPrinterJob(), attributeSet, rd);
            pjp.setStatus(2);
            if (ren.getNoOfCopies() > 0) {
                for (int k = 0; k < ren.getNoOfCopies(); k++) {
                    ((OnePrintJobBatch)ren.getPrintBatch()).getGroupReportsPrintable().addPrintable(pjp,
                                                                                                    reportView.getDefaultAttributeSet(1,
                                                                                                                                      -1));
                }
            } else {
                ((OnePrintJobBatch)ren.getPrintBatch()).getGroupReportsPrintable().addPrintable(pjp,
                                                                                                reportView.getDefaultAttributeSet(1,
                                                                                                                                  -1));
            }
            return null;
        }

/************************************************
* default print
************************************************/
        if (noOfCopies > 0) {
            attributes.add(new Copies(noOfCopies));
        }

        if (showPrintDlg && !SwingReportView.showPrintDialog(reportView, j, attributes)) {
            throw new NoDocumentPrintedFromPrintWindowException();
        }

        return reportView.print(j, attributes);
    }

    /**
     * A null progress marks the engine cancelled, which callers read as a failed print. Otherwise
     * the flag is cleared and the thread polls every 100 ms until the progress reports finished;
     * an interrupted sleep or other error goes to ExceptionHandler.handle and ends the wait early.
     */
    private void waitTillProcessed(ReportEngineNew ren, Progress progress) {
        if (progress == null) {
            ren.setCancelled(true);
            return;
        }
        ren.setCancelled(false);
        try {
            while (!progress.isFinished()) {
                Thread.sleep(100);
            }
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Applies printer settings and prints from page 1 with toPage -1, the same range the default
     * attribute calls use elsewhere, using the engine's own copy count.
     */
    private void printStart(ReportEngineNew ren, boolean showPrintDlg, SwingReportView view) {
        int toPage = -1;

        setPrinterSettings(ren);

        printView(ren, 1, toPage, showPrintDlg, ren.getNoOfCopies(), view);
    }

    public void printView(ReportEngineNew ren, SwingReportView view) {
        printView(ren, view, true);
    }

    public void printView(ReportEngineNew ren, SwingReportView view, boolean showPropPrintDialog) {
        printStart(ren, showPropPrintDialog, view);
    }

    /**
     * Same effect as printStart with the given flag: the true branch reaches it through
     * printView(ren, view), which passes true itself.
     */
    public void printView(ReportEngineNew ren, boolean showPrintDlg, SwingReportView view) {
        if (showPrintDlg) {
            printView(ren, view);
        } else {
            printStart(ren, showPrintDlg, view);
        }
    }


    /**
     * Sends all reports queued in a one-job batch as a single printer job, and does nothing when
     * none were queued. It selects the batch's printer by name, wraps the queue in a pageable,
     * validates the stored margins and attribute set against this printer, and prints under the
     * batch's job name or an empty one. The queue is reset and detached even when printing fails,
     * so the batch can collect a new group.
     */
    public void printReportsInOnePrintJob(OnePrintJobBatch printBatch) throws PrinterException {

        if (printBatch.getGroupReportsPrintable() == null) {
            return;
        }
        try {
            String printerName = printBatch.getPrinterName();
            PrinterJob j = PrinterJob.getPrinterJob();
            if (printerName != null) {
                PrintService [] printers = PrinterJob.lookupPrintServices();
                for (PrintService service : printers) {
                    if (service.getName().equalsIgnoreCase(printerName)) {
                        try {
                            j.setPrintService(service);
                        } catch (PrinterException e) {
                        }
                    }
                }
            }

            GroupReportsPageable superPageable = new GroupReportsPageable(printBatch.getGroupReportsPrintable());
            validateMargins(j.getPrintService(),
                            printAttributes, marginLeft, marginRight, marginTop, marginBottom);
            j.setPageable(superPageable);
            j.setJobName(printBatch.getPrintJobName() != null ? printBatch.getPrintJobName() : "");
            j.print();

        } finally {
            if (printBatch.getGroupReportsPrintable() != null) {
                printBatch.getGroupReportsPrintable().reset();

            }
            printBatch.setGroupReportsPrintable(null);
        }
    }

    public void exportAction(SwingReportViewer srv, ActionEvent event) {
        srv.getActionPool().getViewerAction(14).actionPerformed(event);
    }

    public String getReportProperty(URLRenderData urlRenderData) {
        return urlRenderData.getReportLocation().concat(RptServerUtils.extractRptName(urlRenderData.getReportProperty("report")));
    }


/**
 * Set attributeSet margins
 */
    private void validateMargins(PrintService printService,
                                 HashPrintRequestAttributeSet attributeSet,
                                 float newLeftMargin, float newRightMargin,
                                 float newTopMargin, float newBottomMargin) {
        // Adjusts the requested margins, in inches, to what the printer allows and writes the
        // result into attributeSet as a new printable area. Negative input means the margins are
        // taken from the current area. For a normal print each margin is raised to the printer's
        // minimum; a FormPrint keeps the area's size and derives two margins from the orientation.
        // If the margins leave no room, no new area is written.
        int units = MediaPrintableArea.INCH;
        Class<? extends Attribute> mpaCategory =
                MediaPrintableArea.class;
        Media media = (Media)attributeSet.get(Media.class);
        // Switch A4/Letter to the printer's default format when they differ
        Media defaultFormat = printService != null ? (Media) printService.getDefaultAttributeValue(Media.class): null;

        if (MediaSizeName.ISO_A4.equals(media) && MediaSizeName.NA_LETTER.equals(defaultFormat)) {
            attributeSet.add(MediaSizeName.NA_LETTER);
        } else if (MediaSizeName.NA_LETTER.equals(media) && MediaSizeName.ISO_A4.equals(defaultFormat)) {
            attributeSet.add(MediaSizeName.ISO_A4);
        }
        // Media that is not a size name, such as a tray, is replaced by the printer's default
        // media for the size lookup.
        if (!(media instanceof MediaSizeName) && printService != null) {
            media = (Media)printService.getDefaultAttributeValue(Media.class);
        }
        MediaSize ms = null;
        if (media instanceof MediaSizeName) {
            ms = MediaSize.getMediaSizeForName((MediaSizeName) media);
        }
        if (ms == null) {
            ms = new MediaSize(8.5f, 11f, units);
        }
        MediaPrintableArea mpaMax = null;
        // The first supported printable area for this media on a pageable job counts as the
        // largest allowed; without one, the whole page is used.
        if (media != null && printService != null) {
            PrintRequestAttributeSet tmpASet = new HashPrintRequestAttributeSet(attributeSet);
            tmpASet.add(media);
            Object values = printService.getSupportedAttributeValues(mpaCategory,
                    DocFlavor.SERVICE_FORMATTED.PAGEABLE, tmpASet);
            if (values instanceof MediaPrintableArea[] &&
                    ((MediaPrintableArea[]) values).length > 0) {
                mpaMax = ((MediaPrintableArea[]) values)[0];
            }
        }
        if (mpaMax == null) {
            mpaMax = new MediaPrintableArea(0f, 0f, ms.getX(units),
                    ms.getY(units), units);
        }

        // App data
        float pageWidth = ms.getX(units);
        float pageHeight = ms.getY(units);

        // Current data
        MediaPrintableArea mpa = (MediaPrintableArea)attributeSet.get(mpaCategory);
        if (mpa == null) {
            mpa = (MediaPrintableArea)printService.getDefaultAttributeValue(mpaCategory);
        }

        // Example: a page of 8.5 x 11 in with current area (0.25, 0.25, 8.0, 10.5) and any
        // negative input gives 0.25 in on every side.
        if (newLeftMargin < 0 || newRightMargin < 0 || newTopMargin < 0 ||
            newBottomMargin < 0) {
            // Negative margins: take them from the current printable area
            newLeftMargin = mpa.getX(units);
            newTopMargin = mpa.getY(units);
            newRightMargin = pageWidth - newLeftMargin - mpa.getWidth(units);
            newBottomMargin = pageHeight - newTopMargin - mpa.getHeight(units);
        }
        boolean isFormPrint = attributeSet.get(FormPrint.class) != null;

        // Example: a printer maximum area of (0.17, 0.17, 8.16, 10.66) on Letter gives minimum
        // margins of 0.17 on every side, so a requested left margin of 0.1 becomes 0.17.
        if (!isFormPrint) {
            float minLeft = mpaMax.getX(units);
            float maxWidth = mpaMax.getWidth(units);
            float minRight = pageWidth - minLeft - maxWidth;

            float minTop = mpaMax.getY(units);
            float maxHeight = mpaMax.getHeight(units);
            float minBottom = pageHeight - minTop - maxHeight;

            if (newLeftMargin < minLeft) {
                newLeftMargin = minLeft;
            }
            if (newTopMargin < minTop) {
                newTopMargin = minTop;
            }
            if (newRightMargin < minRight) {
                newRightMargin = minRight;
            }
            if (newBottomMargin < minBottom) {
                newBottomMargin = minBottom;
            }
        } else {
            // Form prints keep the current area's printable size: portrait keeps left and top,
            // reverse portrait keeps right and bottom, landscape keeps left and bottom, and
            // reverse landscape keeps right and top, with the other two derived. A missing
            // orientation counts as portrait.
            OrientationRequested or = (OrientationRequested)attributeSet.get(OrientationRequested.class);
            if (or == null) {
                or = OrientationRequested.PORTRAIT;
            }
            if (or == OrientationRequested.PORTRAIT) {
                newRightMargin = pageWidth - mpa.getWidth(units) - newLeftMargin;
                newBottomMargin = pageHeight - mpa.getHeight(units) - newTopMargin;
            } else if (or == OrientationRequested.REVERSE_PORTRAIT) {
                newLeftMargin = pageWidth - mpa.getWidth(units) - newRightMargin;
                newTopMargin = pageHeight - mpa.getHeight(units) - newBottomMargin;
            } else if (or == OrientationRequested.LANDSCAPE) {
                newRightMargin = pageWidth - mpa.getWidth(units) - newLeftMargin;
                newTopMargin = pageHeight - mpa.getHeight(units) - newBottomMargin;
            } else if (or == OrientationRequested.REVERSE_LANDSCAPE) {
                newLeftMargin = pageWidth - mpa.getWidth(units) - newRightMargin;
                newBottomMargin = pageHeight - mpa.getHeight(units) - newTopMargin;
            }
        }

        // Example: Letter width 8.5 with 0.25 in on each side gives a printable width of 8.0; a
        // negative width or height leaves the set without a new area, apart from the paper-size
        // swap above.
        float paw = pageWidth - newLeftMargin - newRightMargin;
        if (paw < 0) {
            return;
        }
        float pah = pageHeight - newTopMargin - newBottomMargin;
        if (pah < 0) {
            return;
        }

        attributeSet.add(new MediaPrintableArea(newLeftMargin,
                                                newTopMargin, paw,
                                                pah, units));

    }

    /**
     * Sets dbLoggingInfo field
     *
     * @param dbLoggingInfo dbLoggingInfo
     */
    public void setDbLoggingInfo(DbLoggingInfo dbLoggingInfo) {
        this.dbLoggingInfo = dbLoggingInfo;
    }

    /**
     * Gets dbLoggingInfo field
     *
     * @return dbLoggingInfo
     */
    public DbLoggingInfo getDbLoggingInfo() {
        return dbLoggingInfo;
    }

    /**
     * Sets rptSrvClusterDebug field
     *
     * @param rptSrvClusterDebug rptSrvClusterDebug
     */
    public void setRptSrvClusterDebug(boolean rptSrvClusterDebug) {
        this.rptSrvClusterDebug = rptSrvClusterDebug;
    }

    /**
     * Gets rptSrvClusterDebug field
     *
     * @return rptSrvClusterDebug
     */
    public boolean isRptSrvClusterDebug() {
        return rptSrvClusterDebug;
    }

    /**
     * Sets startedFromClient field
     *
     * @param startedFromClient startedFromClient
     */
    public void setStartedFromClient(boolean startedFromClient) {
        this.startedFromClient = startedFromClient;
    }

    /**
     * Gets startedFromClient field
     *
     * @return startedFromClient
     */
    public boolean isStartedFromClient() {
        return startedFromClient;
    }

    /**
     * Sets closePreviewAfterPrint field
     *
     * @param closePreviewAfterPrint closePreviewAfterPrint
     */
    public void setClosePreviewAfterPrint(boolean closePreviewAfterPrint) {
        this.closePreviewAfterPrint = closePreviewAfterPrint;
    }

    /**
     * Gets closePreviewAfterPrint field
     *
     * @return closePreviewAfterPrint
     */
    public boolean isClosePreviewAfterPrint() {
        return closePreviewAfterPrint;
    }

    public void setWorkstationServerDescription(String workstationServerDescription) {
        this.workstationServerDescription = workstationServerDescription;
    }

    public String getWorkstationServerDescription() {
        return workstationServerDescription;
    }

    /**
     * Debug method for PrintPreview issues: logs the available printers and the exception.
     *
     * @param ex
     */
    public void printLogOnPrintPreview(Exception ex) {
        // Does nothing for a null exception; a failure while listing printers is logged, not
        // thrown.
        try {
            if (ex != null) {
                ExceptionHandler.addToLog("The following printers are available");
                PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);

                // Determine available printers if possible
                if (services != null) {
                    for (int i = 0; i < services.length; i++) {
                        printServiceInfo(services[i]);
                    }
                } else {
                    ExceptionHandler.addToLog("No printers are available!");
                }

                // Get Default Print-Service
                PrintService service = PrintServiceLookup.lookupDefaultPrintService();
                if (service != null) {
                    ExceptionHandler.addToLog("default printer name " + service.getName());
                    printServiceInfo(service);
                } else {
                    ExceptionHandler.addToLog("default service is null ");
                }
                ExceptionHandler.handleWithLogOnly(ex, "ERROR ON PRINTING ");
            }
        } catch (Exception ex2) {
            ExceptionHandler.handleWithLogOnly(ex2, "ERROR WHEN LOG PRINT ");
        }
    }

    /**
     * service info writing in log
     *
     * @param service
     */
    private void printServiceInfo(PrintService service) {
        // Looks the service up again by name and logs its state, location, make and model and
        // every attribute; an empty lookup or any other error is logged, not thrown.
        try {
            if (service != null) {
                AttributeSet attributes =
                    new HashPrintServiceAttributeSet(new PrinterName(service.getName(), Locale.getDefault()));
                PrintService[] services = PrintServiceLookup.lookupPrintServices(null, attributes);
                PrintService printService = services[0];
                PrintServiceAttributeSet printServiceAttributes = printService.getAttributes();
                PrinterState printerState = (PrinterState)printServiceAttributes.get(PrinterState.class);
                PrinterLocation printerLocation = (PrinterLocation)printServiceAttributes.get(PrinterLocation.class);
                PrinterMakeAndModel printerMakeAndModel =
                    (PrinterMakeAndModel)printServiceAttributes.get(PrinterMakeAndModel.class);

                ExceptionHandler.addToLog(printService.getName() + " attributes : ");
                if (printerState != null) {
                    ExceptionHandler.addToLog("PrinterState  " + printerState.getName());
                }
                if (printerLocation != null) {
                    ExceptionHandler.addToLog("PrinterLocation    " + printerLocation.getName());
                }
                if (printerMakeAndModel != null) {
                    ExceptionHandler.addToLog("PrinterMakeAndModel    " + printerMakeAndModel.getName());
                }

                for (int attrNo = 0; attrNo < printServiceAttributes.toArray().length; attrNo++) {
                    ExceptionHandler.addToLog(printServiceAttributes.toArray()[attrNo].getName() + " = " +
                                               printServiceAttributes.toArray()[attrNo]);
                }
            }
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, "ERROR WHEN LOG PRINT ");
        }
    }

    /**
     * Holder of the dummy SwingReportViewer.
     */
    private static class SwingReportViewerHolder {
        /**
         * Created on first use of getDummyReportViewForErrorMessages and shared by every queued
         * grouped print.
         */
        private static SwingReportViewer dummyReportViewForErrorMessages = new SwingReportViewer();
    }

    /**
     * Returns the dummy SwingReportViewer used for error messages.
     * @return SwingReportViewer
     */
    private static SwingReportViewer getDummyReportViewForErrorMessages() {
        return SwingReportViewerHolder.dummyReportViewForErrorMessages;
    }

    /**
     * Starts from the system default printer and lets the workstation's configuration replace it,
     * with the local printer winning. It returns null only when there is no default printer and no
     * configured one.
     */
    public static String getPrinterNameForReport(String dialogName, String rptName, Workstation ws) {
        String p = getInstance().getDefaultPrinterName();
        FormPrintConfiguration fpc = getInstance().hasPrintConfiguration(dialogName, rptName, ws);
        if (fpc != null) {
            if (fpc.getPrinter() != null) {
                p = fpc.getPrinter().getName();
            }
            if (fpc.getLocalPrinter() != null) {
                p = fpc.getLocalPrinter().getPrinterName();
            }
        }

        return p;
    }

    /**
     * Method sets the active report server cluster for current screen based on the given dialog.
     *
     * @param dialog Dialog used to compute active report server cluster for current screen.
     */
    public void setReportServerClusterForDialog(Dialogs dialog) {
        // Priority: the workstation cluster, then the dialog's own cluster, then the default
        // production or operative cluster for the dialog's report type, then, for operative
        // dialogs, the first operative cluster. An ID that is not positive falls back to the
        // default production cluster. Example: no workstation cluster, a dialog without a cluster,
        // operative type and no default operative cluster: the first operative cluster found is
        // used.
        long currentReportServerClusterID = -1;
        if (workstationCluster != null) {
            currentReportServerClusterID = workstationCluster.getID();
        } else if (dialog != null) {
            currentReportServerClusterID =
                    ((dialog.getReportServerCluster() != null) ? dialog.getReportServerCluster().getID() : -1);

            if (currentReportServerClusterID <= 0) {
                if (dialog.getReportType() == ReportServerCluster.REPORT_TYPE_PRODUCTION) {
                    currentReportServerClusterID = defaultProdReportServerClusterID;
                }
                if (dialog.getReportType() == ReportServerCluster.REPORT_TYPE_OPERATIVE) {
                    currentReportServerClusterID = defaultOperReportServerClusterID;
                }

                if ((currentReportServerClusterID <= 0) && (dialog.getReportType() == ReportServerCluster.REPORT_TYPE_OPERATIVE)) {
                    currentReportServerClusterID = otherOperReportServerClusterID;
                }
            }
        }

        // An ID with no cluster in the map leaves the active cluster null, so server lookups for
        // the screen then find none.
        activeReportServerClusterForScreen =
                getReportServerCluster((currentReportServerClusterID > 0) ? currentReportServerClusterID :
                                       defaultProdReportServerClusterID);

    }

    /**
     * Method sets the charset used for URL-encoding the parameters sent to the report server.
     *
     * @param charsetName Charset for URL-Encoding.
     */
    public void setCharsetUsedForEcoding(String charsetName) {
        // Writes the same field as setEngineCharset.
        this.engineCharset = charsetName;
    }

    /**
     * Returns report server cluster by ID.
     *
     * @param clusterID Cluster ID to search for.
     * @return The report server cluster if found, or <code>null</code> otherwise.
     */
    public ReportServerCluster getReportServerCluster(long clusterID) {
        ReportServerCluster rsc = null;
        if (allReportServerClustersByID == null) {
            loadAll();
        }

        if (allReportServerClustersByID != null) {
            rsc = allReportServerClustersByID.get(clusterID);
        }

        return rsc;
    }

    public void removeFromOpenedReports(int connectionHash) {
        //remove report information of an opened report when its preview closes
        synchronized (reportInfoLock) {
            openedReportsInfo.remove(connectionHash);
        }
    }

    /**
     * A hash seen before gets the info appended to its list; a new hash gets a one-element mutable
     * list.
     */
    public void addToOpenedReports(int connectionHash, String reportInfo) {
        //add report information to already opened to erase it on preview close
        synchronized (reportInfoLock) {
            if (openedReportsInfo.containsKey(connectionHash)) {
                openedReportsInfo.get(connectionHash).add(reportInfo);
            } else {
                openedReportsInfo.put(connectionHash, Stream.of(reportInfo).collect(Collectors.toCollection(ArrayList::new)));
            }
        }
    }

    /**
     * Returns the shared map itself; reportInfoLock is released as soon as the reference is
     * returned.
     */
    public HashMap<Integer, ArrayList<String>> getOpenedReports() {
        synchronized (reportInfoLock) {
            return openedReportsInfo;
        }
    }

    /**
     *
     * DatabaseLoggingInfo.
     */
    public static final class DbLoggingInfo {
        /**
         * The type decides which fields setReportURL sends; the no-argument constructor leaves it
         * 0, so none of them are sent.
         */
        public static final int TYPE_CLIENT = 1;
        public static final int TYPE_SERVER = 2;

        private int type;
        private String systemUserName;
        private String workstationCode;
        private String currentBusinessUnitCode;
        private String appServerHostName;
        private int appServerPort;


        public DbLoggingInfo() {
            super();
        }


        public DbLoggingInfo(String systemUserName, String workstationCode, String currentBusinessUnitCode) {
            super();
            this.systemUserName = systemUserName;
            this.workstationCode = workstationCode;
            this.currentBusinessUnitCode = currentBusinessUnitCode;
            this.type = TYPE_CLIENT;
        }


        public DbLoggingInfo(String appServerHostName, int appServerPort) {
            super();
            this.appServerHostName = appServerHostName;
            this.appServerPort = appServerPort;
            this.type = TYPE_SERVER;
        }


        public void setSystemUserName(String systemUserName) {
            this.systemUserName = systemUserName;
        }

        public String getSystemUserName() {
            return systemUserName;
        }


        public void setWorkstationCode(String workstationCode) {
            this.workstationCode = workstationCode;
        }

        public String getWorkstationCode() {
            return workstationCode;
        }


        public void setCurrentBusinessUnitCode(String currentBusinessUnitCode) {
            this.currentBusinessUnitCode = currentBusinessUnitCode;
        }

        public String getCurrentBusinessUnitCode() {
            return currentBusinessUnitCode;
        }


        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }


        public void setAppServerHostName(String appServerHostName) {
            this.appServerHostName = appServerHostName;
        }

        public String getAppServerHostName() {
            return appServerHostName;
        }


        public void setAppServerPort(int appServerPort) {
            this.appServerPort = appServerPort;
        }

        public int getAppServerPort() {
            return appServerPort;
        }

    }

    /**
     *
     * ProcessBuilderWrapper.
     */
    public static class ProcessBuilderWrapper {

        /**
         * Standard output and error text of the process, filled line by line by the two reader
         * threads.
         */
        private StringWriter infos = new StringWriter();
        private StringWriter errors = new StringWriter();
        private int status;

        /**
         * Starts the command, in the directory if one is given, reads both streams on separate
         * threads so the process does not stall on a full pipe, and waits for its exit code.
         */
        public ProcessBuilderWrapper(File directory, List command) throws Exception {
            ProcessBuilder pb = new ProcessBuilder(command);
            if (directory != null) {
                pb.directory(directory);
            }
            Process process = pb.start();

            StreamBoozer seInfo = new StreamBoozer(process.getInputStream(), new PrintWriter(infos, true));
            StreamBoozer seError = new StreamBoozer(process.getErrorStream(), new PrintWriter(errors, true));

            seInfo.start();
            seError.start();

            status = process.waitFor();
        }

        public ProcessBuilderWrapper(List command) throws Exception {
            this(null, command);
        }

        public String getErrors() {
            return errors.toString();
        }

        /**
         * Drops the last two characters, the final line ending on platforms whose line separator
         * has two characters; output shorter than two characters makes substring throw.
         */
        public String getInfos() {
            String trimmed = infos.toString();
            trimmed = trimmed.substring(0, trimmed.length() - 2);

            return trimmed;
        }

        public int getStatus() {
            return status;
        }


        /**
         *
         * StreamBoozer.
         */
        class StreamBoozer extends Thread {

            /**
             * Copies each line of the stream into the writer until end of stream, logging read
             * errors, and closes the reader.
             */
            private InputStream in;
            private PrintWriter pw;

            StreamBoozer(InputStream in, PrintWriter pw) {
                this.in = in;
                this.pw = pw;
            }

            @Override
            public void run() {
                BufferedReader br = null;
                try {
                    br = new BufferedReader(new InputStreamReader(in));
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        pw.println(line);
                    }
                } catch (Exception e) {
                    ExceptionHandler.handleWithLogOnly(e, "");
                } finally {
                    try {
                        if (br != null) {
                            br.close();
                        }
                    } catch (IOException e) {
                        ExceptionHandler.handleWithLogOnly(e, "");
                    }
                }
            }
        }

    }

    /**
     *
     * AbsPrinterException.
     */
    public static class AbsPrinterException  extends Exception {

        public AbsPrinterException() {
            super();
        }

        public AbsPrinterException(String message) {
            super(message);
        }

        public AbsPrinterException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /*
     * Exception thrown, if 'cancel' was pressed in print window.
     */
    public static class NoDocumentPrintedFromPrintWindowException extends RuntimeException {
        public NoDocumentPrintedFromPrintWindowException() {
            super("Cancel button was pressed in print window.");
        }
    }

    /**
     * Checks that the batch file and the report file exist, then runs the batch file with
     * workstation code, document type and the quoted report path on a daemon thread and returns at
     * once; run errors go to errorLog. printPath must end with a separator, since the file name is
     * appended directly.
     */
    public static void printLocalAsciiFile(MessageQueueThread errorLog, String pathBin,
                                           String printPath, String workstationCode,
                                           String documentType,
                                           String fileName) throws Exception {
        File batchFile = new File(pathBin + File.separatorChar + BAT_FILE_NAME_LOCALPRINT);

        if (!batchFile.isFile()) {
            throw new Exception(batchFile.getPath() + " not found.");
        }

        File reportFile = new File(printPath + fileName);

        if (!reportFile.isFile()) {
            throw new Exception(reportFile.getPath() + " not found.");
        }

        String command =
            "\"" + commandArgument(pathBin + BAT_FILE_NAME_LOCALPRINT, true) + "\" " + commandArgument(workstationCode, false) + " " +
            commandArgument(documentType, false) + " \"" + commandArgument(printPath + fileName, true) + "\"";

        new CommandThread(errorLog, command).start();
    }

    /**
     * Same checks and command as printLocalAsciiFile, but runs on the calling thread and throws
     * when the command fails.
     */
    public static void printLocalAsciiFileAndWaitToFinish(MessageQueueThread errorLog, String pathBin,
                                           String printPath, String workstationCode,
                                           String documentType,
                                           String fileName) throws Exception {
        File batchFile = new File(pathBin + File.separatorChar + BAT_FILE_NAME_LOCALPRINT);

        if (!batchFile.isFile()) {
            throw new Exception(batchFile.getPath() + " not found.");
        }

        File reportFile = new File(printPath + fileName);

        if (!reportFile.isFile()) {
            throw new Exception(reportFile.getPath() + " not found.");
        }

        String command =
            "\"" + commandArgument(pathBin + BAT_FILE_NAME_LOCALPRINT, true) + "\" " + commandArgument(workstationCode, false) + " " +
            commandArgument(documentType, false) + " \"" + commandArgument(printPath + fileName, true) + "\"";

        executeCommand(errorLog, command);
    }

    public static void executeCommand(MessageQueueThread erroLog, String command) throws Exception {
        Runtime rt = Runtime.getRuntime();

        Process process = null;
        process = rt.exec(command);

        StreamGobbler errorGobbler = new StreamGobbler(erroLog, process.getErrorStream());
        StreamGobbler outputGobbler = new StreamGobbler(erroLog, process.getInputStream());
        errorGobbler.start();
        outputGobbler.start();
        int errorCode = process.waitFor();
        // Error-stream text is checked before the exit code, so it is what gets reported when both
        // are present.
        if (!errorGobbler.getOutput().isEmpty()) {
            throw new DBToolException("", "Executed command:\n" + command + "\n" + errorGobbler.getOutput(),
                                     1);
        }

        if (errorCode != 0) {
            String proccessOutput = outputGobbler.getOutput();

            if (!proccessOutput.isEmpty()) {
                if (proccessOutput.indexOf("ERROR") >= 0) {
                    proccessOutput = proccessOutput.substring(proccessOutput.indexOf("ERROR"));
                }
            }

            if (!proccessOutput.isEmpty()) {
                if (proccessOutput.indexOf("SP2-") >= 0) {
                    proccessOutput = proccessOutput.substring(proccessOutput.indexOf("SP2-"));
                    proccessOutput = proccessOutput.substring(0, proccessOutput.indexOf('\n'));
                }
            }

            if (!proccessOutput.isEmpty()) {
                if (proccessOutput.lastIndexOf("ORA-") >= 0) {
                    proccessOutput = proccessOutput.substring(proccessOutput.lastIndexOf("ORA-"));
                    proccessOutput = proccessOutput.substring(0, proccessOutput.indexOf('\n'));
                }
            }

            throw new DBToolException(proccessOutput,
                                     "Executed command:\n" + command + ((proccessOutput.isEmpty()) ? "" :
                                                                        ("\n" + proccessOutput)), errorCode);
        }
    }


    /**
     * Rejects a value containing a quote or a line break, and for unquoted use also & | < > ^;
     * null passes through. Example: 'A&B' is accepted only as a quoted argument.
     */
    private static String commandArgument(String value, boolean quoted) {
        if (value != null) {
            String forbidden = quoted ? "\"\r\n" : "\"\r\n&|<>^";
            for (int i = 0; i < value.length(); i++) {
                if (forbidden.indexOf(value.charAt(i)) >= 0) {
                    throw new IllegalArgumentException("Invalid character in command argument: " + value);
                }
            }
        }
        return value;
    }

    /**
     * Daemon thread, so a running command does not keep the JVM alive; failures go to errorLog
     * when one is given and are otherwise dropped.
     */
    private static class CommandThread extends Thread {

        String commandToExecute;
        private MessageQueueThread errorLog;

        CommandThread(MessageQueueThread errorLog, String commandToExecute) {
            this.setDaemon(true);
            this.errorLog = errorLog;
            this.commandToExecute = commandToExecute;
        }

        @Override
        public void run() {
            try {
                executeCommand(errorLog, commandToExecute);
            } catch (Exception ex) {
                if (errorLog != null) {
                    errorLog.add("", ex.getMessage(), "", ex);
                }
            }
        }

    }

    /**
     * Prints ASCII file using the ABSPrint.bat file of the bin folder.
     *
     * @param documentType document type passed to the BAT file
     */
    public static void printAsciiFile(MessageQueueThread errorLog,
                                      String workstationCode,
                                      String documentType,
                                      String fileName, String plantCode) throws Exception {
        printAsciiFile(errorLog, null, workstationCode, documentType, fileName, plantCode);
    }

    /**
     * Prints ASCII file using the ABSPrint.bat file of the given path, or of the bin folder.
     *
     * @param documentType document type passed to the BAT file
     */
    public static void printAsciiFile(MessageQueueThread errorLog,
                                      String printBatchPath,
                                      String workstationCode,
                                      String documentType,
                                      String fileName, String plantCode) throws Exception {
        // A non-empty batch path replaces the bin folder; both folders are joined to file names
        // without a separator, so they must end with one.
        String pathBin = ABSFolders.getInstance().getBinFolder();
        if (printBatchPath != null && !"".equals(printBatchPath)) {
            pathBin = printBatchPath;
        }

        String pathPrint = ABSFolders.getInstance().getPrintJobsFolder(plantCode);

        File batchFile = new File(pathBin + "ABSPrint.bat");

        if (!batchFile.isFile()) {
            throw new ServerArchipelException(batchFile.getPath() + " not found.", "");
        }

        File reportFile = new File(pathPrint + fileName);

        if (!reportFile.isFile()) {
            throw new ServerArchipelException(reportFile.getPath() + " not found.", "");
        }

        String command =
            "\"" + commandArgument(pathBin, true) + "ABSPrint.bat\" " + commandArgument(workstationCode, false) + " " +
            commandArgument(documentType, false) + " \"" + commandArgument(pathPrint + fileName, true) + "\"";

        // Returns before the batch file finishes; errors reach only errorLog.
        new CommandThread(errorLog, command).start();
    }

    /**
     * Prints ASCII sticker using the given BAT file.
     *
     */
    public static void printAsciiSticker(MessageQueueThread errorLog,
                                         String printBatchPath,
                                         String batchFileName,
                                         String workstationCode,
                                         String fileName, String plantCode) throws Exception {
        // Same folder rules as printAsciiFile; the batch file gets the workstation code and the
        // quoted sticker path only.
        String pathBin = ABSFolders.getInstance().getBinFolder();
        if (printBatchPath != null && !"".equals(printBatchPath)) {
            pathBin = printBatchPath;
        }

        String pathPrint = ABSFolders.getInstance().getPrintJobsFolder(plantCode);

        File batchFile = new File(pathBin + batchFileName);

        if (!batchFile.isFile()) {
            throw new ServerArchipelException(batchFile.getPath() + " not found.", "");
        }

        File reportFile = new File(pathPrint + fileName);

        if (!reportFile.isFile()) {
            throw new ServerArchipelException(reportFile.getPath() + " not found.", "");
        }

        String command =
            "\"" + commandArgument(pathBin + batchFileName, true) + "\" " + commandArgument(workstationCode, false) +
            " \"" + commandArgument(pathPrint + fileName, true) + "\"";

        new CommandThread(errorLog, command).start();
    }


    /**
     * Prints ASCII file using the ABSPrintJobLauncher.bat file.
     *
     * @param documentType document type passed to the BAT file
     * @throw Exception
     * @return Was the job finished?
     */
    public static boolean printAsciiFile2(MessageQueueThread erroLog,
                                          String printBatchPath,
                                          String documentType,
                                          String fileName, String plantCode, String printer,
                                          String msgNotFound) throws Exception {
        // Unlike the other helpers, the launcher gets the plant code, the bare file name rather
        // than its full path, and the printer, and it runs on the calling thread. A failed run
        // returns false instead of throwing, while missing files still throw with msgNotFound
        // appended.
        String pathBin = ABSFolders.getInstance().getBinFolder();
        if (printBatchPath != null && !"".equals(printBatchPath)) {
            pathBin = printBatchPath;
        }

        String pathPrint = ABSFolders.getInstance().getPrintJobsFolder(plantCode);
        File batchFile = new File(pathBin + "ABSPrintJobLauncher.bat");

        if (!batchFile.isFile()) {
            throw new ServerArchipelException(batchFile.getPath() + " " + msgNotFound, "");
        }

        File reportFile = new File(pathPrint + fileName);

        if (!reportFile.isFile()) {
            throw new ServerArchipelException(reportFile.getPath() + " " + msgNotFound, "");
        }

        //batch file is called with parameters:
        //  -> 1st param: plant code
        //  -> 2nd param: name of the file
        //  -> 3rd param: name of the printer we send it to
        //  -> 4th param: macro name, type of report
        String command =
            "\"" + commandArgument(pathBin, true) + "ABSPrintJobLauncher.bat\" " + commandArgument(plantCode, false) +
            " \"" + commandArgument(fileName, true) +
            "\" \"" + commandArgument(printer, true) + "\" " + commandArgument(documentType, false);

        try {
            executeCommand(erroLog, command);
        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
