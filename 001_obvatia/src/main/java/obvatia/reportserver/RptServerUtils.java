package obvatia.reportserver;

/**
 * Helpers for report requests.
 */
public final class RptServerUtils {

  private RptServerUtils() {
  }

  /**
   * Returns the rpt file name of a "report" request value such as "file:C:/reports/Invoice.rpt"
   * (scheme and folders removed), or "" for null.
   */
  public static String extractRptName( String report ) {
    if ( report == null ) {
      return "";
    }
    String name = report.trim();
    if ( name.startsWith( "file:" ) ) {
      name = name.substring( "file:".length() );
    }
    return name.substring( Math.max( name.lastIndexOf( '/' ), name.lastIndexOf( '\\' ) ) + 1 );
  }
}
