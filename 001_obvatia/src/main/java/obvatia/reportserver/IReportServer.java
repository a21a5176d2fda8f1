package obvatia.reportserver;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * RMI interface of a report server, bound as "ReportServer" in the RMI registry of its host.
 * The request properties hold the report URL parameters (report, param_*, ...).
 */
public interface IReportServer extends Remote {

  void testPing() throws RemoteException;

  /** Exports the report to a file under pdfExportPath; returns the file's path. */
  String exportReport( Properties requestProp, String workstationCode, String pdfExportPath ) throws Exception;

  String exportReport( Properties requestProp, String workstationCode, String pdfExportPath, boolean docuWare ) throws Exception;

  /** Exports the report; returns [path of the file, page count]. */
  ArrayList exportReportOnServerAndReturnPageCount( Properties requestProp, String workstationCode, String pdfExportPath, boolean docuWare ) throws Exception;

  ArrayList exportReportOnServerAndReturnPageCount( Properties requestProp, String workstationCode, String pdfExportPath, int exportType ) throws Exception;

  String exportReportToPostscript3( Properties requestProp, String workstationCode, String exportPath ) throws RemoteException;

  String getReportData( String filePath ) throws RemoteException;

  void deleteFile( String filePath ) throws RemoteException;

  boolean hasSpecificFormat( String reportName ) throws RemoteException;

  String getSQL( Properties requestProp ) throws RemoteException;

  ReportDetails getReportDetails( String nameOfReport ) throws RemoteException;

  void startDiagnostics( String id, String user, long duration ) throws RemoteException;

  void stopDiagnostics() throws RemoteException;

  String getLogFolder() throws RemoteException;

  RemoteInputStream getFile( String fileName ) throws Exception;

  boolean removeFile( String fileName ) throws RemoteException;
}
