// Stand-in for the Basic4Android runtime (B4A): a view with its place in an absolute layout,
// visibility, colour and the click event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends ObjectWrapper<T> {
	public static int lastId;

	/** Wires the view's events to the subs named eventName_xxx that exist. */
	public void innerInitialize(final BA ba, final String eventName) {
		// This stub wires only Click. B4A's views also raise LongClick when that sub exists.
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	private AbsoluteLayout.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof AbsoluteLayout.LayoutParams)
			return (AbsoluteLayout.LayoutParams) p;
		AbsoluteLayout.LayoutParams a = p == null ? new AbsoluteLayout.LayoutParams(0, 0, 0, 0)
				: new AbsoluteLayout.LayoutParams(p.width, p.height, 0, 0);
		getObject().setLayoutParams(a);
		return a;
	}

	private void changed(AbsoluteLayout.LayoutParams p) {
		getObject().setLayoutParams(p);
	}

	public int getLeft() {
		return lp().x;
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams p = lp();
		p.x = left;
		changed(p);
	}

	public int getTop() {
		return lp().y;
	}

	public void setTop(int top) {
		AbsoluteLayout.LayoutParams p = lp();
		p.y = top;
		changed(p);
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		AbsoluteLayout.LayoutParams p = lp();
		p.width = width;
		changed(p);
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		AbsoluteLayout.LayoutParams p = lp();
		p.height = height;
		changed(p);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
