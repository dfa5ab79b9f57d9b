// Stand-in for the dialogs library of the Basic4Android runtime: a modal date dialog.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	/** Asks for a date; months run from 1 to 12. The date is kept only when POSITIVE is pressed. */
	public static class DateDialog {
		private int year, month = 1, day = 1;
		private boolean showCalendar;

		public void setShowCalendar(boolean show) {
			showCalendar = show;
		}

		public int getYear() {
			return year;
		}

		public void setYear(int year) {
			this.year = year;
		}

		public int getMonth() {
			return month;
		}

		public void setMonth(int month) {
			this.month = month;
		}

		public int getDayOfMonth() {
			return day;
		}

		public void setDayOfMonth(int day) {
			this.day = day;
		}

		public int Show(CharSequence message, CharSequence title, String positive, String cancel, String negative, BA ba, Object icon) {
			// Without the calendar the date is picked on day, month and year spinners.
			DatePicker picker = showCalendar ? new DatePicker(ba.activity)
					: new DatePicker(ba.activity, null, 0, android.R.style.Widget_DatePicker);
			picker.setCalendarViewShown(showCalendar);
			picker.updateDate(year, month - 1, day);
			AlertDialog.Builder b = Msgbox.builder(ba, title, positive, cancel, negative, (Bitmap) icon).setMessage(message).setView(picker);
			int result = Msgbox.show(b.create());
			if (result == android.content.DialogInterface.BUTTON_POSITIVE) {
				year = picker.getYear();
				month = picker.getMonth() + 1;
				day = picker.getDayOfMonth();
			}
			return result;
		}
	}
}
