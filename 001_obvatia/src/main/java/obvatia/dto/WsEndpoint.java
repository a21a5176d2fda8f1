package obvatia.dto;

/**
 * Web service endpoint a mobile device talks to; DTOMobileDeviceInfo starts with NONE.
 */
public enum WsEndpoint {
    NONE
}
