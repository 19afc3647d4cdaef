/*
 * Base for the Robolectric tests: each test gets a fresh StandInServer on a fixed port, stopped
 * afterwards, and static helpers run the main looper, wait for conditions, start requested
 * activities and read visible text.
 */
package com.norvafen.lamp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import app.common.*;

import com.norvafen.lamp.ui.activity.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.concurrent.*;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public abstract class Host {

	public StandInServer server;

	@Before
	public void startServer() throws Exception {
		// A new server per test resets all its fields; the fixed port is why stopServer must run
		// before the next test binds it.
		server = new StandInServer(StandInServer.PORT);
	}

	@After
	public void stopServer() {
		server.http.stop(0);
	}

	public static void waitFor(Callable<Boolean> done) throws Exception {
		// Up to 1500 checks 10 ms apart, about 15 s, idling the main looper between them so posted
		// work can change what is awaited.
		for (int i = 0; !done.call(); i++, Thread.sleep(10)) {
			assertTrue("timed out", i < 1500);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public static Activity next() throws Exception {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Builds and sets up the activity the app last asked to start, or gives null when none is
		// waiting; each intent is taken once.
		return intent == null ? null : Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	public static void click(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static MainActivity startApp() throws Exception {
		Robolectric.buildActivity(SplashActivity.class).setup();
		// The consent dialog shows only while no privacy value is stored, so only then is it
		// accepted.
		if (AppUtils.getString("privacy") == null) {
			click(AlertDialog.BUTTON_POSITIVE);
		}
		Activity[] main = new Activity[1];
		waitFor(() -> (main[0] = next()) != null);
		return (MainActivity) main[0];
	}

	public static String text(View view) {
		// Depth-first, in child order: each shown TextView adds its text and a newline.
		String out = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "\n" : "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			out += text(((ViewGroup) view).getChildAt(i));
		}
		return out;
	}

	public static String text(Activity activity) {
		return text(activity.getWindow().getDecorView());
	}
}
