package obvatia.util;

import java.io.Serializable;

/**
 * One report parameter: its name in Crystal form ("{?Name}") and its value.
 */
public class ParameterValue implements Serializable {

    public String paramName;
    public String paramValue;

    public ParameterValue() {
    }

    public ParameterValue(String paramName, String paramValue) {
        this.paramName = paramName;
        this.paramValue = paramValue;
    }
}
