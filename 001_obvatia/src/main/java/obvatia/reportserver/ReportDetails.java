package obvatia.reportserver;

import java.io.Serializable;

/**
 * Details of a report file, as answered by the report server.
 */
public class ReportDetails implements Serializable {
}
