/*
 * Boots the app through Driver inside one Robolectric test, then serves commands typed on standard
 * input. A daemon reader thread posts each line to the main looper. There execute turns the line's
 * first word into a Driver call, and show prints the screen after it. Meanwhile the test thread
 * only drains that looper until quit is set. The reader samples the open dialog before posting and
 * while it polls, and uses any change to decide when the next line may be sent.
 */
package com.evvalor.caroil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: runs the app from its launcher under Robolectric and takes typed commands
 * (see help()). Commands run on the main thread; one that opens a modal dialog waits there, and
 * the next typed command answers it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h846dp")
public class Launch {
	public static void main(String[] args) {
		System.exit(new JUnitCore().run(Launch.class).wasSuccessful() ? 0 : 1);
	}

	final Driver app = new Driver();
	/**
	 * Volatile because both threads set it and read it: the quit command sets it on the main
	 * thread, and the reader sets it when input ends.
	 */
	volatile boolean quit;
	String lastToast;

	@Test
	public void run() throws Exception {
		Driver.resetProcess();
		app.start();
		show();
		final Handler main = new Handler(Looper.getMainLooper());
		Thread reader = new Thread(() -> {
			// Latches of posted commands not yet finished; one held in a modal dialog stays here
			// across later lines until a command answers it.
			List<CountDownLatch> pending = new ArrayList<CountDownLatch>();
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
				for (String line; !quit && (line = in.readLine()) != null; ) {
					final String command = line.trim();
					if (command.isEmpty())
						continue;
					// Kept to tell a dialog this command opens from one that was already open.
					final Dialog before = Driver.openDialog();
					final CountDownLatch done = new CountDownLatch(1);
					pending.add(done);
					main.post(() -> {
						System.out.println("> " + command);
						try {
							execute(command);
						} catch (Exception e) {
							System.out.println("error: " + e);
						}
						// An answer is shown by the command whose dialog it closed.
						if (!quit && !command.startsWith("dialog") && !command.startsWith("date"))
							show();
						done.countDown();
					});
					// Waits for every command still running, except one that waits in a modal
					// dialog for a later command to answer it.
					while (true) {
						Thread.sleep(50);
						pending.removeIf(l -> l.getCount() == 0);
						Dialog now = Driver.openDialog();
						// A new dialog means its command is blocked before reaching its own show,
						// so the screen with the dialog is printed now.
						if (now != null && now != before)
							main.post(Launch.this::show);
						// Stops waiting when nothing is pending, or when a dialog is open and
						// either it is new or this command already finished. Example: click opens
						// dialog D with before null, so the loop breaks with click still pending.
						// Then dialog positive sees before as D, both latches drop, pending
						// empties and the loop breaks again.
						if (pending.isEmpty() || now != null && (now != before || done.getCount() == 0))
							break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			quit = true;
		});
		// Daemon, so a reader still blocked in readLine does not keep the JVM alive after run
		// returns.
		reader.setDaemon(true);
		reader.start();
		while (!quit) {
			// Drains what the reader posted; this test thread is Robolectric's main thread.
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
	}

	void execute(String command) throws Exception {
		// A limit of three keeps the text of type whole: type etxt_car My Car gives the id
		// etxt_car and the text My Car. A missing word throws, and the posted task prints it as an
		// error.
		String[] w = command.split("\\s+", 3);
		switch (w[0]) {
			case "tree": break;
			case "click": app.click(w[1]); break;
			case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
			case "pick": app.pick(w[1], Integer.parseInt(w[2])); break;
			case "menu": app.menu(command.substring(5).trim()); break;
			case "dialog": answer(w[1]); break;
			case "date": {
				String[] d = command.substring(5).trim().split("\\s+");
				Driver.answerDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
				app.settle();
				break;
			}
			case "shot": shot(w[1]); break;
			case "quit": quit = true; break;
			default: help();
		}
	}

	void answer(String which) {
		switch (which) {
			case "positive": Driver.answer(AlertDialog.BUTTON_POSITIVE); break;
			case "negative": Driver.answer(AlertDialog.BUTTON_NEGATIVE); break;
			case "neutral": Driver.answer(AlertDialog.BUTTON_NEUTRAL); break;
			default: Driver.answerItem(Integer.parseInt(which));
		}
		app.settle();
	}

	static void help() {
		System.out.println("commands: tree | click ID | type ID TEXT | pick ID N | menu TITLE"
				+ " | dialog positive|negative|neutral|N | date YEAR MONTH DAY | shot FILE.png | quit");
	}

	void shot(String file) throws Exception {
		View decor = app.activity().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		decor.draw(c);
		Dialog d = Driver.openDialog();
		if (d != null) {
			View dv = d.getWindow().getDecorView();
			c.save();
			// Centres the dialog's window on the image: a 1080 wide screen and a 900 wide dialog
			// give a left offset of 90.
			c.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
			dv.draw(c);
			c.restore();
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	/** Prints the screen: its views with ids and texts, the newest toast and an open dialog. */
	void show() {
		System.out.println("screen: " + app.activity().getClass().getSimpleName()
				+ (app.activity().isFinishing() ? " (closed)" : ""));
		print(app.activity().getWindow().getDecorView());
		String toast = ShadowToast.getTextOfLatestToast();
		if (toast != null && !toast.equals(lastToast))
			System.out.println("toast: " + toast);
		lastToast = toast;
		Dialog d = Driver.openDialog();
		if (d != null) {
			System.out.println("dialog:");
			print(d.getWindow().getDecorView());
		}
	}

	void print(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		// && binds before ||. A view is listed when its id has top byte 0x7f, the app's own
		// resource package, or when it is a TextView or an AdapterView. Other views only pass the
		// walk on to their children.
		if (v.getId() > 0 && (v.getId() >>> 24) == 0x7f || v instanceof TextView || v instanceof AdapterView) {
			String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
			StringBuilder s = new StringBuilder("  " + id + " " + v.getClass().getSimpleName());
			if (v.getContentDescription() != null)
				s.append(" (").append(v.getContentDescription()).append(')');
			if (v instanceof TextView && ((TextView) v).getText().length() > 0)
				s.append(" \"").append(((TextView) v).getText()).append('"');
			if (v instanceof CompoundButton && ((CompoundButton) v).isChecked())
				s.append(" [checked]");
			if (v instanceof AdapterView) {
				AdapterView<?> a = (AdapterView<?>) v;
				for (int i = 0; i < a.getCount(); i++)
					s.append("\n    ").append(i).append(": ").append(a.getItemAtPosition(i))
							.append(!(a instanceof ListView) && a.getSelectedItemPosition() == i ? " [selected]" : "");
				System.out.println(s);
				return;
			}
			System.out.println(s);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
