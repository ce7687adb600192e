/*
 * Lets hosted screens hide or show the home navigation bar.
 */
package com.fenlatec.courierrider;

public interface MainIF {
	public void hideTableHost(boolean isHide);
}
