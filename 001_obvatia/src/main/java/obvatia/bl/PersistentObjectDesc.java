package obvatia.bl;

import obvatia.bl.customer.Language;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A persistent object with a code and a description per language (a list of {@link DescriptionObject}),
 * plus the description in the language of the current user.
 */
public class PersistentObjectDesc extends PersistentObject {

    private String code;
    private String description;
    /** The descriptions per language, as DescriptionObject. */
    protected ArrayList descriptionObject;

    public PersistentObjectDesc() {
        this(-1);
    }

    public PersistentObjectDesc(long id) {
        super(id);
        descriptionObject = new ArrayList();
    }

    @Override
    public void fillDefaultValues() {
        code = "";
        description = "";
        descriptionObject = new ArrayList();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** @return the description in the language of the current user */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the description in the user's language, or else the first description of any language, or else ""
     */
    public String getStrDescription() {
        if (description != null && !description.isEmpty()) {
            return description;
        }
        if (descriptionObject != null) {
            for (Object o : descriptionObject) {
                String desc = ((DescriptionObject) o).getDescription();
                if (desc != null) {
                    return desc;
                }
            }
        }
        return "";
    }

    /**
     * @param lang the requested language
     * @return the description in that language, null if there is none
     */
    public DescriptionObject getDescription(Language lang) {
        if (descriptionObject == null) {
            return null;
        }
        for (Object o : descriptionObject) {
            DescriptionObject desc = (DescriptionObject) o;
            if (desc.getLanguage() != null && desc.getLanguage().equals(lang)) {
                return desc;
            }
        }
        return null;
    }

    /** @return all descriptions, as DescriptionObject */
    public ArrayList getAllDescriptions() {
        return descriptionObject;
    }

    /** @param descriptions Collection of DescriptionObject */
    public void setAllDescriptions(Collection descriptions) {
        if (descriptions == null || descriptions instanceof ArrayList) {
            descriptionObject = (ArrayList) descriptions;
        } else {
            descriptionObject = new ArrayList(descriptions);
        }
    }
}
