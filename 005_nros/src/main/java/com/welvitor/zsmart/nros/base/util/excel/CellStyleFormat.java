package com.welvitor.zsmart.nros.base.util.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;

/**
 * excel 头部注解，样式
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CellStyleFormat {
	//单元格对齐方式
	HorizontalAlignment horizontalAlignment() default HorizontalAlignment.LEFT;
	//字体属性
	CellFontFormat cellFont() default @CellFontFormat;
	//背景色
	IndexedColors fillBackgroundColor() default IndexedColors.WHITE;
}
