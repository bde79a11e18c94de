/*
 * Bundles two lists of ReceiptsDTO, one under an audit name and one under an Ei name, so they
 * travel together as one object. Unlike the other beans here, it extends nothing and is not
 * Serializable, and its equals, hashCode and toString cover only the two lists.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import java.util.List;

public class ReceiptsDTOCombination {
    /**
     * The two lists have no access modifier, so code in the same package can read or replace them
     * directly, bypassing the setters.
     */
    List<ReceiptsDTO> receiptsDTOListAudit;

    List<ReceiptsDTO> receiptsEiDTOList;

    public List<ReceiptsDTO> getReceiptsDTOListAudit() {
        return receiptsDTOListAudit;
    }

    public List<ReceiptsDTO> getReceiptsEiDTOList() {
        return receiptsEiDTOList;
    }

    public void setReceiptsDTOListAudit(List<ReceiptsDTO> receiptsDTOListAudit) {
        this.receiptsDTOListAudit = receiptsDTOListAudit;
    }

    public void setReceiptsEiDTOList(List<ReceiptsDTO> receiptsEiDTOList) {
        this.receiptsEiDTOList = receiptsEiDTOList;
    }

    /**
     * Lists are compared with List.equals, which needs the same length and equal elements in the
     * same order; two null lists count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReceiptsDTOCombination)) return false;
        ReceiptsDTOCombination other = (ReceiptsDTOCombination) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$receiptsDTOListAudit = this.getReceiptsDTOListAudit();
        Object other$receiptsDTOListAudit = other.getReceiptsDTOListAudit();
        if (this$receiptsDTOListAudit == null ? other$receiptsDTOListAudit != null : !this$receiptsDTOListAudit.equals(other$receiptsDTOListAudit))
            return false;
        Object this$receiptsEiDTOList = this.getReceiptsEiDTOList();
        Object other$receiptsEiDTOList = other.getReceiptsEiDTOList();
        if (this$receiptsEiDTOList == null ? other$receiptsEiDTOList != null : !this$receiptsEiDTOList.equals(other$receiptsEiDTOList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ReceiptsDTOCombination;
    }

    /**
     * With both lists null the hash is 6061, from (1*59+43)*59+43; each list that is set adds its
     * element-based list hash in place of 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $receiptsDTOListAudit = this.getReceiptsDTOListAudit();
        result = result * PRIME + ($receiptsDTOListAudit == null ? 43 : $receiptsDTOListAudit.hashCode());
        Object $receiptsEiDTOList = this.getReceiptsEiDTOList();
        result = result * PRIME + ($receiptsEiDTOList == null ? 43 : $receiptsEiDTOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ReceiptsDTOCombination(receiptsDTOListAudit=" + this.getReceiptsDTOListAudit() + ", receiptsEiDTOList=" + this.getReceiptsEiDTOList() + ")";
    }
}
