/*
 * Adds one Boolean flag, virtualItem, to the item data inherited from ItemExternalDTO, exposed
 * through a plain getter and setter; equality, hashing and the text form are overridden around
 * that flag.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.sbc.item.client.model.dto.ItemExternalDTO;

import io.swagger.annotations.ApiModelProperty;

public class RepastItemDTO extends ItemExternalDTO {

    @ApiModelProperty(value = "是否虚拟商品")
    private Boolean virtualItem;

    public Boolean getVirtualItem() {
        return this.virtualItem;
    }

    /**
     * The flag is a Boolean, so null is a third state distinct from false, and equals treats null
     * and false as different.
     */
    public void setVirtualItem(final Boolean virtualItem) {
        this.virtualItem = virtualItem;
    }

    /**
     * The inherited item fields are compared through the superclass, then virtualItem.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RepastItemDTO)) {
            return false;
        }
        final RepastItemDTO other = (RepastItemDTO) o;
        // canEqual runs before super.equals so the other side must also accept a RepastItemDTO,
        // keeping equality symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$virtualItem = this.getVirtualItem();
        final Object other$virtualItem = other.getVirtualItem();
        if (this$virtualItem == null) {
            if (other$virtualItem != null) {
                return false;
            }
        } else if (!this$virtualItem.equals(other$virtualItem)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RepastItemDTO;
    }

    /**
     * The hash combines the superclass hash with the flag.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $virtualItem = this.getVirtualItem();
        result = result * PRIME + (($virtualItem == null) ? 43 : $virtualItem.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Inherited item fields do not appear in this string; only the flag is printed.
        return "RepastItemDTO(virtualItem=" + this.getVirtualItem() + ")";
    }
}
