/*
 * Builds one shared Properties set lazily on the first instance() call and serves typed reads from
 * it; setString edits that in-memory set only, so nothing is written back and a change lasts for
 * the life of the process.
 */
package com.welvitor.zsmart.core.configuation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The program's settings: zsmart.properties on the class path, then
 * {home}/config/zsmart.properties, then -D system properties, each overriding the one before.
 * The home folder is -Dzsmart.home, else the working folder.
 */
public final class ConfigurationMgr {

    private static ConfigurationMgr instance;

    private final Properties props = new Properties();

    private ConfigurationMgr() {
        try (InputStream in = ConfigurationMgr.class.getClassLoader().getResourceAsStream("zsmart.properties")) {
            if (in != null) {
                props.load(in);
            }
            // The home path is read once, here; changing zsmart.home later does not reload the
            // file.
            File home = new File(getHomePath(), "config" + File.separator + "zsmart.properties");
            if (home.isFile()) {
                try (InputStream hin = new FileInputStream(home)) {
                    props.load(hin);
                }
            }
        } catch (IOException e) {
            // Construction fails, so instance() throws and leaves instance null, and the next call
            // tries again.
            throw new IllegalStateException("Cannot read zsmart.properties", e);
        }
        // Every system property is copied, not only zsmart ones, so user.dir is a key here too.
        for (String key : System.getProperties().stringPropertyNames()) {
            props.setProperty(key, System.getProperty(key));
        }
    }

    /**
     * Synchronized so concurrent first callers build only one instance.
     */
    public static synchronized ConfigurationMgr instance() {
        if (instance == null) {
            instance = new ConfigurationMgr();
        }
        return instance;
    }

    public static String getHomePath() {
        return System.getProperty("zsmart.home", System.getProperty("user.dir"));
    }

    public String getString(String key) {
        return props.getProperty(key);
    }

    public String getString(String key, String defaultValue) {
        return props.getProperty(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false, as does any text other than true in any case.
        return Boolean.parseBoolean(getString(key, "false").trim());
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public long getLong(String key, long defaultValue) {
        String value = getString(key);
        // Blank falls back to the default, but text such as 10s throws NumberFormatException.
        return value == null || value.trim().length() == 0 ? defaultValue : Long.parseLong(value.trim());
    }

    public java.util.Set<String> keys() {
        return props.stringPropertyNames();
    }

    public void setString(String key, String value) {
        props.setProperty(key, value);
    }
}
