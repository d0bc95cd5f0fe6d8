/*
 * Callbacks for an ad view opening and closing.
 */
package com.brirabex.gamewrap.control.ad;

public interface IAdListener {
	void adOpened();

	void adClosed();

}
