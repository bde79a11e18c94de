package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 会员ID和名称参数对象
 *
 */

@ApiModel("会员ID和名称参数对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class MemberIdNameParam extends BaseModel implements Serializable {



    /**
     * 会员ID
     */
    @ApiModelProperty(value = "会员ID", required = true)
    private Long memberId;
    /**
     * 会员名称
     */
    @ApiModelProperty(value = "会员名称", required = true)
    private String memberName;


}
