package com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PointRecordTypeEnum;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description 积分记录
 */
@Data
public class PointRecordQuery {

    /**
     * 积分记录类型
     */
    List<PointRecordTypeEnum> recordTypes;
    /**
     * 会员ID
     */
    private Long memberId;
    /**
     * 业务流水
     */
    private String bizOrder;

    /**
     * 开始时间
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    protected Date startDate;

    /**
     * 结束时间
     */
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    protected Date endDate;

    /**
     * 页码
     */
    protected int pageIndex;

    /**
     * 每页数量
     */
    protected int pageSize ;

}
