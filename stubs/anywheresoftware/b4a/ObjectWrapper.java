// Stand-in for the Basic4Android runtime (B4A): holds the Android object a B4A type wraps.
package anywheresoftware.b4a;

public class ObjectWrapper<T> {
	private T object;

	public ObjectWrapper() {
	}

	public ObjectWrapper(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
