/*
 * Manages properties and their typed values. A property needs a name and a code, with the code
 * taken from the symbol when absent, and its name must not match another non-deleted property.
 * Each value carries a type code (0 int, 1 double, 2 date, 3 string). convertTypeValue parses the
 * value text into the matching typed field when it is created or updated, after a clash check
 * against the property's other non-deleted values. getPropertyValueListByPropertyIds turns the
 * typed fields back into text. Repositories are reached both through injected beans and through
 * static Instance holders.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.PropertyValueQuery;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.PropertyConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.PropertyValueConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyValueE;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyValueRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.PropertyValueRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.service.PropertyService;

import java.util.List;
import java.util.Objects;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PropertyServiceImpl implements PropertyService {

    /**
     * This is used for property lookups by id, name and symbol. removeProperty uses
     * PropertyRepositoryInstance instead.
     */
    @Autowired
    private PropertyRepository propertyRepository;

    @Autowired
    private PropertyValueRepository propertyValueRepository;

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public Property createProperty(Property property) {
        PropertyE propertyE = PropertyConvertor.INSTANCE.coToEntity(property);
        // The symbol is used as the code only when no code was given. An empty-string code is kept
        // and then caught by the blank check below.
        if (propertyE.getCode() == null && propertyE.getSymbol() != null){
            propertyE.setCode(propertyE.getSymbol().trim());
        }
        // The name is checked on the input object, and a null name counts as blank.
        if (StringUtils.isBlank(property.getName())){
        	ItemExceptionBuilder.propertyNameExist();
		}
		if (StringUtils.isBlank(propertyE.getCode())){
        	ItemExceptionBuilder.propertyCodeExist();
		}
		// Trimming comes after the blank checks, so both fields are non-null here.
		propertyE.setCode(propertyE.getCode().trim());
		propertyE.setName(propertyE.getName().trim());
        // This lookup uses the trimmed name that the entity keeps, so a name that differs only
        // in spaces is matched here.
        List<PropertyE> propertyEList = propertyRepository.findByNameAndDeleted(propertyE.getName(), false);
		if (propertyEList != null && propertyEList.size() > 0){
			ItemExceptionBuilder.propertyExist(property.getName());
		}
        // the symbol must be unique as well
		PropertyE propertyE1 = propertyRepository.findBySymbolAndDeleted(property.getSymbol(),false);
		if (null != propertyE1){
			ItemExceptionBuilder.propertyCodeExist(property.getSymbol());
		}
        return PropertyConvertor.INSTANCE.entityToCo(propertyE.initAndSave());
    }

    @Override
    public Property getPropertyById(Long id) {
        // A missing id hands null to the converter.
        return PropertyConvertor.INSTANCE.entityToCo(propertyRepository.findById(id).orElse(null));
    }

    @Override
    public PropertyValue createValue(PropertyValue propertyValue) {
        // The value's owning property is found from the id nested in the input and must exist
        // before anything else is done.
        PropertyE propertyE = propertyRepository.findById(propertyValue.getProperty().getId()).orElse(null);
        if (null == propertyE){
        	ItemExceptionBuilder.propertyDonotExist(propertyValue.getProperty().getId());
		}
        PropertyValueE propertyValueE = PropertyValueConvertor.INSTANCE.coToEntity(propertyValue);
        // reject a value that already exists for this property
		List<PropertyValueE> byPropertyIdAndTypeAndDeleted = propertyValueRepository.findByPropertyIdAndDeleted(propertyValueE.getProperty().getId(), false);
		// Only an existing value of the same type can clash. Strings clash on exact match. Ints
		// clash only when the input has digits only: "12" matches intValue 12. Doubles clash
		// whenever the input parses as a number, such as "1.5" or "-2". Date values are never checked.
		if (CollectionUtils.isNotEmpty(byPropertyIdAndTypeAndDeleted)){
			byPropertyIdAndTypeAndDeleted.forEach(propertyValueE1 -> {
				if ((3 == propertyValueE1.getType()) && (propertyValueE1.getType() == propertyValue.getType()) && (propertyValue.getValue().equals(propertyValueE1.getStringValue()))){
					ItemExceptionBuilder.propertyValueIsExist(propertyValue.getValue());
				}else if ((0 == propertyValueE1.getType()) && (propertyValueE1.getType() == propertyValue.getType())){
					if (StringUtils.isNumeric(propertyValue.getValue()) && (Integer.parseInt(propertyValue.getValue()) == propertyValueE1.getIntValue())){
						ItemExceptionBuilder.propertyValueIsExist(propertyValue.getValue());
					}
				}else if ((1 == propertyValueE1.getType()) && (propertyValueE1.getType() == propertyValue.getType()) && (isDecimal(propertyValue.getValue()) && (Double.parseDouble(propertyValue.getValue()) == propertyValueE1.getDoubleValue()))){
					ItemExceptionBuilder.propertyValueIsExist(propertyValue.getValue());
				}
			});
		}
        // convertTypeValue fills the typed field from the text. addValue then attaches the value
        // to its property, and that result is converted back.
        return PropertyValueConvertor.INSTANCE.entityToCo(propertyE.addValue(convertTypeValue(propertyValueE,propertyValue)));
    }

    @Override
    public PropertyValue getValueById(Long id) {
        PropertyValueE propertyValueE = propertyValueRepository.findById(id).orElse(null);
        if (propertyValueE == null){
            return null;
        }
        return PropertyValueConvertor.INSTANCE.entityToCo(propertyValueE);
    }

    @Override
    public List<PropertyValue> getValueChildren(Long id) {
       // An absent result or an empty list both return null rather than an empty list, so callers
       // must check for null.
       List<PropertyValueE> propertyValueES = propertyValueRepository.findByParentId(id).orElse(null);
        if (CollectionUtils.isEmpty(propertyValueES)){
            return null;
        }
        return PropertyValueConvertor.INSTANCE.entityListToCo(propertyValueES);
    }

    @Override
    public List<PropertyValue> getValuesOfProperty(Long id) {
        PropertyE propertyE = new PropertyE();
        propertyE.setId(id);
        // The probe entity, which carries only the id, is replaced by whatever checkExist returns,
        // and that entity's values() are converted.
        propertyE = PropertyE.checkExist(propertyE);
        return PropertyValueConvertor.INSTANCE.entityListToCo(propertyE.values());
    }

    @Override
    public Property getPropertyByValueId(Long valueId) {
        PropertyValueE propertyValueE = propertyValueRepository.findById(valueId).orElse(null);
        if (propertyValueE != null){
            // The property is reached through the value's association, with no second query here.
            return PropertyConvertor.INSTANCE.entityToCo(propertyValueE.getProperty());
        }
        return null;
    }

    @Override
    public Property updateProperty(Property property) {
        // This applies the same symbol-to-code fallback as createProperty, but it edits the client
        // object itself.
        if (property.getCode() == null && property.getSymbol() != null){
            property.setCode(property.getSymbol().trim());
        }
        if (null == property || StringUtils.isBlank(property.getName())){
        	ItemExceptionBuilder.propertyNameExist();
		}
        if (StringUtils.isBlank(property.getCode())){
        	ItemExceptionBuilder.propertyCodeExist();
		}
		property.setCode(property.getCode().trim());
		property.setName(property.getName().trim());
        // Only the name is checked for duplicates on update, not the symbol. Only the first match
        // is compared, so keeping the property's own name is accepted.
        List<PropertyE> propertyEList = propertyRepository.findByNameAndDeleted(property.getName(),false);
		if (propertyEList != null && propertyEList.size() > 0){
		    if (!Objects.equals(property.getId(), propertyEList.get(0).getId())){
                ItemExceptionBuilder.propertyExist(property.getName());
            }
		}
        PropertyE propertyE = propertyRepository.findById(property.getId()).orElse(null);
        if (propertyE != null){
            // updateAndSave copies the converted input onto the loaded entity. The returned model
            // reflects that loaded entity after the copy. A missing id returns null.
            propertyE.updateAndSave(PropertyConvertor.INSTANCE.coToEntity(property));
            return PropertyConvertor.INSTANCE.entityToCo(propertyE);
        }
        return null;
    }

    @Override
    public PageInfo<Property> searchProperties(PropertyQuery propertyQuery) {
        // The domain search returns entities. They are converted and placed in a new PageInfo that
        // carries only the list and the total, so its other paging fields keep their defaults.
        PageInfo<PropertyE> pageInfo = PropertyE.searchProperty(propertyQuery, entityManager);
        List<PropertyE> propertyEList = pageInfo.getList();
        if (propertyEList != null) {
            List<Property> properties = PropertyConvertor.INSTANCE.entityListToCo(propertyEList);
            properties.forEach(property -> {
                // valueType codes use the same mapping as convertTypeValue. Each code sets its
                // display name, and any other code leaves the name unset.
                if (2 == property.getValueType()){
                    property.setValueTypeName("时间");
                }
                if (1 == property.getValueType()){
                    property.setValueTypeName("浮点");
                }
                if (0 == property.getValueType()){
                    property.setValueTypeName("整数");
                }
                if (3 == property.getValueType()){
                    property.setValueTypeName("字符");
                }
            });
            PageInfo<Property> propertyPageInfo = new PageInfo<>();
            propertyPageInfo.setList(properties);
            propertyPageInfo.setTotal(pageInfo.getTotal());
            return propertyPageInfo;
        }
        return null;
    }

    @Override
    public int getTotalCount(String keyWord) {
        // The count is delegated to the domain class, using only the keyword.
        return PropertyE.searchPropertyCount(keyWord);
    }

    @Override
    public int removeProperty(Long id) {
        // The domain method performs the removal. The method returns 0 whether or not a row was
        // found.
        PropertyE propertyE = PropertyRepositoryInstance.getINSTANCE().findById(id).orElse(null);
        if (propertyE != null){
            propertyE.removeProperty(propertyE);
        }
        return 0;
    }

    @Override
    public List<PropertyValue> getPropertyValueListByPropertyIds(List<Long> ids) {
        // Only non-deleted values whose property id is in the list are returned, and an empty
        // result gives null.
        List<PropertyValueE> propertyValueES = PropertyValueRepositoryInstance.getINSTANCE().findByDeletedAndPropertyIdIn(false, ids).orElse(null);
        if (CollectionUtils.isEmpty(propertyValueES)){
            return null;
        }
        List<PropertyValue> propertyValues = PropertyValueConvertor.INSTANCE.entityListToCo(propertyValueES);
        if(CollectionUtils.isNotEmpty(propertyValues)) {
            for (PropertyValue propertyValue : propertyValues) {
                // The value text is rebuilt from the typed field: intValue 12 becomes "12" and
                // doubleValue 1.5 becomes "1.5". A null typed field gives "", string values are
                // copied as stored, and an unknown type code leaves the value as converted.
                if (0 == propertyValue.getType()) {
                    propertyValue.setValue(propertyValue.getIntValue() != null ? propertyValue.getIntValue().toString() : "");
                } else if (1 == propertyValue.getType()) {
                    propertyValue.setValue(propertyValue.getDoubleValue() != null ? propertyValue.getDoubleValue().toString() : "");
                } else if (2 == propertyValue.getType()) {
                    propertyValue.setValue(propertyValue.getDateValue() != null ? propertyValue.getDateValue().toString() : "");
                } else if (3 == propertyValue.getType()) {
                    propertyValue.setValue(propertyValue.getStringValue());
                }
            }
        }
        return propertyValues;
    }

    @Override
    public int getPropertyValueCount(PropertyValueQuery propertyValueQuery) {
        // The count is filtered by keyword and property id, and both are passed through unchanged.
        return PropertyValueE.searchPropertyValueCount(propertyValueQuery.getKeyWord(), propertyValueQuery.getPropertyId());
    }

    @Override
    public List<PropertyValue> searchPropertyValueList( PropertyValueQuery propertyValueQuery) {
        // Paging values are passed as given, with no defaults filled in as the label searches do.
        // An empty result returns null.
        List<PropertyValueE> propertyValueES = PropertyValueE.searchPropertyValueList(propertyValueQuery.getPropertyId(), propertyValueQuery.getKeyWord(),propertyValueQuery.getType(),
        		propertyValueQuery.getPageIndex(),
				propertyValueQuery.getPageSize());
        if (CollectionUtils.isEmpty(propertyValueES)){
            return null;
        }
        return PropertyValueConvertor.INSTANCE.entityListToCo(propertyValueES);
    }

    @Override
    public PropertyValue updatePropertyValue(PropertyValue propertyValue) {
        // A missing value returns null before any clash check runs.
        PropertyValueE propertyValueE = propertyValueRepository.findById(propertyValue.getId()).orElse(null);
        if (propertyValueE == null){
            return null;
        }
        // reject a value that already exists on another entry of this property
        List<PropertyValueE> byPropertyIdAndDeleted = propertyValueRepository.findByPropertyIdAndDeleted(propertyValueE.getProperty().getId(), false);
        if (CollectionUtils.isNotEmpty(byPropertyIdAndDeleted)){
            byPropertyIdAndDeleted.forEach(propertyValueE1 -> {
                // The value being updated is skipped by id, so saving id 5 with its own unchanged
                // text does not clash with itself. The type rules are the same as in createValue.
                if (!Objects.equals(propertyValueE1.getId(), propertyValue.getId())){
                    if ((3 == propertyValueE1.getType()) && (propertyValueE1.getType() == propertyValue.getType()) && (propertyValue.getValue().equals(propertyValueE1.getStringValue()))){
                        ItemExceptionBuilder.propertyValueIsExist(propertyValue.getValue());
                    }else if ((0 == propertyValueE1.getType()) && (propertyValueE1.getType() == propertyValue.getType())){
                        if (StringUtils.isNumeric(propertyValue.getValue()) && (Integer.parseInt(propertyValue.getValue()) == propertyValueE1.getIntValue())){
                            ItemExceptionBuilder.propertyValueIsExist(propertyValue.getValue());
                        }
                    }else if ((1 == propertyValueE1.getType()) && (propertyValueE1.getType() == propertyValue.getType()) && (isDecimal(propertyValue.getValue()) && (Double.parseDouble(propertyValue.getValue()) == propertyValueE1.getDoubleValue()))){
                        ItemExceptionBuilder.propertyValueIsExist(propertyValue.getValue());
                    }
                }
            });
        }
        if (propertyValueE != null){
            // The input is converted to a fresh entity and its typed field is filled.
            // updateAndSave then copies it onto the loaded entity, which is returned.
            PropertyValueE propertyValueE1 = PropertyValueConvertor.INSTANCE.coToEntity(propertyValue);
            PropertyValueE propertyValueE2 = convertTypeValue(propertyValueE1, propertyValue);
            propertyValueE.updateAndSave(propertyValueE2);
            return PropertyValueConvertor.INSTANCE.entityToCo(propertyValueE);
        }
        return null;
    }

    /**
     * Only the field for the input's type is set, and an unknown type code sets nothing. For type
     * 0, "12" gives intValue 12, while "abc" throws NumberFormatException, which is caught and
     * passed to typeCastException.
     */
    private PropertyValueE convertTypeValue(PropertyValueE propertyValueE, PropertyValue propertyValue) {
        // 0:int 1:double 2:date 3:String
        try {
            if (0 == propertyValue.getType()) {
                propertyValueE.setIntValue(Long.valueOf(propertyValue.getValue()));
            } else if (1 == propertyValue.getType()) {
                propertyValueE.setDoubleValue(Double.valueOf(propertyValue.getValue()));
            } else if (2 == propertyValue.getType()) {
                propertyValueE.setDateValue(DateUtil.strToDate(propertyValue.getValue()));
            } else if (3 == propertyValue.getType()) {
                propertyValueE.setStringValue(propertyValue.getValue());
            }
        }catch (Exception e){
        	ItemExceptionBuilder.typeCastException();
		}
        return propertyValueE;
    }

    /**
     * This returns true for any text Double.parseDouble accepts, such as "1.5", "-2" or "1e3". A
     * null value throws NullPointerException, which is caught, so the result is false.
     */
    private static boolean isDecimal(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public int removePropertyValue(Long id) {
        // This mirrors removeProperty: the value removes itself through its domain method, and the
        // method returns 0 either way.
        PropertyValueE propertyE = PropertyValueRepositoryInstance.getINSTANCE().findById(id).orElse(null);
        if (propertyE != null){
            propertyE.removePropertyValue(propertyE);
        }
        return 0;
    }

}
