package obvatia.bl;

/**
 * A child row with a sequence number within its parent.
 */
public interface IPOSequence {

    short getSequenceNumber();

    void setSequenceNumber(short sequenceNumber);

    char getDbFlag();

    void setDbFlag(char dbFlag);
}
