package obvatia.bl;

/**
 * An object with a code and multi-language descriptions (see {@link PersistentObjectDesc}).
 */
public interface IPOCodeMLDescription {

    String getCode();

    void setCode(String code);
}
