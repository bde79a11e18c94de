package com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper;

import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A5014DO;
import java.util.List;

/**
 * JDE interface table F58A5014 of the trt service (statements in mapper/F58A5014DOMapper.xml).
 */
public interface F58A5014DOMapper {

    /**
     * MyBatis returns an empty list, not null, when no row matches.
     */
    List<F58A5014DO> select(F58A5014DO record);
}
