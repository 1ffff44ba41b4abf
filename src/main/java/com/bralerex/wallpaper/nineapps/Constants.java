/*
 * These static final String literals are compile-time constants, so classes that read them get the
 * values copied in and must be rebuilt after a change.
 */
package com.bralerex.wallpaper.nineapps;

/**
 * Names shared by the screens: the image folder and the font assets.
 */
public final class Constants {

	/**
	 * Saved images go to this folder, on external storage when mounted, else in the app's files.
	 */
	public static final String FOLDER_NAME = "Wallpapers";

	public static final String PRIMARY_FONT_PATH = "fonts/DejaVuSerif.ttf";
	public static final String SECONDARY_FONT_PATH = "fonts/DejaVuSerif-Bold.ttf";
}
