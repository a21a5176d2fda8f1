package obvatia.dto.inwatec;

import java.io.Serializable;

/**
 * An article of a packing note sent to the Inwatec system.
 */
public class DTOArticle implements Serializable {
}
