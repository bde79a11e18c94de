package com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper;

import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A5012DO;

/**
 * JDE interface table F58A5012 of the trt service (statements in mapper/F58A5012DOMapper.xml).
 */
public interface F58A5012DOMapper {

    /**
     * Returns the count of rows written, as MyBatis reports it.
     */
    int insert(F58A5012DO record);
}
