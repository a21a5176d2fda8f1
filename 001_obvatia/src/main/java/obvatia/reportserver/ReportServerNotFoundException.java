package obvatia.reportserver;

/**
 * No report server answers at the given RMI address.
 */
public class ReportServerNotFoundException extends Exception {

  public ReportServerNotFoundException() {
    super();
  }

  public ReportServerNotFoundException( String message ) {
    super( message );
  }
}
