/*
 * Writes a one-off health-check report to a log file on its own thread, testing application
 * servers first and then report servers. run() validates each configured application server over
 * the remote bridge, and the first step that fails stops that server's check; each server that
 * passes replaces the shared report-server cluster map with the clusters it returns. That map is
 * then used to check the default cluster and the workstation's cluster, plus an optional report
 * server from the config file, each over HTTP and RMI. Every check adds a TestedServer entry, and
 * writeSummary turns the list into per-server lines and one overall status.
 */
package obvatia.util;

import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.newprintingengine.IReportServerClusterProvider;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.IRemoteBridgeClientInvoker;
import obvatia.proxy.ProxyAppServer;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.reportserver.IReportServer;
import obvatia.reportserver.ProxyReportServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * A non-daemon thread that runs a single health check and then ends; start it through
 * startLogging, or by calling start() on a new instance.
 */
public class HealthCheckLogger extends Thread {
  public static final String THREAD_NAME = "ABS-HealthCheckLogger-Thread";
  public static final String THREAD_NAME_PREFIX_FOR_SNMP = "ABS-SNMP-Thread";

  /**
   * Shared across instances and used only to give each DummyThread a distinct name suffix.
   */
  static int counter = 1;

  private final static String CRLF = "\r\n";
  private final static String SPACE= " ";
  private final static String FAILED = "Failed";
  private final static String SUCCESS= "Succes";
  private final static String HEALTHCHECK= "HealthCheck:";
  private static final int LINE_LEN = 120;
  /**
   * Built by left-padding an empty string to LINE_LEN with '=', giving a full-width rule for
   * section headers; the two lines below use '.' between entries and '-' around clusters.
   */
  private static final String HEADER_LINE = ABSStringUtils.LeftPad("",LINE_LEN,'=');
  private static final String TABLE_LINE = ABSStringUtils.LeftPad("",LINE_LEN,'.');
  private static final String TABLE_CLUSTER_LINE = ABSStringUtils.LeftPad("",LINE_LEN,'-');

  private  String logFileName;
  private  ArrayList<ServerConfiguration> availableServers;
  private  boolean useRmiRegistry;
  private ReportServer reportServerFromConfig;
  private boolean testReportServers;
  /**
   * Stays null until an application server returns its clusters, and is overwritten by each later
   * server that succeeds, so the report-server section uses the last reachable server's clusters.
   */
  private Map<Long,ReportServerCluster> allReportServerClustersByID;

  /**
   * Filled in test order, with application servers first and then report servers, and read by
   * writeSummary.
   */
  private ArrayList<TestedServer> testedServers = new ArrayList<TestedServer>();
  private Workstation workstation;

  public  HealthCheckLogger(final String logFileName,
                            final ArrayList<ServerConfiguration> availableServers,
                            final boolean useRmiRegistry,
                            final ReportServer reportServerFromConfig) {
    // Defaults to testing report servers as well.
    this(logFileName, availableServers, useRmiRegistry, reportServerFromConfig, true);
  }

  public  HealthCheckLogger(final String logFileName,
                            final ArrayList<ServerConfiguration> availableServers,
                            final boolean useRmiRegistry,
                            final ReportServer reportServerFromConfig,
                            final boolean testReportServers) {
    // No workstation, so only the default report server cluster is checked.
    this(logFileName, availableServers, useRmiRegistry, reportServerFromConfig, testReportServers, null);
  }

  public  HealthCheckLogger(final String logFileName,
                            final ArrayList<ServerConfiguration> availableServers,
                            final boolean useRmiRegistry,
                            final ReportServer reportServerFromConfig,
                            final boolean testReportServers,
                            final Workstation workstation) {
    super(THREAD_NAME);
    // Non-daemon, so the JVM waits for the report to be finished before it exits.
    setDaemon(false);
    this.logFileName = logFileName;
    this.availableServers = availableServers;
    this.useRmiRegistry = useRmiRegistry;
    this.reportServerFromConfig = reportServerFromConfig;
    this.testReportServers = testReportServers;
    this.workstation = workstation;
  }


  /**
   * Writes the health check report of the application and report servers to the log file.
   */
  public void run() {
    FileOutputStream fos = null;
    OutputStreamWriter osw = null;
    try {
      // Starting from an empty list means the summary covers only this run.
      testedServers.clear();
      if(logFileName == null) {
        throw new IllegalArgumentException(HEALTHCHECK+" logFileName was not set!");
      }
      try {
        // Append is false, so each run overwrites the previous report.
        fos = new FileOutputStream(logFileName, false);
        osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
      }catch(IOException ioe) {
        System.err.println(HEALTHCHECK+" Exception openning OutputStream for file "+logFileName);
        ioe.printStackTrace(System.err);
      }

      String line = "";
      writeLine(osw, "Process started at " + LocalDateTime.now());
      writeLine(osw, "");
      writeLine(osw, HEADER_LINE);

      line = "APPLICATION SERVER HEALTH CHECK: Number of Application Servers to be validated: " +
             (availableServers==null?-1:availableServers.size());
      writeLine(osw, line);
      writeLine(osw, HEADER_LINE);

      // The result decides whether report server clusters could be read at all, since they come
      // from an application server.
      boolean oneAppServerConnectionOk = logApplicationServers(osw);
      writeLine(osw, HEADER_LINE);
      writeLine(osw, "");
      writeLine(osw, "");
      if(testReportServers) {
            writeLine(osw, HEADER_LINE);

            if(!oneAppServerConnectionOk) {
              writeLine(osw,
                        "REPORT SERVER HEALTH CHECK: since there is no valid Application Sever found, report server clusters cannot be read from DB.");
            } else
            if(workstation != null) {
              writeLine(osw,
                        "REPORT SERVER HEALTH CHECK: Number of report server clusters to check: "+
                        (workstation.getReportServerCluster() != null ? 2 : 1));
            } else {
              writeLine(osw, "REPORT SERVER HEALTH CHECK: Number of report server clusters to check: 1");
            }

            writeLine(osw, HEADER_LINE);

            // Null when there is no workstation, so only the default cluster matches in
            // processReportServerClusters.
            ReportServerCluster reportServerClusterWorkstation = getWorkstationReportServerCluster(workstation);
            logReportServerClusterWorkstation(osw, reportServerClusterWorkstation);
            writeLine(osw, HEADER_LINE);

            if( reportServerFromConfig != null) {
              writeLine(osw, "");
              writeLine(osw, "");
              writeLine(osw, HEADER_LINE);
              writeLine(osw, "REPORT SERVER (config file) HEALTH CHECK:");
              writeLine(osw, HEADER_LINE);
              // This server is checked on its own and is not tied to any cluster.
              logOneReportServers(osw, reportServerFromConfig);
              writeLine(osw, HEADER_LINE);
            }
      }

      // Written even when report servers were not tested; the summary then covers application
      // servers only.
      writeSummary(osw);
      writeLine(osw, "");
      writeLine(osw, "Process ended at " + LocalDateTime.now());
    } finally {
      try {
        if (osw != null) {
          osw.close();
        }
        if (fos != null) {
          fos.close();
        }
      } catch (IOException ioe) {
        System.err.println(HEALTHCHECK+" Cannot close OutputStream for file " + logFileName);
        ioe.printStackTrace(System.err);
      }
    }
  }

  private void writeSummary(OutputStreamWriter osw) {

    writeLine(osw, "");
    writeLine(osw, "SUMMARY:");

    // Stays false for an empty list, so a run that tested nothing reports Failed overall.
    boolean allOk = false;
    if (testedServers != null && !testedServers.isEmpty()) {
      Iterator<TestedServer> it = testedServers.iterator();
      // Separate 1-based counters number application and report servers independently in the
      // summary.
      int appCnt = 1, rptCnt = 1;

      TestedServer srv = null;
      allOk = true;

      while (it.hasNext()) {
        srv = it.next();

        if (srv.isAppServer()) {
          writeLine(osw,
                    "Application Server " + appCnt + " " + (srv.isTestedOk() ? SUCCESS : FAILED) + " (" +
                    srv.getHost() + ":" + srv.getRmiPort() + ")");
          appCnt++;
        } else {
          writeLine(osw,
                    "Report Server " + rptCnt + " " + (srv.isTestedOk() ? SUCCESS : FAILED) + " (" +
                    srv.getHost() + ":" + srv.getRmiPort() + "/" + srv.getHttpPort() + ")");
          rptCnt++;
        }

        // One failure is enough to fail the overall result; for example, with servers passed,
        // failed, passed, allOk ends false and the status reads Failed.
        allOk = allOk && srv.isTestedOk();
      }
    }
    writeLine(osw, "Overall status: " + (allOk ? SUCCESS : FAILED));
  }

  private ReportServerCluster getWorkstationReportServerCluster(Workstation workstation) {
    if (workstation != null) {
      return workstation.getReportServerCluster();
    }
    return null;
  }

  private void logReportServerClusterWorkstation(OutputStreamWriter osw,
                                                 ReportServerCluster reportServerClusterWs) {
    // Does nothing when no application server delivered the cluster map, so no clusters are
    // listed.
    if (allReportServerClustersByID != null && allReportServerClustersByID.values() != null) {
      Iterator<ReportServerCluster> itCluster = allReportServerClustersByID.values().iterator();
      processReportServerClusters(osw, reportServerClusterWs, itCluster);
    }
  }

  private void processReportServerClusters(OutputStreamWriter osw,
                                           ReportServerCluster reportServerClusterWs,
                                           Iterator<ReportServerCluster> itCluster) {
    while (itCluster.hasNext()) {
      ReportServerCluster cluster = itCluster.next();

      // Only the default cluster and the workstation's own cluster, matched by equals, are logged;
      // all other clusters are skipped.
      if(cluster.isDefaultServerCluster() || cluster.equals(reportServerClusterWs)) {
         writeLine(osw, TABLE_CLUSTER_LINE);
         String line = "Cluster: '" + cluster.getDescription() + "' (Default=" + cluster.isDefaultServerCluster() +
                                   ", Active="+cluster.isActive()+") Number of active report servers: " +
                       (cluster.getAllReportServers() != null ? cluster.getAllReportServers().size() : -1) ;
         writeLine(osw, line);
         writeLine(osw, TABLE_CLUSTER_LINE);
         if (cluster.getAllReportServers() != null && !cluster.getAllReportServers().isEmpty()) {
           boolean first = true;
           Iterator<ReportServer> it = cluster.getAllReportServers().iterator();
           logReportServers(osw, first, it);
         }
         writeLine(osw, TABLE_CLUSTER_LINE);
      }
    }
  }

  /**
   * The first flag is passed by value, so it controls separators only within this call: a dotted
   * line goes between servers but not before the first one.
   */
  private void logReportServers(OutputStreamWriter osw, boolean first, Iterator<ReportServer> it) {
    while (it.hasNext()) {
      ReportServer reportServerConfig = it.next();
      if (!first) {
        writeLine(osw, TABLE_LINE);
      } else {
        first = false;
      }
      logOneReportServers(osw, reportServerConfig);
    }
  }

  /**
   * Logs the server's identity, then an HTTP check and then an RMI check, and records a
   * TestedServer that passes only if both succeed; the same result is returned.
   */
  private boolean logOneReportServers(OutputStreamWriter osw,
                                      ReportServer rptServerConfig) {
    String line = "";
    line = "Validate access to Report Server "+
    ( rptServerConfig.getDescription() != null && !"".equals(rptServerConfig.getDescription())?
      "'"+rptServerConfig.getDescription()+"' " : "") +
    "(host: '" + rptServerConfig.getHostName() + "', HTTP port: "+rptServerConfig.getPortNumber()+", RMI port: "+rptServerConfig.getRMIPortNumber()+")";
    writeLine(osw, line);
    boolean httpOk = false;
    try {
      httpOk = isHttpAliveReportServer(rptServerConfig.getHostName(), rptServerConfig.getPortNumber());

      // Reached only if no exception was thrown, because a failed check throws instead of
      // returning false.
      writeLine(osw, "HTTP access: "+SUCCESS);
    } catch (Exception e) {
      writeException(osw, e, "HTTP access: "+FAILED+CRLF);
    }

    IReportServer rptSrv = null;
    try {
      // If the lookup throws, rptSrv stays null, the ping below is skipped and rmiOk stays false.
      rptSrv = ProxyReportServer.lookupForReportServer(rptServerConfig.getHostName(),rptServerConfig.getRMIPortNumber());
    } catch (Exception e) {
      String msg = "Report Server not found!";
      writeException(osw, e, "RMI access: "+FAILED+msg+CRLF);
    }
    boolean rmiOk = false;
    if(rptSrv != null) {
      try {
        // The lookup alone does not prove the server answers; the ping makes a real remote call.
        rptSrv.testPing();
        rmiOk = true;
        writeLine(osw, "RMI access: "+SUCCESS);
      } catch (Exception e) {
        String msg = "Please check RMISERVERSOCKETPORT configuration";
        writeException(osw, e, "RMI access: "+FAILED+" "+msg+CRLF);
      }
    }

    boolean testedOk = httpOk && rmiOk;
    TestedServer srv = new TestedServer(false, testedOk);
    srv.setHost(rptServerConfig.getHostName());
    srv.setRmiPort(rptServerConfig.getRMIPortNumber());
    srv.setHttpPort(rptServerConfig.getPortNumber());
    testedServers.add(srv);

    return testedOk;
  }

  /**
   * Returns true once a TCP connection to the HTTP port is made; an unreachable host, a refused
   * port or a timeout comes out as an IOException, which the caller logs as a failure.
   */
  private boolean isHttpAliveReportServer(String hostName,int httpPortNumber) throws IOException {
    URL url = null;
    String urlStr = null;

    urlStr = "http://"+hostName+":"+httpPortNumber;
    url = new URL (urlStr);
    URLConnection connection = null;
    connection = url.openConnection();
    // setConnectTimeout takes milliseconds, so the configured report-server timeout is read in
    // those units here.
    connection.setConnectTimeout(PrintingEngineManager.getInstance().getReportServerTimeOut());
    // Only the connection is opened; no request is sent and no response status is checked.
    connection.connect();
    return true;
  }

  private boolean logApplicationServers(OutputStreamWriter osw) {
    boolean atLeastOneConnectionOk = false;
    if( availableServers != null && !availableServers.isEmpty()) {
      boolean first = true;
      ServerConfiguration srvConfig = null;
      Iterator<ServerConfiguration> it = availableServers.iterator();
      while(it.hasNext()) {
        srvConfig = it.next();
        if(!first) {
          writeLine(osw, TABLE_LINE);
        } else {
          first = false;
        }
        boolean ok = validateServerConfiguration(srvConfig, osw);
        // The result is true if any server passes, but every server in the list is still checked
        // and logged.
        atLeastOneConnectionOk = atLeastOneConnectionOk || ok;
      }
    }
    return atLeastOneConnectionOk;
  }

  /**
   * Returns true only when both the remote-bridge proxy is created and the report server clusters
   * are fetched, and in that case it sets allReportServerClustersByID.
   */
  private boolean validateServerConfiguration(ServerConfiguration srvConfig, OutputStreamWriter osw) {
    String line = "";
    line = "Validate access to Application Server "+srvConfig.getNSServer()+":"+srvConfig.getNSPort();
    writeLine(osw, line);

    String serverHostName = srvConfig.getNSServer();
    int serverPortNumber = srvConfig.getNSPort();

    // Recorded as passed in advance; each failure path below sets it to false before returning.
    TestedServer srv = new TestedServer(true,true);
    srv.setHost(serverHostName);
    srv.setRmiPort(serverPortNumber);
    // Application servers have no HTTP port; the summary prints only host and RMI port for them.
    srv.setHttpPort(0);
    testedServers.add(srv);

    DummyThread dummy = null;
    try {

      dummy = new DummyThread(useRmiRegistry, serverHostName, serverPortNumber);
      dummy.start();
      // Polls every 100 ms until the helper thread has entered run(), so its bridge lookup is
      // already under way before this thread makes its own.
      while (dummy != null && !dummy.isRunning()) {
        try {
          Thread.sleep(100);
        } catch (Exception e) {
        }
      }

      // obtain the list of report servers
      IReportServerClusterProvider appSrvConfig = null;
      try {
        IRemoteBridge remoteBridge = ProxyAppServerCommon.retrieveRemoteBridge(useRmiRegistry,
            serverHostName, serverPortNumber);

        // Adapts the bridge's invoke method to the invoker interface that the proxy factory
        // expects.
        IRemoteBridgeClientInvoker invoker = remoteBridge::invoke;

        appSrvConfig = ProxyAppServer.createProxy(IReportServerClusterProvider.class,
            invoker,
            null,
            null);
      } catch (Exception e) {
        writeException(osw, e,
            FAILED + " Cannot find AppServer at " + serverHostName + ":" + serverPortNumber + CRLF);
        srv.setTestedOk(false);
        return false;
      }
      try {
        // IMPORTANT: this works only if the RMISERVERSOCKETPORT is defined
        allReportServerClustersByID = appSrvConfig.buildListOfReportServers();
      } catch (Exception e) {
        String msg = "Failed Please check if the server's RMISERVERSOCKETPORT is accessible for "+
                                           serverHostName + ":" + serverPortNumber+CRLF;
        writeException(osw, e, msg);
        srv.setTestedOk(false);
        return false;
      }
      writeLine(osw, SUCCESS);
      // Reached only after the cluster map was stored; its Success line sits directly under this
      // server's header.
      return true;
    } finally {
      try {
        if(dummy != null) {
          // Interrupts the helper thread on every exit path, successful or not.
          dummy.interrupt();
        }
        dummy = null;
      }catch(Exception e) {
        dummy = null;
      }
    }
  }


  private final void writeLine( final OutputStreamWriter osw, final String line) {
    try {
      // Each line gets a logging timestamp prefix and CRLF, and is flushed at once so a partial
      // report stays on disk if the thread stops.
      osw.write(ABSDateUtils.getTimestampForLogging()+line+CRLF);
      osw.flush();
    } catch(IOException ioe){
      System.err.println(HEALTHCHECK+" Cannot write to file "+logFileName);
      ioe.printStackTrace(System.err);
    }
  }

  private final void writeException(final OutputStreamWriter osw,
                                    final Throwable thr,
                                    final String additionalErrorMessage) {
    try {
      if(additionalErrorMessage != null) {
        // The extra message is written as given with no line break added; callers end it with CRLF
        // when it needs its own line, while "Caused by: " has none, so the cause text follows on
        // the same line.
        osw.write(ABSDateUtils.getTimestampForLogging()+additionalErrorMessage);
      }
      osw.write(ABSDateUtils.getTimestampForLogging()+thr.toString()+CRLF);
      StackTraceElement[] trace = thr.getStackTrace();
      for(int i=0; i < trace.length; i++) {
        osw.write(ABSDateUtils.getTimestampForLogging()+"\tat "
                  + trace[i]+CRLF);
      }
      Throwable causedBy = thr.getCause();
      if(causedBy != null) {
        // Recurses down the cause chain, writing each cause's text and stack trace under a "Caused
        // by: " prefix.
        writeException(osw, causedBy, "Caused by: ");
      }
    } catch(IOException ioe) {
      // If the file cannot be written, the original error still goes to standard output, so the
      // failure is not lost.
      thr.printStackTrace(System.out);

      System.err.println(HEALTHCHECK+" Cannot write to file "+logFileName);
      ioe.printStackTrace(System.err);
    }
  }

  public static void startLogging(final String fileName,
                                  final ArrayList<ServerConfiguration> availableServers,
                                  final boolean useRmiRegistry,
                                  final ReportServer reportServerFromConfigFile) {
    // Uses the four-argument constructor, so report servers are tested and no workstation cluster
    // is used; this call returns at once and the report is written in the background.
    HealthCheckLogger healthCheckLogger = new HealthCheckLogger(fileName,
                                                                availableServers,
                                                                useRmiRegistry,
                                                                reportServerFromConfigFile);
    healthCheckLogger.start();
  }


  /**
   * Prints the stack trace of the interrupting call before interrupting this thread.
   */
  public void interrupt() {
    // The exception is never thrown; it only captures the stack of whoever called interrupt.
    Exception ex = new Exception(HEALTHCHECK+" Thread was interrupted");
    ex.printStackTrace(System.err);
    super.interrupt();
  }

  /**
   * One entry per checked server for the summary; appServer chooses the output format, and
   * httpPort is 0 for application servers.
   */
  private static final class TestedServer {
    private boolean testedOk;
    private boolean appServer;
    private String host;
    private int rmiPort;
    private int httpPort;

    public TestedServer(boolean appServer, boolean testedOk) {
      this.appServer = appServer;
      this.testedOk = testedOk;
    }

    public void setTestedOk(boolean testedOk) {
      this.testedOk = testedOk;
    }

    public boolean isTestedOk() {
      return testedOk;
    }

    public void setAppServer(boolean appServer) {
      this.appServer = appServer;
    }

    public boolean isAppServer() {
      return appServer;
    }

    public void setHost(String host) {
      this.host = host;
    }

    public String getHost() {
      return host;
    }

    public void setRmiPort(int rmiPort) {
      this.rmiPort = rmiPort;
    }

    public int getRmiPort() {
      return rmiPort;
    }

    public void setHttpPort(int httpPort) {
      this.httpPort = httpPort;
    }

    public int getHttpPort() {
      return httpPort;
    }
  }

  /**
   * A local entry point that builds one application server entry plus a sample report server and
   * starts a check, writing to a file in the working directory.
   */
  public static void main(String args[]) {
    ServerConfiguration srvCfg = null;
    String host = "localhost";
    Random randomGenerator = new Random();

    ArrayList<ServerConfiguration> availableServers = new ArrayList<ServerConfiguration>();
    // The bounds are equal, so the loop runs once, for port 1098 only.
    for (int port = 1098; port <= 1098; port+=1) {
      // nextInt(4) gives 0 to 3, picking one of four host names; 0 and default both use localhost.
      int randomInt = randomGenerator.nextInt(4);
      switch (randomInt) {
      case 1:
        host = "127.0.0.1";
        break;
      case 2:
        host = "192.168.165.35";
        break;
      case 3:
        host = "devhost.example";
        break;
      case 0:
      default:
        host = "localhost";
        break;
      }
      srvCfg = new ServerConfiguration(host, port);
      availableServers.add(srvCfg);
    }
    String fileName = "AbsHealthCheck.log";
    ReportServer rptSrv = new ReportServer();
    rptSrv.setActive(true);
    rptSrv.setHostName("report-vm.example");

    // HTTP port
    rptSrv.setPortNumber(50522);
    rptSrv.setRMIPortNumber(50521);
    HealthCheckLogger healthCheckLogger = new HealthCheckLogger(fileName, availableServers,
                                                                false, rptSrv);
    healthCheckLogger.start();
  }

  /**
   * A helper thread that runs one remote-bridge lookup for the given server and ignores its
   * outcome; validateServerConfiguration starts it, waits until running is set, and interrupts it
   * when done.
   */
  private class DummyThread extends Thread {
    private boolean useRmiRegistry;
    private String serverHostName;
    private int serverPortNumber;
    private boolean running;

    public DummyThread(boolean useRmiRegistry, String serverHostName, int serverPortNumber) {
      // The name holds the thread name, the target host and port, and a counter that grows with
      // each helper, so concurrent helpers can be told apart in thread dumps.
      super(THREAD_NAME + "-"+serverHostName+":"+serverPortNumber+"-" + counter++);
      this.useRmiRegistry = useRmiRegistry;
      this.serverHostName = serverHostName;
      this.serverPortNumber = serverPortNumber;
      running = false;
    }

    public void run() {
      // Set before the lookup begins, so the waiting thread can continue even while the lookup
      // blocks.
      running = true;
      try {
        // The result and any exception are discarded; this call only starts a connection attempt
        // alongside the main check.
        ProxyAppServerCommon.retrieveRemoteBridge(useRmiRegistry, serverHostName, serverPortNumber);
      } catch(Exception e) {}
    }

    public boolean isRunning() {
      return running;
    }

    public void interrupt() {
      super.interrupt();
    }
  }
}
