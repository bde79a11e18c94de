package com.welvitor.zsmart.nros.sbc.prj.trt.dao.mapper;

import com.welvitor.zsmart.nros.sbc.prj.trt.dao.model.F58A5011DO;
import java.util.List;

/**
 * JDE interface table F58A5011 of the trt service (statements in mapper/F58A5011DOMapper.xml).
 */
public interface F58A5011DOMapper {

    int insert(F58A5011DO record);

    List<F58A5011DO> select(F58A5011DO record);

    /** next document number (syedoc/szedoc) from the sequence all JDE documents share */
    Integer nextEdoc();
}
