/*
 * Serves class and class-property operations by forwarding to the injected class proxy. Thirteen
 * methods unwrap the proxy response with getData() and return the bare value, so any status held
 * in the response does not reach their callers. searchClasses, getClasses, countClasses and
 * propertyList instead return the whole ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.ClassPropertyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.param.ClassPropertyParam;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.ClassQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.ClassService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.ClassFeignProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClassServiceImpl implements ClassService {

  @Autowired private ClassFeignProxy classFeignProxy;

  @Override
  public Integer getClassCount(ClassQuery classQuery) {
    // Only the keyword of the query reaches the proxy, so any other field of classQuery has no
    // effect on the count; classQuery must not be null.
    return classFeignProxy.getClassCount(classQuery.getKeyWord()).getData();
  }

  @Override
  public ResponseMsg<List<ClassDTO>> searchClasses(ClassQuery classQuery) {
    return classFeignProxy.searchClasses(classQuery);
  }

  @Override
  public ClassDTO createProperty(ClassDTO classModel) {
    // Forwards to the proxy's createClass and returns the data of its response.
    return classFeignProxy.createClass(classModel).getData();
  }

  @Override
  public ClassDTO getClass(Long id) {
    return classFeignProxy.getClass(id).getData();
  }

  @Override
  public ClassDTO updateClass(ClassDTO classModel) {
    return classFeignProxy.updateClass(classModel).getData();
  }

  @Override
  public Integer disableClass(Long id) {
    return classFeignProxy.disableClass(id).getData();
  }

  @Override
  public Integer getClassPropertyCount(Long classId) {
    return classFeignProxy.getClassPropertyCount(classId).getData();
  }

  @Override
  public ClassDTO getPropertyByClass(Long classId, int pageNum, int pageSize) {
    // Returns a single ClassDTO taken from the response data for the requested page, not a list.
    return classFeignProxy.getPropertyByClass(classId, pageNum, pageSize).getData();
  }

  @Override
  public Integer removeClassProperty(Long classId, Long propertyId) {
    return classFeignProxy.removeClassProperty(classId, propertyId).getData();
  }

  @Override
  public ClassPropertyDTO updateClassProperty(Long classId, ClassPropertyDTO classProperty) {
    return classFeignProxy.updateClassProperty(classId, classProperty).getData();
  }

  @Override
  public ClassPropertyDTO createClassProperty(Long classId, ClassPropertyDTO classProperty) {
    return classFeignProxy.createClassProperty(classId, classProperty).getData();
  }

  @Override
  public List<ClassPropertyDTO> batchCreateClassProperty(ClassPropertyParam classProperties) {
    // The whole ClassPropertyParam is forwarded in one call for the batch;
    // batchRemoveClassProperty below takes the same parameter type.
    return classFeignProxy.batchCreateClassProperty(classProperties).getData();
  }

  @Override
  public Integer batchRemoveClassProperty(ClassPropertyParam classProperties) {
    return classFeignProxy.batchRemoveClassProperty(classProperties).getData();
  }

  @Override
  public List<ClassDTO> searchAllClasses() {
    return classFeignProxy.searchAllClasses().getData();
  }

  @Override
  public ResponseMsg<List<ClassDTO>> getClasses(String keyWord, int pageNum, int pageSize) {
    return classFeignProxy.getClasses(keyWord, pageNum, pageSize);
  }

  @Override
  public ResponseMsg<Integer> countClasses(String keyWord) {
    // Takes the keyword directly and returns the full response, whereas getClassCount takes a
    // ClassQuery and returns only the data.
    return classFeignProxy.countClasses(keyWord);
  }

  @Override
  public ResponseMsg<ClassDTO> propertyList(Long classId) {
    return classFeignProxy.propertyList(classId);
  }
}
