/*
 * Serializable carrier of twelve strings, three for each suffix LA, GA, CI and IDA: system user,
 * password and station number. The class has only getters, and no constructor or setter assigns a
 * field, so a freshly constructed instance returns null from every getter. Values reach an
 * instance only through deserialisation or reflection.
 */
package obvatia.dto;

import java.io.Serializable;

/**
 * Logins of the mobile modules (LA, GA, CI, IDA) sent with a REST call: system user, password, workstation.
 */
public class MobileRestProperties implements Serializable {

    /**
     * The LA group. The GA, CI and IDA groups below follow the same user, password and station
     * pattern.
     */
    private String systemUserLA;
    private String passwordLA;
    private String stationNumberLA;
    private String systemUserGA;
    private String passwordGA;
    private String stationNumberGA;
    private String systemUserCI;
    private String passwordCI;
    private String stationNumberCI;
    private String systemUserIDA;
    private String passwordIDA;
    private String stationNumberIDA;

    public String getSystemUserLA() {
        return systemUserLA;
    }

    public String getPasswordLA() {
        return passwordLA;
    }

    public String getStationNumberLA() {
        return stationNumberLA;
    }

    public String getSystemUserGA() {
        return systemUserGA;
    }

    public String getPasswordGA() {
        return passwordGA;
    }

    public String getStationNumberGA() {
        return stationNumberGA;
    }

    public String getSystemUserCI() {
        return systemUserCI;
    }

    public String getPasswordCI() {
        return passwordCI;
    }

    public String getStationNumberCI() {
        return stationNumberCI;
    }

    public String getSystemUserIDA() {
        return systemUserIDA;
    }

    public String getPasswordIDA() {
        return passwordIDA;
    }

    public String getStationNumberIDA() {
        return stationNumberIDA;
    }
}
