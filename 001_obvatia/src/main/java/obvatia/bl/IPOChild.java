package obvatia.bl;

/**
 * A child row saved with its parent; the flag tells the server what to do with it ('I' = insert).
 */
public interface IPOChild {

    char getDbFlag();

    void setDbFlag(char dbFlag);
}
