/*
 * Caches one client-side proxy per report server host and port, and forwards report calls to a
 * remote server reached by RMI or JNDI. getInstance looks the proxy up by "host:port", builds and
 * registers a new one when none exists, and pings a cached one so it can reconnect when the ping
 * fails. The constructor connects through connectToReportServer, which wraps lookup failures in
 * ReportServerNotFoundException. Every method from testPing onward passes its arguments straight
 * to the remote stub held in reportServer.
 */
package obvatia.reportserver;

import obvatia.bl.applicationaccess.ReportServer;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ProxyReportServer implements IReportServer {

  /**
   * Remote stub set once by connectToReportServer during construction; every forwarding method
   * uses it.
   */
  private IReportServer reportServer; 
  /**
   * Shared by all callers and keyed by the string host + ":" + port, for example "srv1:1099", so
   * two ReportServer records with the same host and port share one proxy.
   */
  private static HashMap proxyReportServerByHost = new HashMap();
  private String serverName;
  private int portNumber;

  private ProxyReportServer( String serverName, int portNumber ) throws ReportServerNotFoundException {
    this.serverName = serverName;
    this.portNumber = portNumber;
    this.connectToReportServer();
    // Registration happens only after the lookup succeeds, so a failed connection leaves nothing
    // cached; a new proxy replaces any entry already under the same key.
    proxyReportServerByHost.put( serverName + ":" + portNumber, this );
  }
  
  /**
   * A failure while first creating a proxy propagates from the constructor without calling
   * setUnavailable; only a failed reconnect after a failed ping marks the server unavailable.
   */
  public static ProxyReportServer getInstance( ReportServer rs ) throws ReportServerNotFoundException {
    ProxyReportServer proxyReportServer = ( ProxyReportServer ) proxyReportServerByHost.get( rs.getHostName() + ":" + rs.getRMIPortNumber() );
    if ( proxyReportServer == null ) {
      return new ProxyReportServer( rs.getHostName(), rs.getRMIPortNumber() );
    } else {
      try {
        // The ping is a round trip to the remote server, so every cache hit costs one remote call
        // before the proxy is returned.
        proxyReportServer.testPing();
      } catch ( RemoteException e ) {
        proxyReportServerByHost.remove( proxyReportServer );
        proxyReportServer = null;
        try {
          return new ProxyReportServer( rs.getHostName(), rs.getRMIPortNumber() );
        } catch (Exception ex) {
          // Stamps the ReportServer record with the current time before the original exception is
          // printed and replaced by a message-less ReportServerNotFoundException.
          rs.setUnavailable( new Timestamp( System.currentTimeMillis() ) );
          ex.printStackTrace();
          throw new ReportServerNotFoundException();
        }
      }
      return proxyReportServer;
    }
  }

  public static IReportServer lookupForReportServer( String serverHostName, int rmiPortNumber )
          throws NotBoundException, MalformedURLException, RemoteException, NamingException {
    IReportServer iRptSrv = null;
    String strLookup;
    Hashtable env;
    InitialContext ctx;
    Object remobj;
    // The branch depends on the JVM-wide system property, not on the ReportServer record, so every
    // lookup in the process takes the same path.
    String factory = System.getProperty( "java.naming.factory.initial" );

    if ( factory == null || "org.apache.naming.java.javaURLContextFactory".equals( factory ) ) {
      // No initial context factory or Tomcat's own: plain RMI lookup
      strLookup = "rmi://" + serverHostName + ":" + rmiPortNumber + "/ReportServer";
      iRptSrv = ( IReportServer ) Naming.lookup( strLookup );
    } else {
      // Another initial context factory is configured: JNDI lookup
      env = null;
      // With a null environment the InitialContext takes its settings from system properties and
      // resource files, and the lookup uses only the name "ReportServer", so serverHostName and
      // rmiPortNumber do not choose the server on this path.
      ctx = new InitialContext( env );
      remobj = ctx.lookup( "ReportServer" );
      iRptSrv = ( IReportServer ) remobj;

    }
    return iRptSrv;
  }

  private void connectToReportServer() throws ReportServerNotFoundException {
    try {
      reportServer = lookupForReportServer(serverName, portNumber);
    } catch ( NamingException ne ) {
      throw new ReportServerNotFoundException( ne.getMessage() );
    } catch ( RemoteException re ) {
      throw new ReportServerNotFoundException( re.getMessage() );
    } catch ( MalformedURLException murle ) {
      throw new ReportServerNotFoundException( murle.getMessage() );
    } catch ( NotBoundException nbe ) {
      // NotBoundException gets a message naming the RMI URL tried; the other three keep their own
      // messages.
      throw new ReportServerNotFoundException( "Application server not found at rmi://" + this.serverName + ":" + this.portNumber + "/ReportServer" );
    }
  }   

  /**
   * This and every method below forward to the remote stub unchanged, so remote errors reach the
   * caller as thrown by the server side.
   */
  public void testPing() throws java.rmi.RemoteException {
    reportServer.testPing();
  }
  
  public String exportReport( Properties requestProp, String workstationCode, String pdfExportPath ) throws Exception {
    return reportServer.exportReport( requestProp, workstationCode, pdfExportPath );
  }

  public String exportReport( Properties requestProp, String workstationCode, String pdfExportPath,boolean docuWare ) throws Exception {
    return reportServer.exportReport( requestProp, workstationCode, pdfExportPath,docuWare );
  }

  public ArrayList exportReportOnServerAndReturnPageCount( Properties requestProp, String workstationCode, String pdfExportPath,boolean docuWare ) throws Exception {
    return reportServer.exportReportOnServerAndReturnPageCount( requestProp, workstationCode, pdfExportPath, docuWare);
  }  
  
  public ArrayList exportReportOnServerAndReturnPageCount( Properties requestProp, String workstationCode, String pdfExportPath, int exportType ) throws Exception {
    return reportServer.exportReportOnServerAndReturnPageCount( requestProp, workstationCode, pdfExportPath, exportType );
  }  
  
  public String exportReportToPostscript3( Properties requestProp, String workstationCode, String exportPath ) throws java.rmi.RemoteException {
    return reportServer.exportReportToPostscript3( requestProp, workstationCode, exportPath );
  }

  public String getReportData( String filePath ) throws java.rmi.RemoteException {
    return reportServer.getReportData( filePath );
  }

  public void deleteFile( String filePath ) throws java.rmi.RemoteException {
    reportServer.deleteFile( filePath );
  }
  
  public boolean hasSpecificFormat( String reportName ) throws RemoteException {
    return reportServer.hasSpecificFormat( reportName );
  }
  
  public String getSQL( Properties requestProp ) throws RemoteException {
    return reportServer.getSQL( requestProp );
  }
  
  public ReportDetails getReportDetails( String nameOfReport ) throws RemoteException {
    return reportServer.getReportDetails( nameOfReport );
  }
  
  public void startDiagnostics( String id, String user, long duration ) throws RemoteException {
    reportServer.startDiagnostics( id, user, duration );
  }
  
  public void stopDiagnostics() throws RemoteException {
    reportServer.stopDiagnostics();
  }
  
  public String getLogFolder() throws RemoteException {
    return reportServer.getLogFolder();
  }
  
  /**
   * Returns the server's remote stream as is; the caller reads it across the RMI connection.
   */
  public RemoteInputStream getFile(String fileName) throws Exception {
    return reportServer.getFile(fileName);
  }
  
  public boolean removeFile(String fileName) throws RemoteException {
    return reportServer.removeFile(fileName);
  }
  
  
}
