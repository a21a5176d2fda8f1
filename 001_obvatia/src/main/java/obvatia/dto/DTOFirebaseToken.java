package obvatia.dto;

import java.io.Serializable;

/**
 * A route control whose mobile device is to be notified: the record's id and the device's Firebase token.
 */
public class DTOFirebaseToken implements Serializable {

    private final long id;
    private final String token;

    public DTOFirebaseToken(long id, String token) {
        this.id = id;
        this.token = token;
    }

    public long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
