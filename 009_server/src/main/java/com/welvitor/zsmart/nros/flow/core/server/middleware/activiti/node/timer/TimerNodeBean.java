package com.welvitor.zsmart.nros.flow.core.server.middleware.activiti.node.timer;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;

import lombok.Getter;

/**
 * The designer's "timeData" of a timer node: either a crontab cycle (with an optional end "to")
 * or a fixed wait of interval × intervalUnit.
 */
@Getter
public class TimerNodeBean {

    private final String crontab;

    private final Integer interval;

    private final Integer intervalUnit;

    private final LocalDateTime to;

    public TimerNodeBean(JSONObject timeData) {
        this.crontab = timeData.getString("crontab");
        // Absent keys give null, so a crontab-only timer has a null interval and intervalUnit.
        this.interval = timeData.getInteger("interval");
        this.intervalUnit = timeData.getInteger("intervalUnit");
        // "to" must be an ISO local date-time (date, "T", time, no zone); other forms throw
        // DateTimeParseException.
        this.to = timeData.getString("to") == null ? null : LocalDateTime.parse(timeData.getString("to"));
    }
}
