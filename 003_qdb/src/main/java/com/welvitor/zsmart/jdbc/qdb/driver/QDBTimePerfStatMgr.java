/*
 * Keeps one QDBTimePerfinfo per operation name in a static concurrent map and forwards start and
 * end calls to it, creating the record on first use. Every caller of a name shares one record, so
 * each end measures from the most recent start for that name.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class QDBTimePerfStatMgr {

    private static Map<String, QDBTimePerfinfo> perfInfo_map = new ConcurrentHashMap<String, QDBTimePerfinfo>();

    public static void start(String name) {
        QDBTimePerfinfo timePerfinfo;

        if (perfInfo_map.get(name) != null) {
            timePerfinfo = perfInfo_map.get(name);
        } else {
            timePerfinfo = new QDBTimePerfinfo(name);
        }
        timePerfinfo.start();
        perfInfo_map.put(name, timePerfinfo);
    }

    public static void end(String name) {
        QDBTimePerfinfo timePerfinfo;

        if (perfInfo_map.get(name) != null) {
            timePerfinfo = perfInfo_map.get(name);
        } else {
            timePerfinfo = new QDBTimePerfinfo(name);
        }
        timePerfinfo.end();
        perfInfo_map.put(name, timePerfinfo);
    }
}
