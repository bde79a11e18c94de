package com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper;

import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58K4710DO;
import java.util.List;

/**
 * JDE interface table F58K4710 of the trt service (statements in mapper/F58K4710DOMapper.xml).
 */
public interface F58K4710DOMapper {

    List<F58K4710DO> select(F58K4710DO record);

    /**
     * Returns the affected row count; zero means no row matched.
     */
    int update(F58K4710DO record);
}
