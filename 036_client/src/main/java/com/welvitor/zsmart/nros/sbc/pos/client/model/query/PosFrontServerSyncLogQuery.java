/*
 * Holds sync log filter values (front server, business table, sync time, status, organization),
 * extending BaseModel rather than BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PosFrontServerSyncLogQuery extends BaseModel implements Serializable {

    private Long frontServerId;

    private String businessTable;

    private Date syncTime;

    private Integer syncStatus;

    private Long orgId;
}
