/*
 * Singleton relay with one listener slot. post passes the event to the current listener's
 * onSuccess and drops it when no listener is set; a newly assigned listener replaces the old one.
 */
package app.common;

import app.client.core.callback.DataCallback;

// hands an event, such as "change", to the listening screen
public class EventNotifier {

    public static final EventNotifier instance = new EventNotifier();
    public DataCallback listener;

    public static EventNotifier getInstance() {
        return instance;
    }

    public void post(String event) {
        if (listener != null) {
            listener.onSuccess(event);
        }
    }
}
