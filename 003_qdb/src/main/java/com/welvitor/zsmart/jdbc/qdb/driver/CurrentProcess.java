/*
 * Collects identity details of the running process from system properties, the current thread and
 * the local host name, using fixed defaults when a value is unavailable.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import java.net.InetAddress;

public abstract class CurrentProcess {

    private static final String PAPP_NAME_PROP = "z_app";
    private static final String APP_NAME_PROP = "APP_NAME";
    private static final String PPID_PROP = "PID";

    public static String getProcessName() {
        // PAPP_NAME_PROP takes precedence; APP_NAME_PROP is read only when it is absent, and
        // UNKNOWN is returned when neither is set.
        String processName = System.getProperty(PAPP_NAME_PROP);
        if (processName == null) {
            processName = System.getProperty(APP_NAME_PROP, "UNKNOWN");
        }
        return processName;
    }

    public static long getProcessId() {
        // Defaults to 0 when the property is unset; a non-numeric value makes parseLong throw
        // NumberFormatException.
        String pid = System.getProperty(PPID_PROP, "0");
        return Long.parseLong(pid);
    }

    public static long getThreadId() {
        return Thread.currentThread().getId();
    }

    public static String getOriginRealm() {
        String hostName = null;
        try {
            InetAddress address = InetAddress.getLocalHost();
            hostName = address.getHostName();
        }
        catch(Exception exception) {
            hostName = "UNKNOWN";
        }

        return hostName;
    }

    public static String getOSUserName() {
        return System.getProperty("user.name", "anonymous");
    }

    public static String getTerminalName() {
        return "jdbc";
    }
}
