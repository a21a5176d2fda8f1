package obvatia.api;

/**
 * Loads the obvatia.api package, so that the version in its jar's manifest is known to {@link Package}.
 */
public class ManifestApiDummy {
}
