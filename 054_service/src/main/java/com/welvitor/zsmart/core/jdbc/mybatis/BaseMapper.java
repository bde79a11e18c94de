package com.welvitor.zsmart.core.jdbc.mybatis;

/**
 * Common super type of the MyBatis mapper interfaces; T is the row type the mapper works on.
 */
public interface BaseMapper<T> {
}
