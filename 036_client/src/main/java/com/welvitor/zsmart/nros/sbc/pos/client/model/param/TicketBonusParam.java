/*
 * Holds a receipt number and the time a bonus was won. One date pattern applies both to JSON
 * reading and writing and to Spring request-parameter binding. equals, hashCode and toString are
 * built from these two fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

public class TicketBonusParam implements Serializable {
    @ApiModelProperty(value = "小票号")
    private String outSourceOrderNo;
    /**
     * Both annotations use the same pattern, so identical text is accepted whether it arrives as a
     * JSON field or as a form or query parameter. The pattern carries no zone, so the zone comes
     * from each library's own default.
     */
    @ApiModelProperty(value = "中奖时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date bonusTime;

    public String getOutSourceOrderNo() {
        return outSourceOrderNo;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this object's state and
     * hash.
     */
    public Date getBonusTime() {
        return bonusTime;
    }

    public void setOutSourceOrderNo(String outSourceOrderNo) {
        this.outSourceOrderNo = outSourceOrderNo;
    }

    public void setBonusTime(Date bonusTime) {
        this.bonusTime = bonusTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TicketBonusParam)) return false;
        final TicketBonusParam other = (TicketBonusParam) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$outSourceOrderNo = this.getOutSourceOrderNo();
        final Object other$outSourceOrderNo = other.getOutSourceOrderNo();
        if (this$outSourceOrderNo == null ? other$outSourceOrderNo != null : !this$outSourceOrderNo.equals(other$outSourceOrderNo))
            return false;
        final Object this$bonusTime = this.getBonusTime();
        final Object other$bonusTime = other.getBonusTime();
        // Dates compare by their millisecond value, not by how they were formatted on input.
        if (this$bonusTime == null ? other$bonusTime != null : !this$bonusTime.equals(other$bonusTime)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TicketBonusParam;
    }

    @Override
    public int hashCode() {
        // With both fields null: 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $outSourceOrderNo = this.getOutSourceOrderNo();
        result = result * PRIME + ($outSourceOrderNo == null ? 43 : $outSourceOrderNo.hashCode());
        final Object $bonusTime = this.getBonusTime();
        result = result * PRIME + ($bonusTime == null ? 43 : $bonusTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // bonusTime prints through Date.toString, not through the annotated pattern.
        return "TicketBonusParam(outSourceOrderNo=" + this.getOutSourceOrderNo() + ", bonusTime=" + this.getBonusTime() + ")";
    }
}
