// Stand-in for the Basic4Android runtime (B4A): what a screen offers the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
