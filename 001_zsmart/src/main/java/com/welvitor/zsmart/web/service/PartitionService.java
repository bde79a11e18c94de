/*
 * Routes partition requests by service name to a DAO that adds, modifies, deletes or queries rows,
 * passing the request DynamicDict through unchanged. Only the add path does work of its own,
 * assigning SP_ID before the insert.
 */
package com.welvitor.zsmart.web.service;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.jdbc.DAOFactory;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;
import com.welvitor.zsmart.core.utils.SeqUtil;
import com.welvitor.zsmart.web.dao.IPartitionDAO;
import com.welvitor.zsmart.web.dao.oracleimpl.PartitionDAOOracle;

public class PartitionService implements IAction {

	/**
	 * Requests must use these exact strings, including the AddPattition, ModPattition and
	 * DelPattition spellings.
	 */
	private static String ADD_PARTITION = "AddPattition";
	private static String MOD_PARTITION = "ModPattition";
	private static String DEL_PARTITION = "DelPattition";
	private static String QRY_PARTITION = "QryPartition";
	private static String SP_ID_SEQ = "SP_ID_SEQ";

	/**
	 * An unknown service name does nothing, and every path returns 0.
	 */
	public int perform(DynamicDict dict) throws BaseAppException {
		if (ADD_PARTITION.equals(dict.getServiceName())) {
			addPartition(dict);
		} else if (MOD_PARTITION.equals(dict.getServiceName())) {
			modPartition(dict);
		} else if (DEL_PARTITION.equals(dict.getServiceName())) {
			delPartition(dict);
		} else if (QRY_PARTITION.equals(dict.getServiceName())) {
			qryPartition(dict);
		}
		return 0;
	}

	/**
	 * The new SP_ID comes from SeqUtil.getMaxValue over the SP_ID column of PART_SP rather than
	 * from a named sequence. It is set on the dict before the DAO insert.
	 */
	private void addPartition(DynamicDict dict) throws BaseAppException {
		SeqUtil seqUtil = SeqUtil.getBackServiceDBUtil();
		Long id = seqUtil.getMaxValue("PART_SP","SP_ID");
		dict.set("SP_ID", id);
		IPartitionDAO dao = (IPartitionDAO) DAOFactory.create(PartitionDAOOracle.class);
		dao.addPartition(dict);
	}

	private void modPartition(DynamicDict dict) throws BaseAppException {
		IPartitionDAO dao = (IPartitionDAO) DAOFactory.create(PartitionDAOOracle.class);
		dao.modPartition(dict);
	}

	private void delPartition(DynamicDict dict) throws BaseAppException {
		IPartitionDAO dao = (IPartitionDAO) DAOFactory.create(PartitionDAOOracle.class);
		dao.delPartition(dict);
	}

	private void qryPartition(DynamicDict dict) throws BaseAppException {
		IPartitionDAO dao 
			= (IPartitionDAO) DAOFactory.create(PartitionDAOOracle.class);
		dao.qryPartition(dict);
	}

}
