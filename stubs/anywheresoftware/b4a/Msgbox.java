// Stand-in for the Basic4Android runtime (B4A): modal dialogs. show() returns only after the
// user answers, running the main thread's message queue in a nested loop meanwhile.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog open;
	private static Integer answer;

	/** Shows the dialog and waits for its answer: a DialogInterface.BUTTON_* value. */
	public static int show(Dialog dialog) {
		final Dialog previous = open;
		final Integer previousAnswer = answer;
		open = dialog;
		answer = null;
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (answer == null)
					answer = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			while (answer == null) {
				Message m = (Message) next.invoke(Looper.myQueue());
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
				recycle.invoke(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		int result = answer == null ? DialogInterface.BUTTON_NEUTRAL : answer;
		open = previous;
		answer = previousAnswer;
		return result;
	}

	/** The listener that a dialog's buttons share: it records the answer. */
	public static final DialogInterface.OnClickListener answerListener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface d, int which) {
			answer = which;
		}
	};

	/** A dialog with the given title, icon and buttons; an empty button text leaves it out. */
	public static AlertDialog.Builder builder(BA ba, CharSequence title, String positive, String cancel, String negative, Bitmap icon) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, answerListener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, answerListener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answerListener);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
		return b;
	}

	/** Closes the open modal dialog, if any, as if it were cancelled. */
	public static void dismiss(boolean force) {
		if (open != null && open.isShowing()) {
			isDismissing = true;
			open.dismiss();
		}
	}
}
