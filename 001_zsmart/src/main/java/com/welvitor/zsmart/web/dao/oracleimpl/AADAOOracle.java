/*
 * Declares a concrete subclass of AADAO that adds no members.
 */
package com.welvitor.zsmart.web.dao.oracleimpl;

import com.welvitor.zsmart.web.dao.abstractimpl.AADAO;

public class AADAOOracle extends AADAO
{

}
