/*
 * Tests start-up against the StandInServer: the first screen, the consent and config-error dialogs
 * read through message, and the update flow, where version code 2 opens UpdateActivity to download
 * the apk and hand it to the installer.
 */
package com.norvafen.lamp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;

import com.norvafen.lamp.ui.activity.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import server.StandInServer;

public class StartUpTest extends Host {

	static String message() {
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
	}

	@Test
	public void startsOnTheAnswerPageWithTheUserAndQuestion() throws Exception {
		MainActivity main = startApp();
		waitFor(() -> text(main).contains("太阳从哪边升起？"));
		assertTrue(text(main).contains("ID:10001"));
	}

	@Test
	public void declinedConsentStopsAndAConfigErrorIsAskedAgainWhenDismissed() throws Exception {
		Robolectric.buildActivity(SplashActivity.class).setup();
		// Declining consent leaves a dialog saying the app cannot serve.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("APP暂时无法提供服务！", message());
		// With the server down the config request fails and the error dialog ends with code -1; a
		// new server and a second positive tap retry and reach MainActivity.
		server.http.stop(0);
		Robolectric.buildActivity(SplashActivity.class).setup();
		click(AlertDialog.BUTTON_POSITIVE);
		waitFor(() -> message().endsWith("（-1）"));
		server = new StandInServer(StandInServer.PORT);
		click(AlertDialog.BUTTON_POSITIVE);
		waitFor(() -> next() instanceof MainActivity);
	}

	UpdateActivity update() throws Exception {
		server.versionCode = "2";
		startApp();
		UpdateActivity update = (UpdateActivity) next();
		// downloading turns false when the download ends, whether it succeeded or failed.
		waitFor(() -> !update.downloading);
		return update;
	}

	@Test
	public void newerVersionIsDownloadedAndHandedToTheInstallerOrFailsWithAToast() throws Exception {
		assertEquals(UpdateActivity.installText, update().statusText.getText().toString());
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// A null apk makes the server answer 404, so the download fails and the toast names
		// app.apk.
		server.apk = null;
		assertEquals(UpdateActivity.failedText, update().statusText.getText().toString());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("app.apk"));
	}
}
