/*
 * Execution state of a promotion, worked out by comparing the current clock against its start and
 * end times.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

import java.util.Date;

/**
 * 促销执行状态, read off the promotion's start and end time.
 */
public enum PromotionExecuteStateEnum {
    NOT_STARTED("0", "未开始"),
    IN_PROGRESS("1", "进行中"),
    FINISHED("2", "已结束");

    private final String state;
    private final String name;

    PromotionExecuteStateEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    /**
     * A null bound counts as open, so with both bounds null the result is "1". Start is tested
     * first and both tests are strict. At exactly startTime or endTime the result is therefore
     * still in progress. With a start of tomorrow and an end of yesterday, it returns "0".
     */
    public static String getStateByDate(Date startTime, Date endTime) {
        Date now = new Date();
        if (startTime != null && now.before(startTime)) {
            return NOT_STARTED.state;
        }
        if (endTime != null && now.after(endTime)) {
            return FINISHED.state;
        }
        return IN_PROGRESS.state;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
