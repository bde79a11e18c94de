/*
 * Class endpoints of ClassInterface, working directly on the ClassE domain object and
 * ClassRepository instead of a service. Lookups go through ClassE.checkExist, and changes are made
 * by ClassE's own methods: disable, addProperty, updateProperty, delProperty and updateAndSave.
 * ClassConvertor and ClassPropertyConvertor map between client and entity models in both
 * directions. The class-level @Transactional gives every endpoint, batch ones included, its own
 * transaction, so changes to loaded entities are flushed on return and a runtime exception rolls
 * the whole call back. A class keeps its properties in three lists (key, sale and normal), and a
 * new class starts with all three empty.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.api.ClassInterface;
import com.welvitor.zsmart.nros.sbc.item.client.model.Class;
import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.client.model.param.ClassPropertyParam;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.ClassQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ClassConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ClassPropertyConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ClassRepository;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RestController;

/**
 * Classes (品类) and their properties: the /class API of ClassInterface over the domain logic of ClassE
 * (there is no class service).
 */
@RestController
@Transactional
public class ClassController implements ClassInterface {
    @Autowired
    private ClassRepository classRepository;
    /**
     * Used only to run searchClass's query.
     */
    @Autowired
    private EntityManager entityManager;

    /**
     * Shared wrapper that converts the entity to the client model inside a success response.
     */
    private static ResponseMsg<Class> of(ClassE classE) {
        return ResponseMsg.buildSuccess(ClassConvertor.INSTANCE.entityToCO(classE));
    }

    /** A new class: its name must be free among live classes, and so must its code when one is given. */
    @Override
    public ResponseMsg<Class> createClass(Class category) {
        // A null, empty or whitespace-only name is refused first.
        if (StringUtils.isBlank(category.getName())) {
            ItemExceptionBuilder.nameIsBlank();
        }
        // The name is trimmed before the duplicate check, so " Tea " is checked and stored as
        // "Tea"; the code is not trimmed.
        category.setName(category.getName().trim());
        // Only live classes count, so the name of a deleted class can be reused.
        if (classRepository.findByNameAndDeleted(category.getName(), false) != null) {
            ItemExceptionBuilder.classExist(category.getName());
        }
        // A blank code skips this check, so any number of classes may have no code.
        if (StringUtils.isNotBlank(category.getCode())
                && !classRepository.findByCodeAndDeleted(category.getCode(), false).isEmpty()) {
            ItemExceptionBuilder.classIsNotRepeat(category.getCode());
        }
        ClassE classE = ClassConvertor.INSTANCE.coToEntity(category);
        // The id is generated here, not by the database.
        classE.setId(SnowflakeIdWorker.generateId());
        classE.setDeleted(false);
        classE.setCreator(new JSONObject());
        classE.setModifier(new JSONObject());
        // properties are added afterwards through /class/property
        classE.setKeyProperties(new ArrayList<>());
        classE.setSaleProperties(new ArrayList<>());
        classE.setNormalProperties(new ArrayList<>());
        // save returns the stored entity, which is converted for the answer.
        return of(classE.save());
    }

    @Override
    public ResponseMsg<Integer> disableClass(Long id) {
        // An unknown id fails inside checkExist; otherwise the call always answers 1.
        ClassE.checkExist(id).disable();
        return ResponseMsg.buildSuccess(1);
    }

    @Override
    public ResponseMsg<Class> getClass(Long id) {
        return of(ClassE.checkExist(id));
    }

    @Override
    public ResponseMsg<Class> searchClassInfo(String code) {
        List<ClassE> classes = classRepository.findByCodeAndDeleted(code, false);
        // The repository returns a list, and the first live match is used; when there is no match,
        // the convertor is handed null.
        return of(classes.isEmpty() ? null : classes.get(0));
    }

    @Override
    public ResponseMsg<List<Class>> searchClasses(ClassQuery query) {
        // A blank ClassE serves only as the receiver of searchClass; the total comes from
        // PageInfo, not from the list length.
        PageInfo<ClassE> page = new ClassE().searchClass(query, entityManager);
        ResponseMsg<List<Class>> msg = ResponseMsg.buildSuccess(ClassConvertor.INSTANCE.entityListToCo(page.getList()));
        msg.setTotal(page.getTotal());
        return msg;
    }

    @Override
    public ResponseMsg<Integer> getClassCount(String keyWord) {
        // Gives the same count as countClasses below.
        return ResponseMsg.buildSuccess(ClassE.getClassCount(keyWord));
    }

    @Override
    public ResponseMsg<ClassProperty> createClassProperty(Long classId, ClassProperty classProperty) {
        // addProperty returns the property as stored, and that is mapped back for the answer.
        ClassPropertyE propertyE = ClassE.checkExist(classId)
                .addProperty(ClassPropertyConvertor.INSTANCE.coToEntity(classProperty));
        return ResponseMsg.buildSuccess(ClassPropertyConvertor.INSTANCE.entityToCo(propertyE));
    }

    @Override
    public ResponseMsg<ClassProperty> updateClassProperty(Long classId, ClassProperty classProperty, Integer seq) {
        // seq is passed to updateProperty as given.
        ClassPropertyE propertyE = ClassE.checkExist(classId)
                .updateProperty(ClassPropertyConvertor.INSTANCE.coToEntity(classProperty), seq);
        return ResponseMsg.buildSuccess(ClassPropertyConvertor.INSTANCE.entityToCo(propertyE));
    }

    @Override
    public ResponseMsg<Integer> removeClassProperty(Long propertyId, Long classId, Integer seq) {
        // Both ids and seq go to delProperty, and the call answers 1 once it returns.
        ClassE.checkExist(classId).delProperty(propertyId, seq);
        return ResponseMsg.buildSuccess(1);
    }

    @Override
    public ResponseMsg<Class> updateClass(Class category) {
        ClassE classE = ClassE.checkExist(category.getId());
        // The input is converted to an entity and applied to the loaded one; the answer is the
        // loaded entity after the update.
        classE.updateAndSave(ClassConvertor.INSTANCE.coToEntity(category));
        return of(classE);
    }

    @Override
    public ResponseMsg<List<Class>> searchAllClasses() {
        return ResponseMsg.buildSuccess(ClassConvertor.INSTANCE.entityListToCo(ClassE.searchAllClasses()));
    }

    @Override
    public ResponseMsg<Class> getPropertyByClass(Long classId, int pageIndex, int pageSize) {
        // Gives the same answer as getClass and propertyList for this id.
        return of(ClassE.checkExist(classId));
    }

    @Override
    public ResponseMsg<Integer> getClassPropertyCount(Long classId) {
        ClassE classE = ClassE.checkExist(classId);
        // Sum of all three lists: 2 key, 3 sale and 4 normal properties give 9.
        return ResponseMsg.buildSuccess(classE.getKeyProperties().size() + classE.getSaleProperties().size()
                + classE.getNormalProperties().size());
    }

    @Override
    public ResponseMsg<List<ClassProperty>> batchCreateClassProperty(ClassPropertyParam param) {
        ClassE classE = ClassE.checkExist(param.getClassId());
        // Properties are added one by one in the given order; if one add throws, the transaction
        // undoes the earlier adds too.
        return ResponseMsg.buildSuccess(param.getClassProperties().stream()
                .map(p -> ClassPropertyConvertor.INSTANCE.entityToCo(
                        classE.addProperty(ClassPropertyConvertor.INSTANCE.coToEntity(p))))
                .collect(Collectors.toList()));
    }

    @Override
    public ResponseMsg<Integer> batchRemoveClassProperty(ClassPropertyParam param) {
        ClassE classE = ClassE.checkExist(param.getClassId());
        // param.getType() goes in as the seq argument for every id. The answer is the number of
        // ids sent, with duplicates counted.
        param.getPropertyIds().forEach(id -> classE.delProperty(id, param.getType()));
        return ResponseMsg.buildSuccess(param.getPropertyIds().size());
    }

    @Override
    public ResponseMsg<List<Class>> getClasses(String keyWord, int pageNum, int pageSize) {
        // pageNum is 1-based, so page 1 becomes PageRequest page 0, and page 0 gives a negative
        // index that PageRequest rejects. A null keyword becomes "%%" and matches every live name;
        // a % or _ inside the keyword acts as a wildcard.
        Page<ClassE> page = classRepository.findByNameLikeAndDeleted("%" + StringUtils.defaultString(keyWord) + "%",
                false, PageRequest.of(pageNum - 1, pageSize));
        ResponseMsg<List<Class>> msg = ResponseMsg.buildSuccess(ClassConvertor.INSTANCE.entityListToCo(page.getContent()));
        // The total counts every live match, not just this page.
        msg.setTotal(page.getTotalElements());
        return msg;
    }

    @Override
    public ResponseMsg<Integer> countClasses(String keyWord) {
        // Gives the same count as getClassCount.
        return ResponseMsg.buildSuccess(ClassE.getClassCount(keyWord));
    }

    @Override
    public ResponseMsg<Class> propertyList(Long classId) {
        return of(ClassE.checkExist(classId));
    }
}
