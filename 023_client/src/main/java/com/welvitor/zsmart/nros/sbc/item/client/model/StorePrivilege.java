/*
 * Links a store, by id and name, to an item together with a privilege value for managing that
 * item, with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StorePrivilege extends CoBase {
    @ApiModelProperty(value = "门店ID", dataType = "String", example = "1", required = true, position = 1)
    private String storeId;

    @ApiModelProperty(value = "商品ID", dataType = "Long", example = "1", required = true, position = 2)
    private Long itemId;

    /**
     * A Long whose meaning is not defined in this class. All four fields are documented as
     * required, but nothing here enforces it.
     */
    @ApiModelProperty(value = "门店管理商品权限", dataType = "Long", example = "1", required = true, position = 3)
    private Long privilege;

    @ApiModelProperty(value = "门店名字", dataType = "String", example = "店名", required = true, position = 4)
    private String storeName;

    /**
     * Sets all four fields in one call. Arguments are stored as given, with no null checks.
     */
    public StorePrivilege(String storeId, Long itemId, Long privilege, String storeName) {
        this.storeId = storeId;
        this.itemId = itemId;
        this.privilege = privilege;
        this.storeName = storeName;
    }

    /**
     * Declaring the four-argument constructor removes Java's implicit default one, so this
     * no-argument constructor must stay for code that creates an empty instance and fills it
     * through setters, such as default Jackson deserialization.
     */
    public StorePrivilege() {

    }
}
