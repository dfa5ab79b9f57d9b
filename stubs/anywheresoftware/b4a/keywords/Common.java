// Stand-in for the Basic4Android runtime (B4A): the keywords the screens call (toasts, screens,
// files, bitmaps, dates, modal dialogs, colours).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1f;
	public static final TypefaceWrapper Typeface = null;
	public static final DialogResponse DialogResponse = null;

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts the screen whose class is given. */
	public static void StartActivity(BA ba, Object activity) {
		Context c = ba.activity != null ? ba.activity : BA.applicationContext;
		// B4A's StartActivity also takes a screen's name as a string; this stub takes only an
		// Intent or a Class, and anything else fails the cast.
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/** Closes the app: the shown screen and every screen of its task. */
	public static void ExitApplication() {
		// B4A's ExitApplication ends the whole process; this stub only finishes the activity
		// ActivityWrapper.current holds and the others of its task, and the process keeps running.
		Activity a = ActivityWrapper.current.get();
		if (a != null)
			a.finishAffinity();
	}

	/** Whether the text parses as a number, so that a sum may be made of it. */
	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static List<Object> ArrayToList(Object[] array) {
		return new ArrayList<Object>(Arrays.asList(array));
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = File.OpenInput(dir, fileName);
		try {
			return new ObjectWrapper<Bitmap>(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
	}

	/** A modal message box; returns the DialogResponse of the button pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return Msgbox.show(Msgbox.builder(ba, title, positive, cancel, negative, icon).setMessage(message).create());
	}

	/** A modal list; returns the index chosen, or DialogResponse.CANCEL. */
	public static int InputList(List<?> items, CharSequence title, int checkedItem, BA ba) {
		CharSequence[] texts = new CharSequence[items.size()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.get(i));
		AlertDialog.Builder b = Msgbox.builder(ba, title, "", "", "", null);
		b.setSingleChoiceItems(texts, checkedItem, new android.content.DialogInterface.OnClickListener() {
			public void onClick(android.content.DialogInterface d, int which) {
				Msgbox.answerListener.onClick(d, which);
				d.dismiss();
			}
		});
		int result = Msgbox.show(b.create());
		return result >= 0 ? result : DialogResponse.CANCEL;
	}

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int Red = 0xFFFF0000;
		public static final int Green = 0xFF00FF00;
		public static final int Blue = 0xFF0000FF;
		public static final int Yellow = 0xFFFFFF00;
		public static final int Gray = 0xFF888888;

		public static int RGB(int r, int g, int b) {
			return 0xFF000000 | (r << 16) | (g << 8) | b;
		}
	}

	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	/** Dates as ticks: milliseconds since 1970, months from 1 to 12. */
	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		private static int field(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}

		public static int GetYear(long ticks) {
			return field(ticks, Calendar.YEAR);
		}

		public static int GetMonth(long ticks) {
			return field(ticks, Calendar.MONTH) + 1;
		}

		public static int GetDayOfMonth(long ticks) {
			return field(ticks, Calendar.DAY_OF_MONTH);
		}
	}

	/** Folders and files; the assets folder is named by DirAssets. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirDefaultExternal() {
			java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
			dir.mkdirs();
			return dir.getAbsolutePath();
		}

		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}

		public static String Combine(String dir, String fileName) {
			return new java.io.File(dir, fileName).getPath();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		static InputStream OpenInput(String dir, String fileName) throws java.io.IOException {
			if (ASSETS.equals(dir))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public static void Copy(String dir1, String file1, String dir2, String file2) throws java.io.IOException {
			InputStream in = OpenInput(dir1, file1);
			try {
				OutputStream out = new FileOutputStream(new java.io.File(dir2, file2));
				try {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0; )
						out.write(buf, 0, n);
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		}
	}
}
