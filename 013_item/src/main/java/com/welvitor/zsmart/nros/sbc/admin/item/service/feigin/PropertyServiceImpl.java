/*
 * Passes property and property-value operations to a remote proxy; every method except
 * searchProperties returns only the data part of the proxy response. searchProperties makes two
 * remote calls in order: first it fetches the matching properties, then it fetches the values for
 * all of their ids in one request. It groups those values by the id of their owning property,
 * sorts each group and attaches it to its property inside the first response, which is returned.
 * If the second step throws, the error is logged and the property list is still returned, perhaps
 * with no values attached.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.PropertyValueDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.PropertyQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.PropertyValueQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.PropertyService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.PropertyFeignProxy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PropertyServiceImpl implements PropertyService {

  /**
   * Used only to log a failed value lookup in searchProperties.
   */
  Logger logger = LoggerFactory.getLogger(PropertyServiceImpl.class);

  @Autowired
  private PropertyFeignProxy propertyFeignProxy;

  @Override
  public ResponseMsg<List<PropertyDTO>> searchProperties(PropertyQuery propertyQuery) {
    // The proxy's response object is the one returned, and its property list is changed in place.
    ResponseMsg<List<PropertyDTO>> listResponseMsg = propertyFeignProxy.searchProperties(propertyQuery);
    List<PropertyDTO> data = listResponseMsg.getData();
    // A null or empty property list skips the value lookup, so the response goes back exactly as
    // fetched.
    if(CollectionUtils.isNotEmpty(data)){
      try {
        // One id per property in list order, duplicates included, so the value lookup is a single
        // remote call.
        List<Long> ids = new ArrayList<>();
        data.forEach(propertyDTO -> ids.add(propertyDTO.getId()));
        ResponseMsg<List<PropertyValueDTO>> propertyValueListResp = propertyFeignProxy.getPropertyValueList(ids);
        List<PropertyValueDTO> propertyValueDTOS = propertyValueListResp.getData();
        // If no values come back, the properties are left untouched and none of them has its value
        // list set.
        if(CollectionUtils.isNotEmpty(propertyValueDTOS)){
          // Maps a property id to its values in the order the proxy returned them.
          Map<Long, List<PropertyValueDTO>> map = new HashMap<>();
          for (PropertyValueDTO propertyValueDTO : propertyValueDTOS) {
            PropertyDTO property = propertyValueDTO.getProperty();
            // A value with no owning property has no key to group under, so it is dropped.
            if (property == null) {
              continue;
            }
            List<PropertyValueDTO> propertyValueDTOs = map.get(property.getId());
            // The first value for an id starts a new list and later ones are appended; values
            // a(p1), b(p2), c(p1) give {p1: [a, c], p2: [b]}.
            if(CollectionUtils.isEmpty(propertyValueDTOs)){
              List<PropertyValueDTO> valueDTOS = new ArrayList<>();
              valueDTOS.add(propertyValueDTO);
              map.put(property.getId(),valueDTOS);
            } else {
              propertyValueDTOs.add(propertyValueDTO);
              map.put(property.getId(),propertyValueDTOs);
            }
          }
          data.forEach(propertyDTO -> {
            // A property with no grouped values gets null here, and that null is stored as its
            // value list below.
            List<PropertyValueDTO> propertyValues = map.get(propertyDTO.getId());
            if(CollectionUtils.isNotEmpty(propertyValues)){
              //升序
              propertyValues.sort(new Comparator<PropertyValueDTO>() {
                @Override
                public int compare(PropertyValueDTO o1, PropertyValueDTO o2) {
                  // Orders values by sort ascending, e.g. sorts 3 and 1 give 1, 3. Values with a
                  // null sort are placed after all values that have one.
                  if(o1.getSort() != null && o2.getSort() != null){
                    return Integer.compare(o1.getSort(), o2.getSort());
                  }
                  if(o1.getSort() == null && o2.getSort() == null){
                    return 0;
                  }
                  return o1.getSort() == null ? 1 : -1;
                }
              });
            }
            propertyDTO.setPropertyValueList(propertyValues);
          });
          // data is the same list that was read from the response, so this stores it back
          // unchanged in identity.
          listResponseMsg.setData(data);
        }
      } catch (Exception e){
        // Any exception from the value call, grouping or sorting ends up here; changes made before
        // it stay in the returned response.
        logger.info("查询属性值失败：{}",e);
      }
    }

    return listResponseMsg;
  }

  @Override
  public Integer getPropertyCount(PropertyQuery propertyQuery) {
    // Only the query's name is sent for the count; other query fields are not passed.
    return propertyFeignProxy.getPropertyCount(propertyQuery.getName()).getData();
  }

  /**
   * This and the methods below unwrap getData(), so the caller never sees the rest of the proxy
   * response.
   */
  @Override
  public PropertyDTO getProperty(Long id) {
    return propertyFeignProxy.getProperty(id).getData();
  }

  @Override
  public PropertyDTO createProperty(PropertyDTO propertyDTO) {
    return propertyFeignProxy.createProperty(propertyDTO).getData();
  }

  @Override
  public PropertyDTO updateProperty(PropertyDTO propertyDTO) {
    return propertyFeignProxy.updateProperty(propertyDTO).getData();
  }

  @Override
  public Integer getPropertyValueCount(PropertyValueQuery propertyValueQuery) {
    return propertyFeignProxy.getPropertyValueCount(propertyValueQuery).getData();
  }

  @Override
  public List<PropertyValueDTO> getPropertyValueList(PropertyValueQuery propertyValueQuery) {
    return propertyFeignProxy.searchPropertyValueList(propertyValueQuery).getData();
  }

  @Override
  public PropertyValueDTO createValue(PropertyValueDTO propertyValueDTO) {
    return propertyFeignProxy.createPropertyValue(propertyValueDTO).getData();
  }

  @Override
  public PropertyValueDTO updatePropertyValue(PropertyValueDTO propertyValueDTO) {
    return propertyFeignProxy.updatePropertyValue(propertyValueDTO).getData();
  }

  @Override
  public Integer removeProperty(Long id) {
    return propertyFeignProxy.removeProperty(id).getData();
  }

  @Override
  public Integer removePropertyValue(Long id) {
    return propertyFeignProxy.removePropertyValue(id).getData();
  }
}
