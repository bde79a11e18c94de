/*
 * Holds one trade status configuration row pairing tradeStatus with outTradeStatus, read through
 * TradeStatusConfigMapper.selectTradeStatus.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class TradeStatusConfigDO extends BaseModel implements Serializable {
    private Short orderClassify;
    private Integer outTradeStatus;
    private String remark;
    private String statusConfigType;
    private Integer tradeStatus;
}
