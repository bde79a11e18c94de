/*
 * Converts product classes between the client model Class and the domain entity ClassE, including
 * their three nested property lists. Scalar fields are set one by one. The modifier, creator and
 * extInfo JSON objects are passed through the JSONObject constructor, so each side gets its own
 * instance. The nested lists are routed by the list they sit in, not by each property's type code:
 * key properties go through KeyPropertyConvertor, sale properties through SalePropertyConvertor
 * and normal properties through NormalPropertyConvertor. The list-level methods loop over the
 * single-object ones, so null handling is the same throughout.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.KeyPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.NormalPropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SalePropertyE;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ClassConvertorImpl extends ClassConvertor {

    /**
     * The three delegate convertors are obtained through Mappers.getMapper when a
     * ClassConvertorImpl is created and kept in final fields, so both directions of one instance
     * use the same delegates.
     */
    private final KeyPropertyConvertor keyPropertyConvertor =
            Mappers.getMapper(KeyPropertyConvertor.class);
    private final NormalPropertyConvertor normalPropertyConvertor =
            Mappers.getMapper(NormalPropertyConvertor.class);
    private final SalePropertyConvertor salePropertyConvertor =
            Mappers.getMapper(SalePropertyConvertor.class);

    /**
     * A null argument yields null. The three property lists are converted last through the
     * protected helpers below, and each helper keeps a null list as null.
     */
    @Override
    public ClassE coToEntity(
            com.welvitor.zsmart.nros.sbc.item.client.model.Class co) {
        if (co == null) {
            return null;
        }

        ClassE classE = new ClassE();

        classE.setId(co.getId());
        classE.setMerchantCode(co.getMerchantCode());
        classE.setAppId(co.getAppId());
        classE.setGmtCreate(co.getGmtCreate());
        classE.setGmtModified(co.getGmtModified());
        classE.setDeleted(co.getDeleted());
        JSONObject modifier = co.getModifier();
        if (modifier != null) {
            classE.setModifier(new JSONObject(modifier));
        } else {
            classE.setModifier(null);
        }
        JSONObject creator = co.getCreator();
        if (creator != null) {
            classE.setCreator(new JSONObject(creator));
        } else {
            classE.setCreator(null);
        }
        JSONObject extInfo = co.getExtInfo();
        if (extInfo != null) {
            classE.setExtInfo(new JSONObject(extInfo));
        } else {
            classE.setExtInfo(null);
        }
        classE.setName(co.getName());
        classE.setCode(co.getCode());

        // Every ClassProperty here becomes a KeyPropertyE because of the list it came from; its
        // own type code is not consulted, unlike in ClassPropertyConvertor.
        List<KeyPropertyE> keyPropertyEList = classPropertyListToKeyPropertyEList(co.getKeyProperties());
        classE.setKeyProperties(keyPropertyEList);

        List<SalePropertyE> salePropertyEList = classPropertyListToSalePropertyEList(co.getSaleProperties());
        classE.setSaleProperties(salePropertyEList);

        List<NormalPropertyE> normalPropertyList = classPropertyListToNormalPropertyEList(co.getNormalProperties());
        classE.setNormalProperties(normalPropertyList);

        return classE;
    }

    /**
     * Reverse of coToEntity, with the same scalar fields and JSONObject rewrapping. Here the
     * nested lists are handed straight to each delegate's entityListToCo rather than to local
     * helpers, so how a null or empty nested list comes back depends on those delegates.
     */
    @Override
    public com.welvitor.zsmart.nros.sbc.item.client.model.Class entityToCO(
            ClassE entity) {
        if (entity == null) {
            return null;
        }

        com.welvitor.zsmart.nros.sbc.item.client.model.Class class1 =
                new com.welvitor.zsmart.nros.sbc.item.client.model.Class();

        class1.setId(entity.getId());
        class1.setAppId(entity.getAppId());
        JSONObject modifier = entity.getModifier();
        if (modifier != null) {
            class1.setModifier(new JSONObject(modifier));
        } else {
            class1.setModifier(null);
        }
        JSONObject creator = entity.getCreator();
        if (creator != null) {
            class1.setCreator(new JSONObject(creator));
        } else {
            class1.setCreator(null);
        }
        class1.setDeleted(entity.getDeleted());
        JSONObject extInfo = entity.getExtInfo();
        if (extInfo != null) {
            class1.setExtInfo(new JSONObject(extInfo));
        } else {
            class1.setExtInfo(null);
        }
        class1.setGmtCreate(entity.getGmtCreate());
        class1.setGmtModified(entity.getGmtModified());
        class1.setMerchantCode(entity.getMerchantCode());
        class1.setName(entity.getName());

        class1.setKeyProperties(keyPropertyConvertor.entityListToCo(entity.getKeyProperties()));

        class1.setSaleProperties(salePropertyConvertor.entityListToCo(entity.getSaleProperties()));

        class1.setNormalProperties(normalPropertyConvertor.entityListToCo(entity.getNormalProperties()));

        class1.setCode(entity.getCode());
        return class1;
    }

    /**
     * A null list gives null; otherwise the result is a new list of the same size and order, and
     * coToEntity maps each null element to a null entry.
     */
    @Override
    public List<ClassE> coListToEntity(
            List<com.welvitor.zsmart.nros.sbc.item.client.model.Class> classList) {
        if (classList == null) {
            return null;
        }

        List<ClassE> list = new ArrayList<ClassE>(classList.size());
        for (com.welvitor.zsmart.nros.sbc.item.client.model.Class class1 : classList) {
            list.add(coToEntity(class1));
        }

        return list;
    }

    /**
     * Same contract as coListToEntity, element by element through entityToCO.
     */
    @Override
    public List<com.welvitor.zsmart.nros.sbc.item.client.model.Class> entityListToCo(
            List<ClassE> classEs) {
        if (classEs == null) {
            return null;
        }

        List<com.welvitor.zsmart.nros.sbc.item.client.model.Class> list =
                new ArrayList<com.welvitor.zsmart.nros.sbc.item.client.model.Class>(classEs.size());
        for (ClassE classE : classEs) {
            list.add(entityToCO(classE));
        }

        return list;
    }

    /**
     * Converts each element with keyPropertyConvertor.coToEntity; a null list stays null and an
     * empty list gives an empty list. For example, two client properties with any type codes yield
     * two KeyPropertyE results in the same order.
     */
    protected List<KeyPropertyE> classPropertyListToKeyPropertyEList(List<ClassProperty> list) {
        if (list == null) {
            return null;
        }

        List<KeyPropertyE> list1 = new ArrayList<KeyPropertyE>(list.size());
        for (ClassProperty classProperty : list) {
            list1.add(keyPropertyConvertor.coToEntity(classProperty));
        }

        return list1;
    }

    /**
     * Same pattern as the key helper, delegating to salePropertyConvertor.
     */
    protected List<SalePropertyE> classPropertyListToSalePropertyEList(List<ClassProperty> list) {
        if (list == null) {
            return null;
        }

        List<SalePropertyE> list1 = new ArrayList<SalePropertyE>(list.size());
        for (ClassProperty classProperty : list) {
            list1.add(salePropertyConvertor.coToEntity(classProperty));
        }

        return list1;
    }

    /**
     * Same pattern again, delegating to normalPropertyConvertor.
     */
    protected List<NormalPropertyE> classPropertyListToNormalPropertyEList(List<ClassProperty> list) {
        if (list == null) {
            return null;
        }

        List<NormalPropertyE> list1 = new ArrayList<NormalPropertyE>(list.size());
        for (ClassProperty classProperty : list) {
            list1.add(normalPropertyConvertor.coToEntity(classProperty));
        }

        return list1;
    }
}
