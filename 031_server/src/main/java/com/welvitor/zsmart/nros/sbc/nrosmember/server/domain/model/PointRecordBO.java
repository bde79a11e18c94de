/*
 * Holds one member point record: amounts, linked orders, validity dates and channel. Lombok @Data
 * generates most accessors, but the hand-written date accessors take precedence and copy each Date
 * in and out, so callers never share the stored instance.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

@Data
public class PointRecordBO extends BaseModel {
    private Long memberId;
    private String pointType;
    private Integer point;
    private Integer usedPoint;
    private Integer leftPoint;
    private String bizOrder;
    private String linkBizOrder;
    private Date effDate;
    private Date expDate;
    private String description;
    private String channel;


    public Date getEffDate() {
        if (effDate != null) {
            return (Date) effDate.clone();
        }
        return null;
    }

    /**
     * A null argument is ignored, so the stored date keeps its previous value and cannot be
     * cleared through this setter.
     */
    public void setEffDate(Date effDate) {
        if (effDate != null) {
            this.effDate = (Date) effDate.clone();
        }
    }

    public Date getExpDate() {
        if (expDate != null) {
            return (Date) expDate.clone();
        }
        return null;
    }

    public void setExpDate(Date expDate) {
        if (expDate != null) {
            this.expDate = (Date) expDate.clone();
        }
    }
}
