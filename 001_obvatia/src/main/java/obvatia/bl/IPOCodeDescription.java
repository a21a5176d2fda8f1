package obvatia.bl;

/**
 * An object with a code and a single-language description.
 */
public interface IPOCodeDescription {

    String getCode();

    void setCode(String code);

    String getDescription();

    void setDescription(String description);
}
