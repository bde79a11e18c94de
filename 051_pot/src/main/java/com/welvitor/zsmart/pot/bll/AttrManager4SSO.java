/*
 * Reads and writes extended attribute values that are stored as columns of one keyed table row,
 * for the SSO flow. Attribute definitions from AttrMapper4SSO tie each attribute to a column name
 * and column type. qrySpecificAttrDataList reads each defined column and returns it as an
 * attribute id with a text value. updateColValue writes one column and converts the text according
 * to the type. StaffOrgManager4SSO snapshots a staff row with the read, then uses qryAttrDefDto
 * and updateColValue to copy those values into the staff history row.
 */
package com.welvitor.zsmart.pot.bll;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.mybatis.session.CoreSqlSessionTemplate;
import com.welvitor.zsmart.core.log.ZSmartLogger;
import com.welvitor.zsmart.core.util.DateUtil;
import com.welvitor.zsmart.pot.dto.AttrDefDto;
import com.welvitor.zsmart.pot.dto.AttrDto;
import com.welvitor.zsmart.pot.mapper.AttrMapper4SSO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 用于SSO登录时调用的属性服务
 */
@Component
public class AttrManager4SSO {

    protected static ZSmartLogger logger = ZSmartLogger.getLogger(AttrManager4SSO.class);

    @Resource(name = "portalSqlSessionTemplate")
    private CoreSqlSessionTemplate sqlSessionTemplate;

    @Autowired
    private AttrMapper4SSO attrMapper4SSO;

    /**
     * 查询扩展属性值
     * <p/>
     *
     * @param tableName
     * @param keyName
     * @param keyValue
     * @param attrCodes
     * @param spId
     * @return List<AttrDto>
     * @throws BaseAppException
     */
    public List<AttrDto> qrySpecificAttrDataList(String tableName, String keyName,
                                                 String keyValue, String attrCodes, Long spId)
        throws BaseAppException {

        // Each definition returned for the table, attribute codes and spId gives exactly one
        // result entry, in the mapper's order. An empty definition list gives an empty result.
        List<AttrDefDto> attrDefList = attrMapper4SSO.qryAttrDefList(tableName, attrCodes, spId);

        Object currentValue;

        String colName = "";

        List<AttrDto> attrData = new ArrayList<AttrDto>();

        // Issues one database read per definition, so the cost grows with the number of defined
        // attributes.
        for (int i = 0; i < attrDefList.size(); i++) {
            currentValue = "";

            AttrDefDto defTemp = attrDefList.get(i);

            colName = defTemp.getColumnName();

            // Column type "d", in either case, is read through the date query; every other type
            // goes through the generic query.
            if ("d".equalsIgnoreCase(defTemp.getColumnType())) {
                currentValue = attrMapper4SSO.getCurrentValueAsDate(tableName, keyName, keyValue,
                    colName);
            } else {
                currentValue = attrMapper4SSO.getCurrentValue(tableName, keyName, keyValue,
                    colName);
            }
            // A missing column value becomes the empty string, so every definition still yields an
            // entry and the toString call below cannot hit null.
            if (currentValue == null)
                currentValue = "";

            AttrDto bo = new AttrDto();
            // The attribute id holds the definition's extCode, the key that qryAttrDefDto takes
            // back when history is written.
            bo.setAttrId(defTemp.getExtCode());
            String attrValue = currentValue.toString();
            // 去掉小数部分
            if (attrValue.indexOf(".") > -1 && attrValue.matches("-?\\d+\\.\\d*")) {
                // Everything from the first dot on is dropped, e.g. "12.50" becomes "12". Only
                // plain decimal numbers are cut; other text holding a dot is kept whole.
                attrValue = attrValue.substring(0, attrValue.indexOf("."));
            }
            bo.setAttrValue(attrValue);
            attrData.add(bo);
        }
        return attrData;
    }

    /**
     * 查询属性详细描述
     * <p/>
     *
     * @param tableName
     * @param extCode
     * @param spId
     * @return AttrDefDto
     * @throws BaseAppException
     */
    public AttrDefDto qryAttrDefDto(String tableName, String extCode, Long spId)
        throws BaseAppException {
        return attrMapper4SSO.qryAttrExtDefDto(tableName, extCode, spId);
    }

    /**
     * 更新各类型字段的值
     * <p/>
     *
     * @param tableName
     * @param keyName
     * @param keyValue
     * @param colName
     * @param colValue
     * @param dataType
     * @param inputType
     * @return int
     * @throws BaseAppException
     */
    public int updateColValue(String tableName, String keyName, String keyValue, String colName,
                              String colValue, String dataType, String inputType)
        throws BaseAppException {
        // A null or empty colValue writes nothing in any branch and falls through to return 0. For
        // type "d" the text goes through DateUtil.formatSQLDate before the update.
        if ("d".equalsIgnoreCase(dataType)) {
            if (!StringUtils.isEmpty(colValue))
                return attrMapper4SSO.updateColValue(tableName, keyName, keyValue, colName,
                    DateUtil.formatSQLDate(colValue));
        } else if ("i".equalsIgnoreCase(dataType)) {
            if (!StringUtils.isEmpty(colValue)) {

                // Integer columns with input type "2" keep the text as is. Any other input type
                // parses it with Integer.parseInt, so text like "12a" or a value beyond the int
                // range throws NumberFormatException and nothing is written.
                if ("2".equals(inputType)) {
                    return attrMapper4SSO.updateColValue(tableName, keyName, keyValue, colName,
                        colValue);
                } else {
                    return attrMapper4SSO.updateColValue(tableName, keyName, keyValue, colName,
                        Integer.parseInt(colValue));
                }

            }
        } else {
            // Types other than "d" and "i" pass the text through unchanged.
            if (!StringUtils.isEmpty(colValue))
                return attrMapper4SSO.updateColValue(tableName, keyName, keyValue, colName,
                    colValue);
        }
        // Reached only when no update was attempted; otherwise the result is whatever the mapper's
        // update returns.
        return 0;
    }
}
