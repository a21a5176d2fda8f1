package obvatia.exceptions;

/**
 * Thrown when an e-mail address of a list is not valid.
 */
public class ValidateEmailException extends Exception {

    /**
     * @param emailAddress the invalid address
     * @param addressIndex its position in the list, from 0 (-1 for a single address)
     */
    public ValidateEmailException(String emailAddress, int addressIndex) {
        super("Invalid e-mail address '" + emailAddress + "'"
                + (addressIndex >= 0 ? " at position " + (addressIndex + 1) : ""));
    }
}
