package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.exceptions.ServerArchipelException;

import java.util.Map;

/**
 * Served by the application server: the configured report server clusters.
 */
public interface IReportServerClusterProvider {

    /**
     * Returns the active report server clusters, each with its active report servers, keyed by cluster ID.
     * Never null (empty when none is configured).
     */
    Map<Long, ReportServerCluster> buildListOfReportServers() throws ServerArchipelException;
}
