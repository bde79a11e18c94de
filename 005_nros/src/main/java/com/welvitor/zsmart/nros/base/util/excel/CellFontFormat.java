package com.welvitor.zsmart.nros.base.util.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Font of an excel header cell, nested in CellStyleFormat.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface CellFontFormat {
}
