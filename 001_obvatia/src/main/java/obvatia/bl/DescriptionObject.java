/*
 * Pairs one language with the text of an object in that language. PersistentObjectDesc keeps a
 * list of these and looks one up by its language.
 */
package obvatia.bl;

import obvatia.bl.customer.Language;

import java.io.Serializable;

/**
 * A description (or code) of an object in one language.
 */
public class DescriptionObject implements Serializable {

    private Language language;
    private String description;

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Returns the bare text, so a list of these prints as its texts, or null where no text is
        // set.
        return description;
    }
}
