/*
 * Comparator that sorts MenuItemDto objects in ascending order of their sequence numbers.
 */
package com.welvitor.zsmart.bss.cfg.org.bll;

import com.welvitor.zsmart.bss.cfg.org.model.MenuItemDto;

import java.util.Comparator;

public class MenuItemCompare implements Comparator{

	/**
	 * Always returns false, even when compared with itself.
	 */
	public boolean equals(Object obj) {
		
		return false;
	}

	// Orders by sequence; a null item or null sequence counts as -1.
	public int compare(Object first, Object second) {
		MenuItemDto menuItemDto1 = (MenuItemDto)first;
		MenuItemDto menuItemDto2 = (MenuItemDto)second;
		int seq1=-1,seq2=-1;
		if (menuItemDto1!=null && menuItemDto1.getSeq()!=null){
			seq1 = menuItemDto1.getSeq().intValue();
		}
		if (menuItemDto2!=null && menuItemDto2.getSeq()!=null){
			seq2 = menuItemDto2.getSeq().intValue();
		}
		// Returns seq1 minus seq2; e.g. 3 and 5 give -2, so 3 sorts first.
		return seq1-seq2;
	}

}
