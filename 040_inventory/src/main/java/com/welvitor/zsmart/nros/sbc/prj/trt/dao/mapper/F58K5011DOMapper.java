package com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper;

import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58K5011DO;
import java.util.List;

/**
 * JDE interface table F58K5011 of the trt service (statements in mapper/F58K5011DOMapper.xml).
 */
public interface F58K5011DOMapper {

    int insert(F58K5011DO record);

    /**
     * MyBatis returns an empty list, not null, when no row matches.
     */
    List<F58K5011DO> select(F58K5011DO record);
}
