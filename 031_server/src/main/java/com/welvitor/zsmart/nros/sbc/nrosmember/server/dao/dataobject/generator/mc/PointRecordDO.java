/*
 * Records one point entry for a member from a business order, with point, usedPoint and leftPoint
 * as Integer counts and effDate and expDate bounding it; linkBizOrder refers to another order.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import java.util.Date;
import lombok.Data;

@Data
public class PointRecordDO extends BaseModel {
    private String bizOrder;
    private String channel;
    private String description;
    private Date effDate;
    private Date expDate;
    private Integer leftPoint;
    private String linkBizOrder;
    private Long memberId;
    private Integer point;
    private String pointType;
    private Integer usedPoint;
}
