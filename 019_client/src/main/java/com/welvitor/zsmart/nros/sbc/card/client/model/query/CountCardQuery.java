/*
 * Carries the filter and context values for searching and listing count card (盘点卡) batches and
 * records, from batch numbers, store, department and keeper ids to audit-time ranges and operator
 * details. Every field is mutable through plain setters, and each setter keeps the caller's object
 * as given, with no copying or validation. equals and hashCode compare every field of this class
 * plus whatever BaseQuery's own equals and hashCode cover, so two queries built from the same
 * input are interchangeable as map keys. The fastjson fields (cardType, keeperJson, auditor) take
 * part in equality through their own equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.query;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 盘点卡Query类
 */
public class CountCardQuery extends BaseQuery {


    /**
     * Java serialization checks this value when reading a stream back into this class, so keeping
     * it unchanged lets streams written by an earlier build still load after compatible field
     * changes; changing it makes those streams fail to deserialize.
     */
    private static final long serialVersionUID = -4316844716642536241L;

    //盘点批次号
    @ApiModelProperty("盘点批次号")
    private String cardBatchNo;

    //盘点录入记录编号
    @ApiModelProperty("盘点录入记录编号")
    private String countCardRecordNo;

    //卡类型
    @ApiModelProperty("卡类型")
    private JSONArray cardType;

    //卡总数量
    @ApiModelProperty("卡总数量")
    private Integer cardTotalSum;

    //卡总金额
    @ApiModelProperty("卡总金额")
    private BigDecimal cardTotalAmount;

    //保管人
    @ApiModelProperty("保管人")
    private JSONArray keeperJson;

    //保管人名称
    @ApiModelProperty("保管人名称")
    private String keeperName;

    //保管人id
    @ApiModelProperty("保管人id")
    private Long keeperId;

    //审核人
    @ApiModelProperty("审核人")
    private JSONObject auditor;

    /**
     * The creator name has only an ApiModelProperty label, so its meaning comes from that label
     * and from the code that reads it.
     */
    @ApiModelProperty("登记人名称")
    private String creatorName;

    //审核时间
    @ApiModelProperty("审核时间")
    private Date auditTime;

    //审核状态
    @ApiModelProperty("审核状态")
    private String audit;

    //备注
    @ApiModelProperty("备注")
    private String remark;

    //组织ID
    @ApiModelProperty("组织ID")
    private Long orgId;

    //门店编码
    @ApiModelProperty("门店编码")
    private String storeCode;

    //门店ID
    @ApiModelProperty("门店ID")
    private Long storeId;

    //门店名称
    @ApiModelProperty("门店名称")
    private String storeName;

    //部门id
    @ApiModelProperty("部门id")
    private Long departmentId;

    //部门名称
    @ApiModelProperty("部门名称")
    private String departmentName;

    //盘点类型(1)盘点前处理页(2)盘点录入页
    @ApiModelProperty("盘点类型-(1)盘点前处理(2)盘点录入")
    private String operateType;

    //开始审核时间
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("开始审核时间")
    private Date startAuditTime;

    //结束审核时间
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("结束审核时间")
    private Date endAuditTime;

    //盘点批次id集合
    @ApiModelProperty("盘点批次id集合")
    private List<Long> idList;

    //盘点批次id集合
    @ApiModelProperty("盘点批次id集合")
    private List<String> cardBatchNoList;

    /**
     * notKeeperId is a separate field from keeperId, and the two are compared and hashed
     * independently. A query may set both, either or neither, and whatever reads the query decides
     * how they combine.
     */
    @ApiModelProperty("非保管人id")
    private Long notKeeperId;

    //操作人id
    @ApiModelProperty("操作人id")
    public Long operatorUserId;

    //操作人
    @ApiModelProperty("操作人")
    public String operatorName;

    //操作地点
    @ApiModelProperty("操作地点")
    public String operatePlace;

    //所属页面类型(list-列表/insert-新增)，insert时需要将已经关联过损益处理的盘点批次去除
    @ApiModelProperty(
        value = "所属页面类型,list-列表,insert-新增",
        notes = "insert时需要将已经关联过损益处理的盘点批次去除")
    public String pageType;

    /**
     * Value equality over every field of this class, plus BaseQuery's own equality check, in
     * declaration order, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips all field comparisons and keeps equals reflexive even when a
        // field holds an object whose own equals is costly.
        if (o == this) {
            return true;
        }
        // instanceof rejects null and unrelated types in one step, so equals(null) returns false
        // without a NullPointerException; subclasses still pass this check.
        if (!(o instanceof CountCardQuery)) {
            return false;
        }
        final CountCardQuery other = (CountCardQuery) o;
        // The check is asked of the other object, not this one. If a subclass overrides canEqual
        // to require its own type, base.equals(sub) fails here just as sub.equals(base) fails in
        // the subclass, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // BaseQuery's state is compared through its own equals before any field here. Whatever
        // that method treats as significant is also significant for this class.
        if (!super.equals(o)) {
            return false;
        }
        // Every field below uses the same null-safe pattern: two nulls match, a null against a
        // non-null does not, and otherwise the value's own equals decides. For example, a null
        // cardBatchNo against "B01" returns false.
        final Object this$cardBatchNo = this.getCardBatchNo();
        final Object other$cardBatchNo = other.getCardBatchNo();
        if (this$cardBatchNo == null ? other$cardBatchNo != null
            : !this$cardBatchNo.equals(other$cardBatchNo)) {
            return false;
        }
        final Object this$countCardRecordNo = this.getCountCardRecordNo();
        final Object other$countCardRecordNo = other.getCountCardRecordNo();
        if (this$countCardRecordNo == null ? other$countCardRecordNo != null
            : !this$countCardRecordNo.equals(other$countCardRecordNo)) {
            return false;
        }
        // cardType is a fastjson JSONArray compared by its own equals, so two arrays that hold the
        // same elements in a different order count as different queries.
        final Object this$cardType = this.getCardType();
        final Object other$cardType = other.getCardType();
        if (this$cardType == null ? other$cardType != null
            : !this$cardType.equals(other$cardType)) {
            return false;
        }
        final Object this$cardTotalSum = this.getCardTotalSum();
        final Object other$cardTotalSum = other.getCardTotalSum();
        if (this$cardTotalSum == null ? other$cardTotalSum != null
            : !this$cardTotalSum.equals(other$cardTotalSum)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a total of 1.0 and one of 1.00 make two
        // queries unequal even though the numbers compare equal with compareTo.
        final Object this$cardTotalAmount = this.getCardTotalAmount();
        final Object other$cardTotalAmount = other.getCardTotalAmount();
        if (this$cardTotalAmount == null ? other$cardTotalAmount != null
            : !this$cardTotalAmount.equals(other$cardTotalAmount)) {
            return false;
        }
        final Object this$keeperJson = this.getKeeperJson();
        final Object other$keeperJson = other.getKeeperJson();
        if (this$keeperJson == null ? other$keeperJson != null
            : !this$keeperJson.equals(other$keeperJson)) {
            return false;
        }
        final Object this$keeperName = this.getKeeperName();
        final Object other$keeperName = other.getKeeperName();
        if (this$keeperName == null ? other$keeperName != null
            : !this$keeperName.equals(other$keeperName)) {
            return false;
        }
        final Object this$keeperId = this.getKeeperId();
        final Object other$keeperId = other.getKeeperId();
        if (this$keeperId == null ? other$keeperId != null
            : !this$keeperId.equals(other$keeperId)) {
            return false;
        }
        // auditor is a JSONObject compared by its own equals, so only queries whose auditor
        // objects hold equal content match.
        final Object this$auditor = this.getAuditor();
        final Object other$auditor = other.getAuditor();
        if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor)) {
            return false;
        }
        final Object this$creatorName = this.getCreatorName();
        final Object other$creatorName = other.getCreatorName();
        if (this$creatorName == null ? other$creatorName != null
            : !this$creatorName.equals(other$creatorName)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two audit times that print the same to
        // the second can still differ by milliseconds and fail here.
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null
            : !this$auditTime.equals(other$auditTime)) {
            return false;
        }
        final Object this$audit = this.getAudit();
        final Object other$audit = other.getAudit();
        if (this$audit == null ? other$audit != null : !this$audit.equals(other$audit)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$storeCode = this.getStoreCode();
        final Object other$storeCode = other.getStoreCode();
        if (this$storeCode == null ? other$storeCode != null
            : !this$storeCode.equals(other$storeCode)) {
            return false;
        }
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null ? other$storeId != null : !this$storeId.equals(other$storeId)) {
            return false;
        }
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null ? other$storeName != null
            : !this$storeName.equals(other$storeName)) {
            return false;
        }
        final Object this$departmentId = this.getDepartmentId();
        final Object other$departmentId = other.getDepartmentId();
        if (this$departmentId == null ? other$departmentId != null
            : !this$departmentId.equals(other$departmentId)) {
            return false;
        }
        final Object this$departmentName = this.getDepartmentName();
        final Object other$departmentName = other.getDepartmentName();
        if (this$departmentName == null ? other$departmentName != null
            : !this$departmentName.equals(other$departmentName)) {
            return false;
        }
        final Object this$operateType = this.getOperateType();
        final Object other$operateType = other.getOperateType();
        if (this$operateType == null ? other$operateType != null
            : !this$operateType.equals(other$operateType)) {
            return false;
        }
        // The range bounds are compared independently. A query with only a start time never equals
        // one that has the same start time and any end time set.
        final Object this$startAuditTime = this.getStartAuditTime();
        final Object other$startAuditTime = other.getStartAuditTime();
        if (this$startAuditTime == null ? other$startAuditTime != null
            : !this$startAuditTime.equals(other$startAuditTime)) {
            return false;
        }
        final Object this$endAuditTime = this.getEndAuditTime();
        final Object other$endAuditTime = other.getEndAuditTime();
        if (this$endAuditTime == null ? other$endAuditTime != null
            : !this$endAuditTime.equals(other$endAuditTime)) {
            return false;
        }
        // List equality is element by element and order-sensitive. [1, 2] and [2, 1] differ, and a
        // null list does not equal an empty one.
        final Object this$idList = this.getIdList();
        final Object other$idList = other.getIdList();
        if (this$idList == null ? other$idList != null : !this$idList.equals(other$idList)) {
            return false;
        }
        // cardBatchNoList holds batch number strings rather than ids and follows the same ordered
        // list comparison as idList.
        final Object this$cardBatchNoList = this.getCardBatchNoList();
        final Object other$cardBatchNoList = other.getCardBatchNoList();
        if (this$cardBatchNoList == null ? other$cardBatchNoList != null
            : !this$cardBatchNoList.equals(other$cardBatchNoList)) {
            return false;
        }
        final Object this$notKeeperId = this.getNotKeeperId();
        final Object other$notKeeperId = other.getNotKeeperId();
        if (this$notKeeperId == null ? other$notKeeperId != null
            : !this$notKeeperId.equals(other$notKeeperId)) {
            return false;
        }
        // The operator fields are public, but equals still reads them through their getters, so a
        // subclass that overrides a getter changes what is compared.
        final Object this$operatorUserId = this.getOperatorUserId();
        final Object other$operatorUserId = other.getOperatorUserId();
        if (this$operatorUserId == null ? other$operatorUserId != null
            : !this$operatorUserId.equals(other$operatorUserId)) {
            return false;
        }
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null
            : !this$operatorName.equals(other$operatorName)) {
            return false;
        }
        final Object this$operatePlace = this.getOperatePlace();
        final Object other$operatePlace = other.getOperatePlace();
        if (this$operatePlace == null ? other$operatePlace != null
            : !this$operatePlace.equals(other$operatePlace)) {
            return false;
        }
        // pageType is the last field compared; a difference only in page type, such as list versus
        // insert, is enough to make two otherwise identical queries unequal.
        final Object this$pageType = this.getPageType();
        final Object other$pageType = other.getPageType();
        if (this$pageType == null ? other$pageType != null
            : !this$pageType.equals(other$pageType)) {
            return false;
        }
        // Reached only when the superclass check and every field comparison matched.
        return true;
    }

    /**
     * Lets a subclass that adds fields refuse equality with plain CountCardQuery instances by
     * overriding this to test for its own type. Here it accepts any CountCardQuery, including
     * subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CountCardQuery;
    }

    /**
     * Hash built from the same fields, in the same order, that equals compares, so equal queries
     * always produce equal hashes. The query's hash changes whenever a setter or public field
     * changes a value, so a query mutated after being put into a HashSet or used as a HashMap key
     * can no longer be found there.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, with 43
        // standing in for null. The int arithmetic wraps on overflow, which changes the hash value
        // but not equality.
        final int PRIME = 59;
        // Seeding with the superclass hash keeps hashCode consistent with equals, which also
        // defers to BaseQuery first.
        int result = super.hashCode();
        final Object $cardBatchNo = this.getCardBatchNo();
        // Worked case: if super.hashCode() gave 1 and cardBatchNo is null, result becomes 1 * 59 +
        // 43 = 102. The next field then starts from 102 * 59 = 6018.
        result = result * PRIME + ($cardBatchNo == null ? 43 : $cardBatchNo.hashCode());
        final Object $countCardRecordNo = this.getCountCardRecordNo();
        result = result * PRIME + ($countCardRecordNo == null ? 43 : $countCardRecordNo.hashCode());
        final Object $cardType = this.getCardType();
        result = result * PRIME + ($cardType == null ? 43 : $cardType.hashCode());
        final Object $cardTotalSum = this.getCardTotalSum();
        result = result * PRIME + ($cardTotalSum == null ? 43 : $cardTotalSum.hashCode());
        final Object $cardTotalAmount = this.getCardTotalAmount();
        // BigDecimal.hashCode also depends on scale, matching its equals: 1.0 and 1.00 hash
        // differently, just as they compare unequal.
        result = result * PRIME + ($cardTotalAmount == null ? 43 : $cardTotalAmount.hashCode());
        final Object $keeperJson = this.getKeeperJson();
        result = result * PRIME + ($keeperJson == null ? 43 : $keeperJson.hashCode());
        final Object $keeperName = this.getKeeperName();
        result = result * PRIME + ($keeperName == null ? 43 : $keeperName.hashCode());
        final Object $keeperId = this.getKeeperId();
        result = result * PRIME + ($keeperId == null ? 43 : $keeperId.hashCode());
        final Object $auditor = this.getAuditor();
        result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
        final Object $creatorName = this.getCreatorName();
        result = result * PRIME + ($creatorName == null ? 43 : $creatorName.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        final Object $audit = this.getAudit();
        result = result * PRIME + ($audit == null ? 43 : $audit.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $storeCode = this.getStoreCode();
        result = result * PRIME + ($storeCode == null ? 43 : $storeCode.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + ($storeId == null ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + ($storeName == null ? 43 : $storeName.hashCode());
        final Object $departmentId = this.getDepartmentId();
        result = result * PRIME + ($departmentId == null ? 43 : $departmentId.hashCode());
        final Object $departmentName = this.getDepartmentName();
        result = result * PRIME + ($departmentName == null ? 43 : $departmentName.hashCode());
        final Object $operateType = this.getOperateType();
        result = result * PRIME + ($operateType == null ? 43 : $operateType.hashCode());
        final Object $startAuditTime = this.getStartAuditTime();
        result = result * PRIME + ($startAuditTime == null ? 43 : $startAuditTime.hashCode());
        final Object $endAuditTime = this.getEndAuditTime();
        result = result * PRIME + ($endAuditTime == null ? 43 : $endAuditTime.hashCode());
        final Object $idList = this.getIdList();
        // List.hashCode is order-sensitive like List.equals, so reordering the same ids changes
        // the hash.
        result = result * PRIME + ($idList == null ? 43 : $idList.hashCode());
        final Object $cardBatchNoList = this.getCardBatchNoList();
        result = result * PRIME + ($cardBatchNoList == null ? 43 : $cardBatchNoList.hashCode());
        final Object $notKeeperId = this.getNotKeeperId();
        result = result * PRIME + ($notKeeperId == null ? 43 : $notKeeperId.hashCode());
        final Object $operatorUserId = this.getOperatorUserId();
        result = result * PRIME + ($operatorUserId == null ? 43 : $operatorUserId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $operatePlace = this.getOperatePlace();
        result = result * PRIME + ($operatePlace == null ? 43 : $operatePlace.hashCode());
        final Object $pageType = this.getPageType();
        result = result * PRIME + ($pageType == null ? 43 : $pageType.hashCode());
        // The result depends only on field values, so an unmodified query returns the same hash on
        // every call.
        return result;
    }

    public String getCardBatchNo() {
        return this.cardBatchNo;
    }

    public String getCountCardRecordNo() {
        return this.countCardRecordNo;
    }

    /**
     * Returns the stored JSONArray itself, so adding to or removing from it changes this query's
     * equality and hash.
     */
    public JSONArray getCardType() {
        return this.cardType;
    }

    public Integer getCardTotalSum() {
        return this.cardTotalSum;
    }

    public BigDecimal getCardTotalAmount() {
        return this.cardTotalAmount;
    }

    public JSONArray getKeeperJson() {
        return this.keeperJson;
    }

    public String getKeeperName() {
        return this.keeperName;
    }

    public Long getKeeperId() {
        return this.keeperId;
    }

    /**
     * Returns the live JSONObject; changes made through it show up in equals, hashCode and
     * toString.
     */
    public JSONObject getAuditor() {
        return this.auditor;
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    /**
     * Returns the Date object held by the query, so calling setTime on it changes this query's
     * state.
     */
    public Date getAuditTime() {
        return this.auditTime;
    }

    public String getAudit() {
        return this.audit;
    }

    public String getRemark() {
        return this.remark;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public Long getDepartmentId() {
        return this.departmentId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getOperateType() {
        return this.operateType;
    }

    public Date getStartAuditTime() {
        return this.startAuditTime;
    }

    public Date getEndAuditTime() {
        return this.endAuditTime;
    }

    /**
     * Returns the same list object that was set, and the ordering of its elements matters for
     * equality.
     */
    public List<Long> getIdList() {
        return this.idList;
    }

    /**
     * Returns the stored batch number list, ordered as the caller supplied it.
     */
    public List<String> getCardBatchNoList() {
        return this.cardBatchNoList;
    }

    public Long getNotKeeperId() {
        return this.notKeeperId;
    }

    /**
     * The operator fields are also readable directly because they are public; the getter and
     * direct access see the same value.
     */
    public Long getOperatorUserId() {
        return this.operatorUserId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getOperatePlace() {
        return this.operatePlace;
    }

    public String getPageType() {
        return this.pageType;
    }

    public void setCardBatchNo(final String cardBatchNo) {
        this.cardBatchNo = cardBatchNo;
    }

    public void setCountCardRecordNo(final String countCardRecordNo) {
        this.countCardRecordNo = countCardRecordNo;
    }

    /**
     * Stores the array reference as given. A later change to the caller's array is visible here.
     */
    public void setCardType(final JSONArray cardType) {
        this.cardType = cardType;
    }

    public void setCardTotalSum(final Integer cardTotalSum) {
        this.cardTotalSum = cardTotalSum;
    }

    /**
     * The amount is kept with whatever scale the caller gave, which matters for equality as shown
     * in equals.
     */
    public void setCardTotalAmount(final BigDecimal cardTotalAmount) {
        this.cardTotalAmount = cardTotalAmount;
    }

    public void setKeeperJson(final JSONArray keeperJson) {
        this.keeperJson = keeperJson;
    }

    public void setKeeperName(final String keeperName) {
        this.keeperName = keeperName;
    }

    public void setKeeperId(final Long keeperId) {
        this.keeperId = keeperId;
    }

    public void setAuditor(final JSONObject auditor) {
        this.auditor = auditor;
    }

    public void setCreatorName(final String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes to it also change this
     * query.
     */
    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setAudit(final String audit) {
        this.audit = audit;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setDepartmentId(final Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(final String departmentName) {
        this.departmentName = departmentName;
    }

    public void setOperateType(final String operateType) {
        this.operateType = operateType;
    }

    /**
     * Stored as given. Nothing here compares it with endAuditTime, and either bound may be null
     * independently.
     */
    public void setStartAuditTime(final Date startAuditTime) {
        this.startAuditTime = startAuditTime;
    }

    /**
     * Stored as given, as a separate bound from startAuditTime.
     */
    public void setEndAuditTime(final Date endAuditTime) {
        this.endAuditTime = endAuditTime;
    }

    /**
     * Keeps the caller's list. Passing null and passing an empty list give queries that compare
     * unequal.
     */
    public void setIdList(final List<Long> idList) {
        this.idList = idList;
    }

    /**
     * Keeps the caller's list of batch number strings without copying or removing duplicates.
     */
    public void setCardBatchNoList(final List<String> cardBatchNoList) {
        this.cardBatchNoList = cardBatchNoList;
    }

    /**
     * Independent of keeperId; setting one does not clear or check the other.
     */
    public void setNotKeeperId(final Long notKeeperId) {
        this.notKeeperId = notKeeperId;
    }

    /**
     * Same field that callers can also assign directly, because operatorUserId is public.
     */
    public void setOperatorUserId(final Long operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatePlace(final String operatePlace) {
        this.operatePlace = operatePlace;
    }

    /**
     * Any string is accepted; nothing here limits it to the values named in the annotation.
     */
    public void setPageType(final String pageType) {
        this.pageType = pageType;
    }

    /**
     * Lists only this class's fields in declaration order; BaseQuery's state does not appear,
     * although equals and hashCode include it.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null". The JSON fields, lists and dates
        // print through their own toString, so two queries with the same text may still differ,
        // for example in BigDecimal scale or milliseconds.
        return "CountCardQuery(cardBatchNo=" + this.getCardBatchNo() + ", countCardRecordNo="
            + this.getCountCardRecordNo() + ", cardType=" + this.getCardType() + ", cardTotalSum="
            + this.getCardTotalSum() + ", cardTotalAmount=" + this.getCardTotalAmount()
            + ", keeperJson=" + this.getKeeperJson() + ", keeperName=" + this.getKeeperName()
            + ", keeperId=" + this.getKeeperId() + ", auditor=" + this.getAuditor()
            + ", creatorName=" + this.getCreatorName() + ", auditTime=" + this.getAuditTime()
            + ", audit=" + this.getAudit() + ", remark=" + this.getRemark() + ", orgId="
            + this.getOrgId() + ", storeCode=" + this.getStoreCode() + ", storeId="
            + this.getStoreId() + ", storeName=" + this.getStoreName() + ", departmentId="
            + this.getDepartmentId() + ", departmentName=" + this.getDepartmentName()
            + ", operateType=" + this.getOperateType() + ", startAuditTime="
            + this.getStartAuditTime() + ", endAuditTime=" + this.getEndAuditTime() + ", idList="
            + this.getIdList() + ", cardBatchNoList=" + this.getCardBatchNoList()
            + ", notKeeperId=" + this.getNotKeeperId() + ", operatorUserId="
            + this.getOperatorUserId() + ", operatorName=" + this.getOperatorName()
            + ", operatePlace=" + this.getOperatePlace() + ", pageType=" + this.getPageType() + ")";
    }


}
