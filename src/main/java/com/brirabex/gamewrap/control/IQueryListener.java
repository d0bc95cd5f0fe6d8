/*
 * Callback with one method, queryUpdated, which AdManager implements.
 */
package com.brirabex.gamewrap.control;

public interface IQueryListener {
	
	public void queryUpdated();

}
