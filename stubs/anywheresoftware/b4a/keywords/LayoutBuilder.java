// Stand-in for the Basic4Android runtime (B4A): what the designer scripts use to scale and place
// a layout's views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** A layout view as a designer script reaches it. */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Grows every view by the rate's share of how much larger the screen is than the 320x480 dip
	 * screen the layouts were made for: rate 0.3 on a screen twice as large gives 1.3 times.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		// This stub scales only position and size. B4A's AutoScaleAll also scales the text size of
		// each view.
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double diagonal = Math.sqrt(Math.pow(dm.widthPixels / dm.density, 2) + Math.pow(dm.heightPixels / dm.density, 2));
		double factor = 1 + scaleRate * (diagonal / Math.sqrt(320 * 320 + 480 * 480) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> w = a.vw;
			w.setLeft((int) (w.getLeft() * factor));
			w.setTop((int) (w.getTop() * factor));
			if (w.getWidth() > 0)
				w.setWidth((int) (w.getWidth() * factor));
			if (w.getHeight() > 0)
				w.setHeight((int) (w.getHeight() * factor));
		}
	}
}
