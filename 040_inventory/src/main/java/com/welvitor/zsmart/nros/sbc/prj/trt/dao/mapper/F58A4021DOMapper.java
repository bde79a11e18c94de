package com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper;

import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A4021DO;
import java.util.List;

/**
 * JDE interface table F58A4021 of the trt service (statements in mapper/F58A4021DOMapper.xml).
 */
public interface F58A4021DOMapper {

    /**
     * MyBatis returns an empty list, not null, when no row matches.
     */
    List<F58A4021DO> select(F58A4021DO record);
}
