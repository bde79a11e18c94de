/*
 * Holds one marketing-instance history record as plain mutable fields, with a getter and setter
 * for each, on top of the inherited BaseModel and Java serialization. Only the two String setters
 * change their input: they trim surrounding whitespace and keep null as null. Every other setter
 * stores the value exactly as given.
 */
package com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class MarketingInstanceHistoryDO extends BaseModel implements Serializable {

    private Integer step;
    private Date executeTime;
    private String result;
    private Date analysisStart;
    private Date analysisEnd;
    private String contactIds;
    private Integer marketingInstanceId;
    private Long marketingId;
    /**
     * Kept at 1, so serialized forms are matched against this fixed value rather than one computed
     * from the fields.
     */
    private static final long serialVersionUID = 1L;

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Date getExecuteTime() {
        return executeTime;
    }

    /**
     * The Date is stored by reference, not copied, so later changes to the caller's object show
     * through the getter; the same holds for both analysis dates.
     */
    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        // A null result stays null instead of throwing on trim, while a value padded with spaces
        // such as " done " is stored as "done".
        this.result = result == null ? null : result.trim();
    }

    public Date getAnalysisStart() {
        return analysisStart;
    }

    public void setAnalysisStart(Date analysisStart) {
        this.analysisStart = analysisStart;
    }

    public Date getAnalysisEnd() {
        return analysisEnd;
    }

    public void setAnalysisEnd(Date analysisEnd) {
        this.analysisEnd = analysisEnd;
    }

    public String getContactIds() {
        return contactIds;
    }

    public void setContactIds(String contactIds) {
        // Trimmed the same way as result, so padding around the whole contact string is dropped
        // and null passes through.
        this.contactIds = contactIds == null ? null : contactIds.trim();
    }

    public Integer getMarketingInstanceId() {
        return marketingInstanceId;
    }

    public void setMarketingInstanceId(Integer marketingInstanceId) {
        this.marketingInstanceId = marketingInstanceId;
    }

    public Long getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(Long marketingId) {
        this.marketingId = marketingId;
    }
}
