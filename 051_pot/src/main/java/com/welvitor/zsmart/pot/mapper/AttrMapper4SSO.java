package com.welvitor.zsmart.pot.mapper;

import com.welvitor.zsmart.core.jdbc.mybatis.BaseMapper;
import com.welvitor.zsmart.pot.dto.AttrDefDto;

import java.sql.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Table and column names are passed as plain strings, which suggests the SQL inserts them into the
 * statement text, so they must come from definitions and not from raw user input.
 */
public interface AttrMapper4SSO extends BaseMapper<AttrDefDto> {
	
   /**
    * 查属性定义资料
    * @param sourceTableName
    * @param attrIds
    * @param tenantId
    * @return
    */
   List<AttrDefDto> qryAttrDefList(@Param("tableName") String sourceTableName,
									@Param("attrCodes") String attrIds,
									@Param("spId") Long tenantId);

	/**
	 * 获取属性对应的表指定字段当前值（使用Object进行返回值转换）
	 * @param sourceTableName 源表名
	 * @param keyName 唯一约束字段名称
	 * @param keyValue 唯一标识值，字符类型
	 * @param attrCode 属性编码，既返回的字段名称
	 * @return
	 * */
	Object getCurrentValue(@Param("tableName")String sourceTableName,
						   @Param("keyName")String keyName,
						   @Param("keyValue")String keyValue,
						   @Param("columnName")String attrCode);
	
	/**
	 * 获取属性对应的表指定字段当前值（使用Date转换返回值）
	 * @param sourceTableName 源表名
	 * @param keyName 唯一约束字段名称
	 * @param keyValue 唯一标识值，字符类型
	 * @param attrCode 属性编码，既返回的字段名称
	 * @return
	 * */
	Date getCurrentValueAsDate(@Param("tableName")String sourceTableName,
	                           @Param("keyName")String keyName,
	                           @Param("keyValue")String keyValue,
	                           @Param("columnName")String attrCode);
	
	/**
	 * 获取动态扩展字段定义
	 * @param sourceTableName 源表名
	 * @param extCode
	 * @param spId
	 * @return
	 */
	AttrDefDto qryAttrExtDefDto(@Param("tableName") String sourceTableName,
			@Param("extCode") String extCode, @Param("spId") Long spId);
	
	/**
	 * 更新指定表指定字段值
	 * @param tableName 表名
	 * @param keyName 数据库主键字段名称
	 * @param keyValue 数据库主键值
	 * @param columnName 需要修改值的字段名称
	 * @param columnValue 修改后的字段值
	 * @return 修改的记录数
	 */
	int updateColValue(@Param("tableName") String tableName,
							@Param("keyName") String keyName, @Param("keyValue") String keyValue,
							@Param("colName") String columnName,@Param("colValue") String columnValue);
	
	/**
	 * Overload for date values; MyBatis binds by the "colValue" name, so the same statement id
	 * serves the String, Date and int overloads.
	 */
	int updateColValue(@Param("tableName") String tableName,
			@Param("keyName") String keyName, @Param("keyValue") String keyValue,
			@Param("colName") String columnName,@Param("colValue") java.util.Date columnValue);
	
	/**
	 * Overload for integer values; the primitive int means a null value cannot be passed here.
	 */
	int updateColValue(@Param("tableName") String tableName,
			@Param("keyName") String keyName, @Param("keyValue") String keyValue,
			@Param("colName") String columnName,@Param("colValue") int columnValue);
	
}
