package com.welvitor.zsmart.stubs.alarm;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

/**
 * Stand-in for the alarm centre (service Ip_CreateAlarm), which is not part of this tree: it takes
 * ALARM_TYPE, ALARM_OBJ, ALARM_LEVEL and ALARM_DESC, logs the alarm and keeps it in RAISED.
 */
public class IpCreateAlarm implements IAction {

    /** The alarms raised in this process, as "type|object|level|description". */
    public static final List<String> RAISED = new CopyOnWriteArrayList<String>();

    public int perform(DynamicDict dict) throws BaseAppException {
        String alarm = dict.getValueByName("ALARM_TYPE") + "|" + dict.getValueByName("ALARM_OBJ") + "|"
                + dict.getValueByName("ALARM_LEVEL", false) + "|" + dict.getValueByName("ALARM_DESC");
        Logger.getLogger(IpCreateAlarm.class).warn("ALARM " + alarm);
        RAISED.add(alarm);
        return 0;
    }
}
