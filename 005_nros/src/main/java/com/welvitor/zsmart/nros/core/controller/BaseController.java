/*
 * Empty interface with no members; implementing it requires no methods.
 */
package com.welvitor.zsmart.nros.core.controller;

public interface BaseController {
}
