/*
 * Walks the app by the taps named in the taps property: each round clicks the first touchable on
 * the showing dialog or top screen whose text or resource entry name matches, runs the main looper
 * about 1.5 s while a stack tracks started and finished activities, then prints the top screen,
 * any dialog and the latest toast.
 */
package com.norvafen.lamp;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.norvafen.lamp.ui.activity.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

// the README's start: taps what -Dtaps names, prints each screen
public class AppHost extends Host {

	@Test
	public void run() throws Exception {
		ArrayDeque<Activity> screens = new ArrayDeque<>();
		screens.push(Robolectric.buildActivity(SplashActivity.class).setup().get());
		// The leading comma adds an empty first entry, so one round more runs than taps named.
		for (String tap : ("," + System.getProperty("taps", "同意")).split(",")) {
			Dialog dialog = ShadowDialog.getLatestDialog();
			View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : screens.peek().getWindow()).getDecorView();
			for (View view : root.getTouchables()) {
				if (tap.equals(view instanceof TextView ? ((TextView) view).getText().toString() : "")
						|| view.getId() > 0 && tap.equals(view.getResources().getResourceEntryName(view.getId()))) {
					view.performClick();
					break;
				}
			}
			for (int i = 0; i < 150; i++, Thread.sleep(10)) {
				shadowOf(Looper.getMainLooper()).idle();
				for (Activity started; (started = next()) != null; screens.push(started)) {
				}
				while (screens.peek().isFinishing() && screens.size() > 1) {
					screens.pop();
				}
			}
			dialog = ShadowDialog.getLatestDialog();
			System.out.println("== " + tap + " -> " + screens.peek().getClass().getSimpleName() + "\n" + text(screens.peek())
					+ (dialog != null && dialog.isShowing() ? "[dialog]\n" + text(dialog.getWindow().getDecorView()) : "")
					+ "[toast] " + ShadowToast.getTextOfLatestToast());
		}
	}
}
