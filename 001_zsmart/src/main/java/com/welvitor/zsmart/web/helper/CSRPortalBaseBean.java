/*
 * Declares an empty class with no fields or methods.
 */
package com.welvitor.zsmart.web.helper;

public class CSRPortalBaseBean
{
}
