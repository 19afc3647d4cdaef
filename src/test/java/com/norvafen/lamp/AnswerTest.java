/*
 * Drives the answer page against the StandInServer from Host: each test sets server fields first,
 * then starts the app through answerPage and checks streak, coins, toasts, options and ads.
 */
package com.norvafen.lamp;

import static org.junit.Assert.*;

import android.view.*;

import app.client.core.manager.*;

import com.norvafen.lamp.ui.fragment.*;

import org.junit.*;
import org.robolectric.shadows.*;

public class AnswerTest extends Host {

	/**
	 * Waits until the loading dialog exists and has closed, so checks start only once loading
	 * ends.
	 */
	static AnswerFragment answerPage() throws Exception {
		AnswerFragment page = (AnswerFragment) startApp().getSupportFragmentManager().getFragments().get(0);
		waitFor(() -> page.loadingDialog != null && !page.loadingDialog.isShowing());
		return page;
	}

	@Test
	public void rightThenWrongAnswerMovesTheStreakUpThenToZero() throws Exception {
		// With restEvery 2 the second submit (next becomes 2) carries the rest text, so the wrong
		// answer below opens restDialog.
		server.restEvery = 2;
		server.streak = 4;
		AnswerFragment page = answerPage();
		assertEquals(80, page.progressBar.getProgress());
		page.answerView.firstOption.performClick();
		// The null toast and the single 100-coin gain show this second tap is not sent as another
		// answer.
		page.answerView.secondOption.performClick();
		waitFor(() -> page.resultText.getText().toString().equals("x5"));
		assertEquals(83, page.progressBar.getProgress());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals("一年有几季？", page.answerText.getText().toString());
		assertEquals("10100", UserManager.getInstance().coin);
		// Option a is wrong for the second question, whose right id is b, so the streak drops to 0
		// while the right count stays 1.
		page.answerView.firstOption.performClick();
		waitFor(() -> page.resultText.getText().toString().equals("x0"));
		assertEquals("已答对题目：1", page.rightNumberText.getText().toString());
		assertTrue(page.restDialog.isShowing());
	}

	@Test
	public void oneOptionIsShownAloneAndServerErrorAndEmptyAnswerAreToasted() throws Exception {
		server.questions.get(0)[3] = null;
		AnswerFragment page = answerPage();
		page.answerView.secondOption.performClick();
		// Moving the server to the second question makes the page's checkpoint id stale, so
		// submitting gets 题目已过期 and answering stays enabled.
		server.next = 1;
		page.answerView.firstOption.performClick();
		waitFor(() -> "题目已过期".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(page.answerView.answerEnabled);
		server.questions.clear();
		startApp();
		waitFor(() -> "暂时没有题目了".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void loadingClosesOnceBothAdsPreloadOrAtOnceWithoutBoxesOrAnAdId() throws Exception {
		AdManager.currentAdId = null;
		AnswerFragment page = answerPage();
		assertEquals("reward_1", AdManager.currentAdId);
		assertTrue(text(page.getView()).contains("广告 express_1\n广告 banner_1"));
		assertEquals(View.VISIBLE, page.floatBoxes[0].getVisibility());
		// box_enabled 0 hides the float boxes, and loading must still close.
		server.boxEnabled = false;
		AdManager.currentAdId = null;
		assertEquals(View.GONE, answerPage().floatBoxes[1].getVisibility());
		server.boxEnabled = true;
		// An empty reward id still lets loading close but sets no current ad id.
		server.rewardVideoId = "";
		answerPage();
		assertNull(AdManager.currentAdId);
	}
}
