package com.brirabex.gamewrap.promotion;

/**
 * Lets the host decide whether news may be shown.
 */
public interface INewsPromptDelegate {

	/**
	 * to determine whether to display news or not.
	 * @return true, show news; false, don't show news.
	 */
	boolean shouldDisplayNews();
}
