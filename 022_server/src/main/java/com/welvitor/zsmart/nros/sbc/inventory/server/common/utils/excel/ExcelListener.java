/*
 * Collects rows parsed by EasyExcel's event reader. The reader calls invoke once per row object,
 * and invoke keeps the row only when at least one field annotated with ExcelProperty holds
 * non-blank text. getDataList then returns the kept rows in read order. The list belongs to the
 * instance, so using one listener per read keeps results apart.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.utils.excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ExcelListener extends AnalysisEventListener {

    /**
     * 解析完成获取的list数据
     */
	private List<Object> dataList = new ArrayList<Object>();
	private static final String SERIAL_VERSION_UID = "serialVersionUID";
	
	@Override
	public void invoke(Object object, AnalysisContext context) {
		 if (!checkObjAllFieldsIsNull(object)) {  
			 dataList.add(object);
         }
	}
	
    @Override
	public void doAfterAllAnalysed(AnalysisContext context) {
	}
	/**
     * 判断对象中标注了ExcelProperty的属性是否全部为空
     * 
     */
    private static boolean checkObjAllFieldsIsNull(Object object) {    
        if (null == object) {    
            return true;    
        }    
    
        try {    
            // getDeclaredFields covers only fields declared on the row's own class, not inherited
            // ones; any reflection failure, caught below, counts the row as empty and drops it.
            for (Field f : object.getClass().getDeclaredFields()) {    
                f.setAccessible(true);   
                ExcelProperty excelProperty = f.getAnnotation(ExcelProperty.class);//获取标注了个注解的属性
                if(excelProperty!=null && !SERIAL_VERSION_UID.equals(f.getName())) {
                	if (f.get(object) != null && MyStringUtils.isNotBlank(f.get(object).toString())) {//如果属性值不为空。
	                    return false;    
	                }   
                }
            }    
        } catch (Exception e) {    
            return true;    
        }    
    
        return true;    
    } 
    public List<Object> getDataList() {
		return dataList;
	}
    
}
