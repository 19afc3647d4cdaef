package f.a.a;

import app.client.core.callback.DataCallback;

// hands an event, such as a "change" of the answer data, to the screen listening
public class c_2 {

    public static final c_2 a = new c_2();
    public DataCallback listener;

    public static c_2 b() {
        return a;
    }

    public void f(String event) {
        if (listener != null) {
            listener.onSuccess(event);
        }
    }
}
