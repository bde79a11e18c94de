/*
 * Declares a runtime-retained field annotation that carries Excel cell styling: a POI horizontal
 * alignment, a nested CellFontFormat for the font and a POI indexed background colour, defaulting
 * to LEFT, an all-default CellFontFormat and WHITE.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.annotation;

import com.welvitor.zsmart.nros.base.util.excel.CellFontFormat;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public  @interface CellStyleFormat {

    /**
     * 对齐方式
     */
    HorizontalAlignment horizontalAlignment() default HorizontalAlignment.LEFT;

    /**
     * 字体格式
     */
    CellFontFormat cellFont() default @CellFontFormat;

    /**
     * 背景颜色
     */
    IndexedColors fillBackgroundColor() default IndexedColors.WHITE;
}
