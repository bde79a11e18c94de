/*
 * Hands out request sequence numbers 1, 2, 3 and so on; on reaching Integer.MAX_VALUE it returns 0
 * instead.
 */
package com.welvitor.zsmart.jdbc.qdb.service;

public class RequestSequenceProvider {
    /**
     * Unsigned 31bit
     */
    private int currentSequence;

    public RequestSequenceProvider() {
    }
    
    public int getNextSequence(){
    	++currentSequence;
    	if(currentSequence==Integer.MAX_VALUE){
    		currentSequence = 0;
    	}
    	return currentSequence;
    }
    
}
