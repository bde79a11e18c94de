/*
 * Contract for mapping among param, query, business, data and transfer object types.
 */
package com.welvitor.zsmart.nros.base.convertor;

public interface IConvertor<PARAM, QUERY, DTO, BO, DO> {
    BO paramToBO(PARAM param);

    DO boToDO(BO bo);
    DO queryToDO(QUERY query);

    DTO doToDTO(DO dataObject);
}
