/*
 * Holds one sync log entry for a front-end server: the business table synced, when it ran, its
 * status and an org id.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class PosFrontServerSyncLogParam extends BaseModel implements Serializable {

    /**
     * 前置机ID
     */
    private Long frontServerId;

    /**
     * 业务表名
     */
    private String businessTable;
    /**
     * 同步时间
     */
    private Date syncTime;
    /**
     * 同步状态
     */
    private Integer syncStatus;

    /**
     * Has no doc comment, unlike the other fields.
     */
    private Long orgId;

}
