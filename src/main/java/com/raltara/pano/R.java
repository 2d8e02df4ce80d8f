package com.raltara.pano;

/**
 * Class representing the resources
 */
public final class R {

	/**
	 * Class representing the resource types
	 */
	public static final class string {

		/**
		 * The string identifier
		 */
		public static final int app_name = 0x7f0d002e;
    }
}
