package obvatia.bl.webservices.rest.inwatec;

import obvatia.bl.webservices.rest.IRestApiMgr;
import obvatia.dto.inwatec.DTOPackingNoteInwatecRequest;
import obvatia.dto.inwatec.DTOPriorityListRequest;
import obvatia.dto.inwatec.DTOPriorityListResponse;
import obvatia.exceptions.ServerArchipelException;

/**
 * This interface represents the REST functionality
 * of the Inwatec interface
 */
public interface IInwatecInterfaceMgr extends IRestApiMgr {
    
    /**
     * Returns the packing priority list for the given request
     * @throws ServerArchipelException 
     */
    public DTOPriorityListResponse getPackingPriorityList(DTOPriorityListRequest requests) throws ServerArchipelException;
    
    /**
     * Sets the packing status of a packing note and returns the response message
     * @throws ServerArchipelException 
     */
    public String setPackingStatus(DTOPackingNoteInwatecRequest requests) throws ServerArchipelException;
    
    /**
     * Unlike setPackingStatus, this returns the whole result; its getResponseMessage builds the
     * text from the validation code and request.
     */
    public DTOPackingNoteProcessResult processPackingStatus(DTOPackingNoteInwatecRequest requests) throws ServerArchipelException;
}
