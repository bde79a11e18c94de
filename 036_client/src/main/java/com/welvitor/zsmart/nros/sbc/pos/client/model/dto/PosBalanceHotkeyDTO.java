package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * PosBalanceHotkeyDTO
 */

@Data
public class PosBalanceHotkeyDTO extends BaseModel implements Serializable {
     /**
      * 电子秤组id
      */
     @ApiModelProperty(value="电子秤组id")
     private Long balanceGroupId;
     /**
      * 电子秤id
      */
     @ApiModelProperty(value="电子秤id")
     private Long balanceId;
     /**
      * 电子秤名称
      */
     @ApiModelProperty(value="电子秤名称")
     private String balanceName;
     /**
      * 电子秤ip
      */
     @ApiModelProperty(value="电子秤ip")
     private String balanceIp;
     /**
      * 商品编码
      */
     @ApiModelProperty(value="商品编码")
     private String itemCode;
     /**
      * 商品名称
      */
     @ApiModelProperty(value="商品名称")
     private String itemName;
     /**
      * 商品plu码
      */
     @ApiModelProperty(value="商品plu码")
     private String itemPluCode;
     /**
      * 电子秤热键编码
      */
     @ApiModelProperty(value="电子秤热键编码")
     private Integer hotkey;
     /**
      * 热键分组id
      */
     @ApiModelProperty(value="热键分组id")
     private Long groupId;
     /**
      * 热键分组编码
      */
     @ApiModelProperty(value="热键分组编码")
     private Integer groupCode;
     /**
      * 热键分组名称
      */
     @ApiModelProperty(value="热键分组名称")
     private String groupName;

     /**
      * 冗余字段
      */
     @ApiModelProperty(value="冗余字段")
     private Long orgId;

}
