package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * PosBalanceGroup
 */

@Data
public class PosBalanceGroupDTO extends BaseModel implements Serializable {


     /**
      * 分组编码
      */
     @ApiModelProperty(value="分组编码")
     private Integer groupCode;

     /**
      * 分组名称
      */
     @ApiModelProperty(value="分组名称")
     private String groupName;

     /**
      * 部门编码
      */
     @ApiModelProperty(value="部门编码")
     private Integer departmentCode;

     /**
      * 部门名称
      */
     @ApiModelProperty(value="部门名称")
     private String departmentName;

}
