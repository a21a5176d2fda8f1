/*
 * Empty serializable type: it declares no fields or methods of its own.
 */
package obvatia.dto.applicationaccess.abswebportal;

import java.io.Serializable;

public class WebLanguagesDTO implements Serializable {
}
