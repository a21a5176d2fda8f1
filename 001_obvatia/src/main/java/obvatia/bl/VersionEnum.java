package obvatia.bl;

/**
 * The modules whose version is checked against the application server's.
 */
public enum VersionEnum {
    MOBILEFIREBASESERVICES
}
