/*
 * Subclass that inherits all behaviour from I18nDAO and adds or overrides nothing.
 */
package com.welvitor.zsmart.web.dao.oracleimpl;

import com.welvitor.zsmart.web.dao.abstractimpl.I18nDAO;

public class I18nDAOOracle extends I18nDAO {
}
