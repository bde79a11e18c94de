/*
 * Holds cardholder lookup filters: employee code, name, store, group organization, card number and
 * applicable organization.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PosManageCardholdersQuery extends BaseQuery implements Serializable {
    @ApiModelProperty(value = "权限卡持卡人信息-工号")
    private String userCode;

    @ApiModelProperty(value = "姓名")
    private String userName;

    @ApiModelProperty(value = "门店编码")
    private Long storeId;

    @ApiModelProperty(value = "人员部组信息")
    private String groupOrgId;

    @ApiModelProperty(value = "管理卡卡号")
    private String manageCardNum;

    @ApiModelProperty(value = "适用经营部组ID")
    private String applyOrg;

    /**
     * Fixed serialization version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Store ids as a list, next to the single storeId; it carries no Swagger description.
     */
    private List<Long> storeIds;

}
