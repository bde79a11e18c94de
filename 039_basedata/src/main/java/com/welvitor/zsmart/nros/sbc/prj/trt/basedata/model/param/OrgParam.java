package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.param;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
public class OrgParam implements Serializable {
    private Long orgId;
    private Long parentOrgId;
    private String orgName;
    private String orgType;
    /**
     * areaId is an Integer here, while StoreDTO holds area ids as Long.
     */
    private Integer areaId;
    private String state;
    private Date stateDate;
    private String orgCode;
}
