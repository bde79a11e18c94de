/*
 * Declares one reconciliation-file upload that takes no arguments and returns nothing.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client;

public interface ReconciliationFileService {
    void uploadReconciliationFile();
}
