package obvatia.dto;

import java.io.Serializable;

/**
 * Login of the Firebase notification module: user, password and the UUID the session is to have.
 */
public class FirebaseInfoDTO implements Serializable {

    private String username;
    private String password;
    private String sessionUUID;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionUUID() {
        return sessionUUID;
    }

    public void setSessionUUID(String sessionUUID) {
        this.sessionUUID = sessionUUID;
    }
}
