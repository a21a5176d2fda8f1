package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A language in which descriptions are kept.
 */
public class Language extends PersistentObject {

    private String code;
    /** whether descriptions are translated to this language */
    private boolean translateDescription;

    public Language() {
        super();
    }

    public Language(long id) {
        super(id);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isTranslateDescription() {
        return translateDescription;
    }

    public void setTranslateDescription(boolean translateDescription) {
        this.translateDescription = translateDescription;
    }
}
