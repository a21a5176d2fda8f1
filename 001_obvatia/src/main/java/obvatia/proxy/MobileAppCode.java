package obvatia.proxy;

/**
 * The mobile and web modules that connect through a {@link WebProxyAppServer}.
 */
public enum MobileAppCode {
    RA, GA, LA, PA, SITAG, ITEMDISP, BPA, TLA
}
