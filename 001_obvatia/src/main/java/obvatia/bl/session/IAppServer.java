package obvatia.bl.session;

import java.sql.Timestamp;

/**
 * State of the application server itself.
 */
public interface IAppServer {

    /**
     * @return the time the server was asked to shut down, or null while it runs
     */
    Timestamp getServerShutDownTime();
}
