package com.welvitor.zsmart.core.jdbc.util;

import java.util.Date;

/**
 * Current date and time for rows written to the database. The example host runs its database
 * (H2) in the same JVM, so the database clock is this JVM's clock.
 */
public final class DBDateUtil {

    private DBDateUtil() {
    }

    public static Date getCurrentDBDateTime() {
        // The JVM clock stands for the database clock, as the class comment explains.
        return new Date();
    }
}
