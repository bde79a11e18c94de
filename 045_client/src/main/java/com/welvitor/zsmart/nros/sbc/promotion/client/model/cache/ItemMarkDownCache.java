/*
 * Carries one markdown record as a Serializable value: codes, integer type and status values,
 * validity dates, fastjson JSON values and lists of range DTOs. It declares no methods and applies
 * no checks, so any field may hold null.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.cache;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ContractRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ItemRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.MemberRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.OrgRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.TimeRangeDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ItemMarkDownCache implements Serializable {

    private Long id;

    private String recordCode;

    private Integer recordType;

    private Integer recordStatus;

    private Integer reason;

    private Integer memberType;

    private Integer pricePrecision;

    private Integer itemRangeType;

    private Double promotionRate;

    private String promotionSymbol;

    private Long promotionId;

    private Date beginDate;

    private Date endDate;

    /**
     * Channel and store are raw fastjson JSONArray values, so their elements keep whatever JSON
     * shape they were parsed from.
     */
    private JSONArray channel;

    private JSONArray store;

    private String description;

    /**
     * Held as an untyped fastjson JSONObject, like auditor below, rather than as a DTO.
     */
    private JSONObject cancelld;

    private Date gmtCancel;

    private JSONObject auditor;

    private Date gmtAudit;

    private Long orgId;

    private Byte discountSymbol;

    private Date promotionBeginTime;

    private Date promotionEndTime;

    private Integer terminationFrontOrder;

    private String promotionTopic;

    private Integer promotionType;

    /**
     * The five range lists each describe one scope of the record: item, contract, org, member and
     * time.
     */
    private List<ItemRangeDTO> itemRangeDTOList;

    private List<ContractRangeDTO> contractRangeDTOList;

    private List<OrgRangeDTO> orgRangeDTOList;

    private List<MemberRangeDTO> memberRangeDTOList;

    private List<TimeRangeDTO> timeRangeDTOList;

}
