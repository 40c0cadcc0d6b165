/*
 * Declares a checked exception that is non-static, so each instance needs an enclosing
 * ProductInfo.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.Billing;

public class ProductInfo {
	
	public class NoInfoException extends Exception {}
}
