/*
 * Carries the filters for a paged point-record search: record types, phone, business order and a
 * start and end date, with Lombok-generated accessors, equality and text form.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.enums.PointRecordTypeEnum;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.springframework.format.annotation.DateTimeFormat;

@ToString
@EqualsAndHashCode
@Data
public class TrtPointRecordQuery {
    List<PointRecordTypeEnum> recordTypes;
    //手机号
    private String phone;
    //业务单据号
    private String bizOrder;
    //开始日期
    @DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
    protected Date startDate;
    //结束日期
    @DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
    protected Date endDate;

    /**
     * Primitive ints default to 0 when the caller leaves them unset.
     */
    protected int pageIndex;
    protected int pageSize;

}
