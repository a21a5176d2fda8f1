package obvatia.server;

import obvatia.exceptions.ServerArchipelException;

/**
 * The version the application server runs, against which clients and web modules check their own.
 */
public interface IServerVersionCheckMgr {

    /**
     * May throw ServerArchipelException, so callers comparing versions must handle that case.
     */
    String getServerVersion() throws ServerArchipelException;
}
