/*
 * Holds one supermarket traceability upload record as a serializable bean built on BaseModel: the
 * batch, the store, the outcome and direction of the upload, and the item codes pushed. Fields are
 * set and read only through plain accessors, and no method here validates or converts them. equals
 * and hashCode use exactly the six fields declared here, in the same order. So two records that
 * differ only in state inherited from BaseModel compare equal and hash the same, and toString
 * likewise prints only these six fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONArray;
import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description 上传超市溯源记录信息DTO
 */
public class PosTraceUploadRecordDTO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "批次编码")
    private String batchCode;

    @ApiModelProperty(value = "门店id")
    private Long storeId;

    @ApiModelProperty(value = "门店名称")
    private String storeName;

    /**
     * The 0/1 status codes and the 1/2 type codes below are documented only by these annotations;
     * the setters store any Integer, null included, without checking it against those values.
     */
    @ApiModelProperty(value = "上传状态：0成功，1失败")
    private Integer uploadStatus;

    @ApiModelProperty(value = "上传类型：1超市进场，2超市出场")
    private Integer uploadType;

    /**
     * The caller's JSONArray is stored by reference and the getter returns that same array, so
     * adding codes through it later changes this record's equals and hashCode, which matters once
     * the record is a HashMap key or HashSet member.
     */
    @ApiModelProperty(value = "推送商品编码")
    private JSONArray itemCodes;


    public String getBatchCode() {
        return this.batchCode;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public Integer getUploadStatus() {
        return this.uploadStatus;
    }

    public Integer getUploadType() {
        return this.uploadType;
    }

    public JSONArray getItemCodes() {
        return this.itemCodes;
    }

    public void setBatchCode(final String batchCode) {
        this.batchCode = batchCode;
    }

    public void setStoreId(final Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setUploadStatus(final Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUploadType(final Integer uploadType) {
        this.uploadType = uploadType;
    }

    public void setItemCodes(final JSONArray itemCodes) {
        this.itemCodes = itemCodes;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosTraceUploadRecordDTO)) {
            return false;
        }
        final PosTraceUploadRecordDTO other = (PosTraceUploadRecordDTO) o;
        // The other object's canEqual is consulted, so a subclass that overrides canEqual can
        // refuse equality with a plain record, keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$batchCode = this.getBatchCode();
        final Object other$batchCode = other.getBatchCode();
        // A field pair matches when both are null or when this side's equals accepts the other;
        // the first mismatch returns false without checking later fields.
        if (this$batchCode == null) {
            if (other$batchCode != null) {
                return false;
            }
        } else if (!this$batchCode.equals(other$batchCode)) {
            return false;
        }
        final Object this$storeId = this.getStoreId();
        final Object other$storeId = other.getStoreId();
        if (this$storeId == null) {
            if (other$storeId != null) {
                return false;
            }
        } else if (!this$storeId.equals(other$storeId)) {
            return false;
        }
        final Object this$storeName = this.getStoreName();
        final Object other$storeName = other.getStoreName();
        if (this$storeName == null) {
            if (other$storeName != null) {
                return false;
            }
        } else if (!this$storeName.equals(other$storeName)) {
            return false;
        }
        final Object this$uploadStatus = this.getUploadStatus();
        final Object other$uploadStatus = other.getUploadStatus();
        if (this$uploadStatus == null) {
            if (other$uploadStatus != null) {
                return false;
            }
        } else if (!this$uploadStatus.equals(other$uploadStatus)) {
            return false;
        }
        final Object this$uploadType = this.getUploadType();
        final Object other$uploadType = other.getUploadType();
        if (this$uploadType == null) {
            if (other$uploadType != null) {
                return false;
            }
        } else if (!this$uploadType.equals(other$uploadType)) {
            return false;
        }
        final Object this$itemCodes = this.getItemCodes();
        final Object other$itemCodes = other.getItemCodes();
        if (this$itemCodes == null) {
            if (other$itemCodes != null) {
                return false;
            }
        } else if (!this$itemCodes.equals(other$itemCodes)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PosTraceUploadRecordDTO;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field multiplies the running total by 59 and adds its hash, with
        // 43 used for a null field. With all six fields null: 1*59+43=102, then 6061, 357642,
        // 21100921, 1244954382, and finally 1244954382*59 overflows int and wraps to 437864506,
        // plus 43 gives 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $batchCode = this.getBatchCode();
        result = result * PRIME + (($batchCode == null) ? 43 : $batchCode.hashCode());
        final Object $storeId = this.getStoreId();
        result = result * PRIME + (($storeId == null) ? 43 : $storeId.hashCode());
        final Object $storeName = this.getStoreName();
        result = result * PRIME + (($storeName == null) ? 43 : $storeName.hashCode());
        final Object $uploadStatus = this.getUploadStatus();
        result = result * PRIME + (($uploadStatus == null) ? 43 : $uploadStatus.hashCode());
        final Object $uploadType = this.getUploadType();
        result = result * PRIME + (($uploadType == null) ? 43 : $uploadType.hashCode());
        final Object $itemCodes = this.getItemCodes();
        result = result * PRIME + (($itemCodes == null) ? 43 : $itemCodes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and itemCodes prints through the JSONArray's own
        // toString.
        return "PosTraceUploadRecordDTO(batchCode=" + this.getBatchCode() + ", storeId=" + this.getStoreId() + ", storeName=" + this.getStoreName() + ", uploadStatus=" + this.getUploadStatus() + ", uploadType=" + this.getUploadType() + ", itemCodes=" + this.getItemCodes() + ")";
    }
}
