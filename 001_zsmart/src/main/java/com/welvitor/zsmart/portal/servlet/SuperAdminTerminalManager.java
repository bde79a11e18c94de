/*
 * Tracks how many logins each IP has made as super admin, in a serialized Hashtable file under the
 * home config tmp directory, and caps how many distinct IPs may be stored. Each public method
 * builds a TryFileLock in the system temp directory, loads the table, changes it, writes it back
 * and calls releaseLock in finally. When tryLock returns false, the check returns false and the
 * clear or remove is skipped. Load failures yield an empty table, so a missing or unreadable file
 * acts as an empty one.
 */
package com.welvitor.zsmart.portal.servlet;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.monitor.export.TryFileLock;
import com.welvitor.zsmart.core.utils.ZSmartLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

public class SuperAdminTerminalManager {
    private static ZSmartLogger logger = ZSmartLogger.getLogger(SuperAdminTerminalManager.class);

    public static final String LockFileName = "SuperAdminTerminalManager";

    // use the tmp dir
    public static final String LockFilePath = System.getProperty("java.io.tmpdir");

    private static final String Terminal_Data_FILE_NAME = "SUPER_ADMIN_TERMINAL_DATA";

    /**
     * Full path of the data file, set once by the static block below.
     */
    private static String tetminalFileFullPath = "";

    static {
        tetminalFileFullPath = ConfigurationMgr.getHomePath() + File.separator + "config" + File.separator
                + "tmp" + File.separator + Terminal_Data_FILE_NAME;
        File file = new File(tetminalFileFullPath);
        // Creates the data file and its parent folders on class load if they are absent; an empty
        // file cannot be read as an object stream, so the first loadHash falls back to an empty
        // table.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                logger.info("create new file:" + tetminalFileFullPath);
                file.createNewFile();
            } catch (Exception e) {
                logger.error("create new file error.", e);
            }
        }
    }

    public static void clearSuperAdminHash() {
        logger.info("clearSuperAdminHash");
        TryFileLock lock = new TryFileLock(LockFilePath, LockFileName);
        boolean b = lock.tryLock();
        try {
            if (b) {
                Hashtable ht = new Hashtable();
                saveHash(ht);
            }
        } finally {
            lock.releaseLock();
        }
    }

    /**
     * Returns true if ip is already stored, raising its count by one, or if fewer than terminalCnt
     * IPs are stored, adding ip with count 1; for example, with terminalCnt 2 and two other IPs
     * stored, a third IP returns false and the file is left unchanged.
     */
    public static boolean checkSuperAdminLoginCnt(String ip, int terminalCnt) {
        TryFileLock lock = new TryFileLock(LockFilePath, LockFileName);
        boolean b = lock.tryLock();
        logger.info("checkSuperAdminLoginCnt the ip:" + ip);
        try {
            if (b) {
                Hashtable table = loadHash();

                logger.info("the terminal hashtable:" + table.toString());
                if (table.containsKey(ip)) {
                    logger.info("the hashtable contains the ip:" + ip);
                    Long cnt = (Long) table.get(ip);
                    table.put(ip, new Long(cnt.longValue() + 1));
                    logger.info("the terminal hashtable:" + table.toString());
                    saveHash(table);
                    return true;
                }

                if (table.size() < terminalCnt) {
                    logger.info("the hashtable does not contains the ip:" + ip);
                    table.put(ip, new Long(1));
                    logger.info("the terminal hashtable:" + table.toString());
                    saveHash(table);
                    return true;
                }
            }
            logger.info("checkSuperAdminLoginCnt return false,ip:" + ip);
            return false;
        } finally {
            lock.releaseLock();
        }
    }

    /**
     * Reads the whole table; any exception, such as a missing or empty file or an object of
     * another type, gives a new empty table instead of null.
     */
    private static Hashtable loadHash() {
        Hashtable table = null;
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(tetminalFileFullPath));
            table = (Hashtable) in.readObject();
            in.close();
        } catch (Exception e) {
            logger.error("load hashtable from file error.", e);
            table = new Hashtable();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    logger.error(e);
                }
            }
        }
        return table;
    }

    /**
     * Overwrites the file with the serialized table and stores null as an empty table; write
     * errors are only logged, so callers cannot tell that the save failed.
     */
    private static void saveHash(Hashtable table) {
        if (table == null) {
            table = new Hashtable();
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(tetminalFileFullPath));
            out.writeObject(table);
            out.flush();
            out.close();
        } catch (Exception e) {
            logger.error("save hashtable to file error.", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    logger.error(e);
                }
            }
        }
    }

    /**
     * Drops ip so it no longer counts toward the terminal limit; the file is rewritten only when
     * ip was present.
     */
    public static void removeSaTermianl(String ip) {
        TryFileLock lock = new TryFileLock(LockFilePath, LockFileName);
        boolean b = lock.tryLock();
        logger.info("removeSaTermianl the ip:" + ip);
        try {
            if (b) {
                Hashtable table = loadHash();

                logger.info("the terminal hashtable:" + table.toString());
                if (table.containsKey(ip)) {
                    logger.info("the hashtable will remove the ip:" + ip);
                    table.remove(ip);
                    saveHash(table);
                }
                logger.info("the terminal hashtable:" + table.toString());
            }
        } finally {
            lock.releaseLock();
        }
    }
}
