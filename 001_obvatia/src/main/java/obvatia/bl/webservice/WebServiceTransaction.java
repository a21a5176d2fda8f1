package obvatia.bl.webservice;

import java.io.Serializable;

/**
 * An action done on a record through a web service (or a scan), to be registered by the server.
 */
public class WebServiceTransaction implements Serializable {

    private final String action;
    private final long scanID;
    private final long recordID;
    private String tableName;

    public WebServiceTransaction(String action, long scanID, long recordID) {
        this.action = action;
        this.scanID = scanID;
        this.recordID = recordID;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
