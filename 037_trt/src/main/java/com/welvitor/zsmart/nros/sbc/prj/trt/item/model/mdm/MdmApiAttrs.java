package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * MDM 接口调用参数实体类
 */
@Data
public class MdmApiAttrs implements Serializable {
    /** MDM API版本 */
    @JSONField(name = "Api_Version")
    private String Api_Version;
    /** 时间戳 */
    @JSONField(name = "Time_Stamp")
    private String Time_Stamp;
    /** 用户信息;用户标识 */
    @JSONField(name = "Uesr_Token")
    private String Uesr_Token;
    /** 签名 */
    @JSONField(name = "Sign")
    private String Sign;
}
