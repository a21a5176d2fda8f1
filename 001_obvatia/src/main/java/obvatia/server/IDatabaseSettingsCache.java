package obvatia.server;

import java.util.List;

/**
 * The database-wide settings of the environment the application server runs on.
 */
public interface IDatabaseSettingsCache {

    String getEnvironmentName();

    /**
     * @return the database's locale (language_COUNTRY) and its time zone id, in that order
     */
    List<String> getDatabaseSettingsLocaleAndTimezone();

    String getCompanyShortName();

    /**
     * Week and year are separate ints; both are needed to fix the reference week.
     */
    int getReferenceWeek();

    int getReferenceYear();
}
