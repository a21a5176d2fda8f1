/*
 * Checks that ABSServerTimeConverter moves a time of day from a named server zone into the JVM's
 * default zone, pinned to UTC here so the expected values are fixed.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Time;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Server times shown in the workstation's time zone.
 */
public class ABSServerTimeConverterTest {

    @Test
    public void aServerTimeIsShiftedToTheWorkstationZone() {
        // The default zone is saved and restored in finally, so later tests in the same JVM see
        // the original zone even if an assertion fails.
        TimeZone workstationZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Tokyo keeps UTC+9 all year
            assertEquals(Time.valueOf("01:30:00"),
                    ABSServerTimeConverter.fromServerTimeToLocalWorkstationTime(Time.valueOf("10:30:00"), "Asia/Tokyo"));
            // Etc/GMT-9 is nine hours ahead of UTC despite the minus sign, so midnight there
            // becomes 15:00, kept as a time of day only.
            assertEquals(Time.valueOf("15:00:00"),
                    ABSServerTimeConverter.fromServerTimeToLocalWorkstationTime(Time.valueOf("00:00:00"), "Etc/GMT-9"));
            assertNull(ABSServerTimeConverter.fromServerTimeToLocalWorkstationTime(null, "Asia/Tokyo"));
        } finally {
            TimeZone.setDefault(workstationZone);
        }
    }
}
