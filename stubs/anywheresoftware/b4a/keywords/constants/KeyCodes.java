// Stand-in for the Basic4Android runtime (B4A): key codes, as android.view.KeyEvent gives them.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
	/**
	 * This stub holds only the back key. B4A's KeyCodes also holds the other key codes.
	 */
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
}
