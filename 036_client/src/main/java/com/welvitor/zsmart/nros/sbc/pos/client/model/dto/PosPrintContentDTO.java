/*
 * Carries print output back to a caller: an ordered list of print lines plus a JSON object for the
 * QR code, with value-based equals, hashCode and toString over both fields. Setters store the
 * given references as they are, so later changes to the list or the JSON object show through the
 * getters and change equality and hash.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 打印内容响应对象
 */
public class PosPrintContentDTO {
    /**
     * Held by reference; null is allowed and compares equal only to another null.
     */
    @ApiModelProperty(value = "打印内容集合")
    private List<String> printContent;
    @ApiModelProperty(value = "二维码地址")
    private JSONObject qrCode;

    public List<String> getPrintContent() {
        return this.printContent;
    }

    public JSONObject getQrCode() {
        return this.qrCode;
    }

    public void setPrintContent(final List<String> printContent) {
        this.printContent = printContent;
    }

    public void setQrCode(final JSONObject qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosPrintContentDTO)) {
            return false;
        }
        final PosPrintContentDTO other = (PosPrintContentDTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$printContent = this.getPrintContent();
        final Object other$printContent = other.getPrintContent();
        if (this$printContent == null ? other$printContent != null : !this$printContent.equals(other$printContent)) {
            return false;
        }
        final Object this$qrCode = this.getQrCode();
        final Object other$qrCode = other.getQrCode();
        if (this$qrCode == null ? other$qrCode != null : !this$qrCode.equals(other$qrCode)) {
            return false;
        }
        return true;
    }

    /**
     * Lets a subclass that overrides this refuse equality with a plain instance, which keeps
     * equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PosPrintContentDTO;
    }

    /**
     * Folds each field into 59*result + hash, using 43 for null; with both fields null the result
     * is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $printContent = this.getPrintContent();
        result = result * PRIME + ($printContent == null ? 43 : $printContent.hashCode());
        final Object $qrCode = this.getQrCode();
        result = result * PRIME + ($qrCode == null ? 43 : $qrCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PosPrintContentDTO(printContent=" + this.getPrintContent() + ", qrCode=" + this.getQrCode() + ")";
    }
}
