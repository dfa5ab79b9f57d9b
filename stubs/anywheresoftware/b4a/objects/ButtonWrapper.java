// Stand-in for the Basic4Android runtime (B4A): wraps an android.widget.Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
