package obvatia.bl;

import obvatia.exceptions.ServerArchipelException;

/**
 * Operations every manager offers.
 */
public interface IGenericManager {

    /**
     * Loads an object by its ID.
     * @param id the ID of the object
     * @param type the class of the object
     * @return the object, null if it does not exist
     */
    <T> T genericLoad(long id, Class<T> type) throws ServerArchipelException;
}
