/* Host shim: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, which android-all 35 lacks. */
package android.app.wallpaper;

/**
 * An empty final class: it holds no state and cannot be subclassed.
 */
public final class WallpaperDescription {
}
