package com.welvitor.zsmart.nros.sbc.item.server.domain;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;
import javax.persistence.Table;

/**
 * Being a mapped superclass, this type has no table of its own. Subclasses inherit seqId and
 * seqCount as columns.
 */
@MappedSuperclass
@Table(name = "ic_table_seq")
public class TableSeqE  implements Serializable {
	private String seqId;
	/**
	 * The sequence count is held as a String, so callers must parse it before doing arithmetic and
	 * write it back as text.
	 */
	private String seqCount;


	/**
	 * @return the seqId
	 */
	public String getSeqId() {
		return seqId;
	}


	/**
	 * @param seqId the seqId to set
	 */
	public void setSeqId(String seqId) {
		this.seqId = seqId;
	}


	/**
	 * @return the seqCount
	 */
	public String getSeqCount() {
		return seqCount;
	}


	/**
	 * @param seqCount the seqCount to set
	 */
	public void setSeqCount(String seqCount) {
		this.seqCount = seqCount;
	}



}
