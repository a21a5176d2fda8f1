/*
 * Wraps one application access manager fixed at construction; a null manager is refused with a
 * ServerArchipelException, so the getter never returns null.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.exceptions.ServerArchipelException;

/**
 * Client-side helper around the application access manager of the logged-in session.
 */
public class ApplicationAccessHelperMgr {

    private final IApplicationAccessMgr applicationAccessMgr;

    public ApplicationAccessHelperMgr(IApplicationAccessMgr applicationAccessMgr) throws ServerArchipelException {
        // Failing here rather than on first use keeps a null out of every later caller.
        if (applicationAccessMgr == null) {
            throw new ServerArchipelException("No application access manager.");
        }
        this.applicationAccessMgr = applicationAccessMgr;
    }

    public IApplicationAccessMgr getApplicationAccessMgr() {
        return applicationAccessMgr;
    }
}
