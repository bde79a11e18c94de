/*
 * Holds a class: name, code, extension JSON, and its properties split into key, sale and normal
 * lists of ClassPropertyDTO.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.*;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.*;

/**
 * Admin copy of the item server's {@code Class}.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ClassDTO extends BaseDTO implements Serializable {
    private String name;
    private List<ClassPropertyDTO> keyProperties;
    private List<ClassPropertyDTO> saleProperties;
    private List<ClassPropertyDTO> normalProperties;
    private String code;
    /**
     * This is a free-form fastjson object, so its keys are not checked at compile time.
     */
    private JSONObject extInfo;
}
