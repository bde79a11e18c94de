/*
 * Holds the query conditions used to fetch records before deletion. Lombok generates the
 * accessors, and chained setters return the object so all conditions can be set in one expression.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @desc 获取记录前删除需要的查询条件
 */
@Data
@Accessors(chain = true)
public class LastChangeBeforeParam {
    private Long id;
    private Integer memberType;
    private String itemCode;
    private Long storeId;
    private String channelCode;
    private Long orgId;
    private String counterCode;
    private Date startTime;
    /**
     * The generated accessors follow this spelling, as getEndTiem and setEndTiem.
     */
    private Date endTiem;
    private Date nowTime;

    public LastChangeBeforeParam(){}

}
