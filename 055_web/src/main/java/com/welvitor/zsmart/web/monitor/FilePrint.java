/*
 * Empty public class with no fields or methods.
 */
package com.welvitor.zsmart.web.monitor;

public class FilePrint {

}
