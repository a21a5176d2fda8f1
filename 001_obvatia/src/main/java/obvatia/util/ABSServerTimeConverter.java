package obvatia.util;

import obvatia.proxy.ProxyAppServer;

import java.sql.Time;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * <p>Title: ABSServerTimeConverter</p>
 */
public class ABSServerTimeConverter {

  private ABSServerTimeConverter() {
    throw new IllegalStateException("ABSServerTimeConverter class");
  }

  /**
   * Retrieves the server timezone id from the database settings cache
   * @return the server timezone id, or null if it could not be read
   */
  public static String getServerTimeZone() {
    String serverTimeZoneStr = null;
    try {
      // Element 1 of the locale/timezone list is read as the timezone id. Any failure is logged
      // and null is returned.
      serverTimeZoneStr = String.valueOf(ProxyAppServer.getInstance().getDatabaseSettingsCache(null).getDatabaseSettingsLocaleAndTimezone().get(1));
    } catch (Exception e) {
      ExceptionHandler.handleWithLogOnly(e, e.getMessage());
    }

    return serverTimeZoneStr;
  }
  
  /**
   * Converts a server time (taken on the current date) to the local workstation timezone
   * @param time the server time
   * @param serverTimeZoneStr the server timezone id
   * @return the converted local time, or null if time is null
   */
  public static Time fromServerTimeToLocalWorkstationTime(Time time, String serverTimeZoneStr) {
    // The current date fixes the offsets, so daylight saving follows today. Example: 14:00 in
    // Europe/Berlin in winter becomes 13:00 on a UTC workstation.
    return (time == null) ? null : Time.valueOf(LocalDateTime.of(LocalDate.now(), time.toLocalTime()).atZone(ZoneId.of(serverTimeZoneStr)).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().toLocalTime());
  }
}
