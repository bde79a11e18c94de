/*
 * Declares class and class-property operations. Some return bare values and others ResponseMsg, so
 * callers must handle both shapes. Single property edits take a classId with one ClassPropertyDTO,
 * batch edits take a ClassPropertyParam.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassPropertyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.param.ClassPropertyParam;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ClassQuery;
import java.util.List;

public interface ClassService {

    /**
     * Takes the same ClassQuery type as searchClasses, so one query object can give a page and its
     * count.
     */
    Integer getClassCount(ClassQuery classQuery);

    ResponseMsg<List<ClassDTO>> searchClasses(ClassQuery classQuery);

    /**
     * Takes a ClassDTO and returns a ClassDTO.
     */
    ClassDTO createProperty(ClassDTO classModel);

    ClassDTO getClass(Long id);

    ClassDTO updateClass(ClassDTO classModel);

    /**
     * Takes a class id and returns an Integer, not the changed ClassDTO.
     */
    Integer disableClass(Long id);

    Integer getClassPropertyCount(Long classId);

    /**
     * Returns a single ClassDTO for the page, not a list, with primitive int paging.
     */
    ClassDTO getPropertyByClass(Long classId, int pageNum, int pageSize);

    Integer removeClassProperty(Long classId, Long propertyId);

    /**
     * The classId travels as its own argument beside the ClassPropertyDTO.
     */
    ClassPropertyDTO updateClassProperty(Long classId, ClassPropertyDTO classProperty);

    ClassPropertyDTO createClassProperty(Long classId, ClassPropertyDTO classProperty);

    /**
     * The ClassPropertyParam holds the classId itself, unlike the single-property calls above.
     */
    List<ClassPropertyDTO> batchCreateClassProperty(ClassPropertyParam classProperties);

    Integer batchRemoveClassProperty(ClassPropertyParam classProperties);

    /**
     * Takes no filter or paging arguments and returns a bare list.
     */
    List<ClassDTO> searchAllClasses();

    ResponseMsg<List<ClassDTO>> getClasses(String keyWord, int pageNum, int pageSize);

    /**
     * Takes the same keyword as getClasses so the two can pair a page with its count.
     */
    ResponseMsg<Integer> countClasses(String keyWord);

    ResponseMsg<ClassDTO> propertyList(Long classId);
}
