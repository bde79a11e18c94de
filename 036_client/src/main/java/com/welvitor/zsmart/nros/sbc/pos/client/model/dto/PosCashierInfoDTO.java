/*
 * Data bean for one cashier record, passed between POS layers. Lombok @Data generates its getters,
 * setters, equals, hashCode and toString. Its fixed serialVersionUID keeps serialized copies
 * compatible.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class PosCashierInfoDTO extends BaseModel implements Serializable {
    private Long userId;
    private String userCode;
    private String userName;
    private Long storeId;
    private String storeName;
    /**
     * Counter and role entries are held as untyped fastjson arrays, so callers must know the
     * element layout.
     */
    private JSONArray counterInfos;
    private JSONArray roleInfos;
    private String loginPassword;
    private String groupOrgId;
    private String groupOrgName;
    /**
     * From here on, each code field is paired with a ...Text field for its display text, and
     * nothing in this class keeps the two in step.
     */
    private String strideStore;
    private String strideStoreText;
    private Integer cashierStatus;
    private String cashierStatusText;
    private String retypeTicket;
    private String retypeTicketText;
    private String cannelTrade;
    private String cannelTradeText;
    private String deleteGoods;
    private String deleteGoodsText;
    private String refundGoods;
    private String refundGoodsText;
    private String accpetOrgIds;
    private Long orgId;
    private Integer staffId;//员工ID
    private static final long serialVersionUID = 1L;

}
