/*
 * Holds the filter values for a channel query: code, name, description, status and status name,
 * plus orgId, on top of BaseQuery's fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class PosChannelQuery extends BaseQuery implements Serializable {

	// 渠道编码
	private String channelCode;

	// 渠道名称
	private String channelName;

	// 渠道描述
	private String channelDesc;

	// 渠道状态
	private String channelStatus;

    // 渠道状态名称
	private String channelStatusName;

    /**
     * A Long, so it is null when unset.
     */
    private Long orgId;
}
