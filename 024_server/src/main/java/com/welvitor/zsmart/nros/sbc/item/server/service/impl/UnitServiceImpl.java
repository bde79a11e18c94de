/*
 * Manages measurement units and the unit types that group them. Both kinds of row are soft-deleted
 * by setting a deleted flag, and every query here passes deleted false. Units are tied to a type
 * by an integer type code, and one unit per type is its base unit: createUnit allows a base unit
 * only when the type has none and a non-base unit only when one exists, updateUnit keeps the
 * stored type and base flag, and removeUnit refuses to drop a base unit that still has live
 * siblings. Names are unique among live units and among live unit types. The listing methods
 * attach base units and type names.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.client.model.UnitType;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.UnitConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.UnitTypeConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitTypeE;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SaleUnitRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.UnitRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.UnitTypeRepository;
import com.welvitor.zsmart.nros.sbc.item.server.service.UnitService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UnitServiceImpl implements UnitService {

    @Autowired
    private UnitRepository unitRepository;
    @Autowired
    private UnitTypeRepository unitTypeRepository;

    @Override
    public Unit createUnit(Unit physicalUnit) {
        // The blank checks run before the trims below, so a name of only spaces is reported rather
        // than trimmed to empty. The trimmed values are the ones checked for duplicates and
        // stored.
        if (StringUtils.isBlank(physicalUnit.getName())) {
            ItemExceptionBuilder.nameIsBlank();
        }

        if (StringUtils.isBlank(physicalUnit.getSymbol())) {
            ItemExceptionBuilder.symbolIsBlank();
        }

        physicalUnit.setName(physicalUnit.getName().trim());
        physicalUnit.setSymbol(physicalUnit.getSymbol().trim());
        UnitE unitE = UnitConvertor.INSTANCE.coToEntity(physicalUnit);

        // Missing audit fields default to an empty JSON object and deleted defaults to false, so
        // initAndSave gets non-null values for all three.
        if (unitE.getCreator() == null) {
            unitE.setCreator(JSONObject.parseObject("{}"));
        }

        if (unitE.getModifier() == null) {
            unitE.setModifier(JSONObject.parseObject("{}"));
        }

        if (unitE.getDeleted() == null) {
            unitE.setDeleted(false);
        }

        // Base-unit rule per type code: for a type with no live base unit, a unit with baseUnit
        // false is rejected until a base unit exists, and a second base unit for the same type is
        // rejected. getBaseUnit is unboxed, so the incoming model must carry the flag.
        List<UnitE> baseUnit = unitRepository.findByTypeAndBaseUnitAndDeleted(unitE.getType(), true,false);
        if (unitE.getBaseUnit()) {
            if(CollectionUtils.isNotEmpty(baseUnit)) {
                ItemExceptionBuilder.typeHasBaseUnit(unitE.getName());
            }
        } else {
            if(CollectionUtils.isEmpty(baseUnit)) {
                ItemExceptionBuilder.typeHasNoBaseUnit(unitE.getName());
            }
        }

        // Duplicate names are checked across all live units, whatever their type.
        UnitE pE = unitRepository.findByNameAndDeleted(unitE.getName(), false);
        if (pE != null) {
            ItemExceptionBuilder.physicalUnitExist(unitE.getName());
        }

        unitE.initAndSave();

        return UnitConvertor.INSTANCE.entityToCo(unitE);
    }

    @Override
    public Integer removeUnit(Long id) {
        UnitE unitE = unitRepository.findByIdAndDeleted(id, false);

        // An unknown or already deleted id is not an error. It returns 0, while a completed
        // removal returns 1.
        if (null == unitE) {
            return 0;
        }

        // Sale units are matched to this unit by name, so any live sale unit with the same name
        // blocks removal.
        List<SaleUnitE> byNameAndDeleted = SaleUnitRepositoryInstance.getINSTANCE().findByNameAndDeleted(unitE.getName(), Boolean.FALSE);
        // 判断单位和商品是否有关联
        if (CollectionUtils.isNotEmpty(byNameAndDeleted)) {
            ItemExceptionBuilder.delUnitExistSpu();
        }

        if (unitE.getBaseUnit()) {
            // For a base unit, every live non-base unit of the same type counts as a child and
            // blocks removal. Removing a non-base unit skips this check.
            List<UnitE> unitChild = unitRepository.findByTypeAndBaseUnitAndDeleted(unitE.getType(), false, false);
            // 此单位是否有子单位 有则不允许删除
            if (CollectionUtils.isNotEmpty(unitChild)) {
                ItemExceptionBuilder.baseUnitHasChild(unitE.getName());
            }
        }

        // Soft delete: the row stays and only the flag is saved. Because name checks look only at
        // live rows, the name becomes free for reuse.
        unitE.setDeleted(true);
        unitRepository.save(unitE);

        return 1;
    }

    @Override
    public Unit updateUnit(Unit physicalUnit) {

        if (StringUtils.isBlank(physicalUnit.getName())) {
            ItemExceptionBuilder.nameIsBlank();
        }

        if (StringUtils.isBlank(physicalUnit.getSymbol())) {
            ItemExceptionBuilder.symbolIsBlank();
        }

        physicalUnit.setName(physicalUnit.getName().trim());
        physicalUnit.setSymbol(physicalUnit.getSymbol().trim());


        Long physicalUnitId = physicalUnit.getId();
        UnitE pE = unitRepository.findByNameAndDeleted(physicalUnit.getName(), false);
        // A live unit with the same name conflicts only if it is a different row, so saving a unit
        // under its own name passes.
        if (pE != null && !pE.getId().equals(physicalUnit.getId())) {
            ItemExceptionBuilder.physicalUnitExist(physicalUnit.getName());
        }

        UnitE unitE_Before = unitRepository.findByIdAndDeleted(physicalUnitId, false);
        if (unitE_Before == null) {
            throw new IllegalArgumentException("unit not found: " + physicalUnitId);
        }
        UnitE unitE = UnitConvertor.INSTANCE.coToEntity(physicalUnit);
        if (unitE_Before != null) {
            // Type and base flag are taken from the stored row. An update therefore cannot move a
            // unit to another type or change which unit is the base, which keeps the rule that
            // createUnit enforces.
            unitE.setType(unitE_Before.getType());
            unitE.setBaseUnit(unitE_Before.getBaseUnit());
        }
        // An id with no live row was rejected above, so unitE_Before is not null here.
        UnitE unitE_Return = unitE_Before.updateAndSave(unitE);

        return UnitConvertor.INSTANCE.entityToCo(unitE_Return);
    }

    @Override
    public Unit findUnitById(Long id) {
        // A deleted or unknown id yields a null lookup, which is passed straight to the converter.
        UnitE unitE = unitRepository.findByIdAndDeleted(id, false);
        return UnitConvertor.INSTANCE.entityToCo(unitE);
    }

    @Override
    public List<Unit> getAllUnits(String keyWord, int pageNum, int pageSize) {
        List<UnitE> unitEList = new ArrayList<>();
        Sort sort = Sort.by(Sort.Direction.DESC, "id");
        Page<UnitE> unitPage;
        // pageNum is 1-based and PageRequest is 0-based, so pageNum 1 asks for page 0. Rows are
        // sorted by id descending. A pageNum or pageSize below 1 makes PageRequest.of throw
        // IllegalArgumentException.
        Pageable pageable = PageRequest.of(pageNum - 1, pageSize, sort);
        if (StringUtils.isNotEmpty(keyWord)) {
            // The keyword is wrapped in % for a contains match, e.g. kg becomes %kg%.
            unitPage = unitRepository.findByKeyWord("%" + keyWord + "%", false, pageable);
        } else {
            unitPage = unitRepository.findByDeleted(false, pageable);
        }
        for (UnitE ue : unitPage) {
            unitEList.add(ue);
        }
        List<Unit> unitList = UnitConvertor.INSTANCE.entityToCoList(unitEList);
        unitList.forEach(u -> {
            // A non-base unit gets its type's base unit attached, the first one if the query
            // returns several. Base units get none.
            if (!u.getBaseUnit()) {
                List<UnitE> unitList1 = unitRepository.findByTypeAndBaseUnitAndDeleted(u.getType(), true,false);
                if(CollectionUtils.isNotEmpty(unitList1)){
                    u.setUnit(UnitConvertor.INSTANCE.entityToCo(unitList1.get(0)));
                }
            }
            // Each row costs up to two extra queries. The type name comes from the first live unit
            // type with the same code and stays unset if there is none.
            List<UnitTypeE> unitTypes = unitTypeRepository.findByTypeAndDeleted(u.getType(), false);
            if(CollectionUtils.isNotEmpty(unitTypes) && unitTypes.get(0) != null){
                u.setTypeName(unitTypes.get(0).getName());
            }
        });
        return unitList;
    }

    @Override
    public int getUnitCount(String keyWord) {
        if (StringUtils.isNotBlank(keyWord)) {
            // Uses the same %keyword% wrapping as getAllUnits. Without a non-blank keyword it
            // counts all live units.
            return unitRepository.countByKeyWord("%" + keyWord + "%", false);
        } else {
            return unitRepository.countByDeleted(false);
        }
    }

    @Override
    public List<Unit> getUnitByType(Integer type) {
        // A null type returns every live unit instead of an empty list.
        if (type != null) {
            return UnitConvertor.INSTANCE.entityToCoList(unitRepository.findByTypeAndDeleted(type,false));
        } else {
            return UnitConvertor.INSTANCE.entityToCoList(unitRepository.findByDeleted(false));
        }

    }

    @Override
    public UnitType createUnitType(UnitType unitType) {
        if (StringUtils.isBlank(unitType.getName())) {
            ItemExceptionBuilder.nameIsBlank();
        }

        unitType.setName(unitType.getName().trim());

        // Trimming before conversion means the duplicate check and the stored row both use the
        // trimmed name.
        UnitTypeE unitTypeE = UnitTypeConvertor.INSTANCE.coToEntity(unitType);

        // Missing audit fields and deleted flag get the same defaults as in createUnit.
        if (unitTypeE.getCreator() == null) {
            unitTypeE.setCreator(JSONObject.parseObject("{}"));
        }

        if (unitTypeE.getModifier() == null) {
            unitTypeE.setModifier(JSONObject.parseObject("{}"));
        }

        if (unitTypeE.getDeleted() == null) {
            unitTypeE.setDeleted(false);
        }

        // Type names must be unique among live types. Unlike units, there is no base-unit rule
        // here.
        UnitTypeE pE = unitTypeRepository.findByNameAndDeleted(unitTypeE.getName(), false);
        if (pE != null) {
            ItemExceptionBuilder.physicalUnitTypeExistp(unitTypeE.getName());
        }

        unitTypeE.initAndSave();

        return UnitTypeConvertor.INSTANCE.entityToCo(unitTypeE);
    }

    @Override
    public Integer removeUnitType(Long id) {
        UnitTypeE unitTypeE = unitTypeRepository.findByIdAndDeleted(id, false);

        // Returns 0 for an unknown or already deleted id, and 1 after the flag is saved.
        if (null == unitTypeE) {
            return 0;
        }

        unitTypeE.setDeleted(true);
        unitTypeRepository.save(unitTypeE);

        return 1;
    }

    @Override
    public UnitType updateUnitType(UnitType unitType) {
        if (StringUtils.isBlank(unitType.getName())) {
            ItemExceptionBuilder.nameIsBlank();
        }

        unitType.setName(unitType.getName().trim());

        Long unitTypeId = unitType.getId();
        UnitTypeE pE = unitTypeRepository.findByNameAndDeleted(unitType.getName(), false);
        // A live type with the same name conflicts only if it is a different row, so renaming a
        // type to its own name passes.
        if (pE != null && !pE.getId().equals(unitType.getId())) {
            ItemExceptionBuilder.physicalUnitTypeExistp(unitType.getName());
        }

        UnitTypeE unitTypeE_Before = unitTypeRepository.findByIdAndDeleted(unitTypeId, false);
        if (unitTypeE_Before == null) {
            throw new IllegalArgumentException("unit type not found: " + unitTypeId);
        }
        // Unlike updateUnit, no field from the stored row is copied onto the converted entity
        // before updateAndSave.
        UnitTypeE unitTypeE = UnitTypeConvertor.INSTANCE.coToEntity(unitType);
        // An id with no live row was rejected above, so unitTypeE_Before is not null here.
        UnitTypeE unitTypeE_Return = unitTypeE_Before.updateAndSave(unitTypeE);

        return UnitTypeConvertor.INSTANCE.entityToCo(unitTypeE_Return);
    }

    @Override
    public UnitType findUnitTypeById(Long id) {
        UnitTypeE unitTypeE = unitTypeRepository.findByIdAndDeleted(id, false);
        return UnitTypeConvertor.INSTANCE.entityToCo(unitTypeE);
    }

    @Override
    public List<UnitType> getAllUnitTypes() {
        List<UnitType> unitTypes = UnitTypeConvertor.INSTANCE.entityToCoList(unitTypeRepository.findAllByDeleted(false));
        unitTypes.forEach(u ->{
            // Each live type gets the first base unit found for its code attached. A type with no
            // base unit keeps unit unset.
            List<UnitE> unitEList = unitRepository.findByTypeAndBaseUnitAndDeleted(u.getType(), true, false);
            if(CollectionUtils.isNotEmpty(unitEList)){
                u.setUnit(UnitConvertor.INSTANCE.entityToCo(unitEList.get(0)));
            }
        });
        return unitTypes;
    }

}
