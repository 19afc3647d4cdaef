/*
 * Tests the cash side of MainActivity against the StandInServer: cashPage starts the app and waits
 * for the withdraw page, tap clicks a view and waits for a text, and the tests cover paging,
 * WeChat binding, withdrawals, records and feedback.
 */
package com.norvafen.lamp;

import static org.junit.Assert.*;

import app.api.callback.*;
import app.client.core.manager.*;

import com.broadcast.lamp.please.*;
import com.norvafen.lamp.ui.activity.*;

import org.junit.*;
import org.robolectric.shadows.*;

import java.util.*;

public class CashTest extends Host {

	static MainActivity cashPage() throws Exception {
		MainActivity main = startApp();
		// 0.30 yuan is the server's money(3000): 3000 coins at 10000 coins per yuan.
		waitFor(() -> text(main).contains("满3000金币可提现0.30元"));
		return main;
	}

	static void tap(MainActivity main, int id, String shows) throws Exception {
		main.findViewById(id).performClick();
		waitFor(() -> text(main).contains(shows));
	}

	@Test
	public void cashPageShowsTheIndexAndOpensFromTheAnswerPage() throws Exception {
		MainActivity main = cashPage();
		assertTrue(text(main).contains("我的金币：10000"));
		// Both the withdraw index and the first float box switch the pager to page 1.
		main.findViewById(R.id.index_withdraw).performClick();
		assertEquals(1, main.viewPager.getCurrentItem());
		main.viewPager.setCurrentItem(0);
		main.findViewById(R.id.box1).performClick();
		assertEquals(1, main.viewPager.getCurrentItem());
	}

	@Test
	public void withdrawalBindsWeChatFirstAndShowsInTheRecords() throws Exception {
		MainActivity main = cashPage();
		// No WeChat is bound yet, so the app binds first and the server keeps openid as wx_ plus
		// the sign-in code.
		tap(main, R.id.btn_withdraw, "提现申请已提交");
		assertTrue(server.openid.startsWith("wx_"));
		// Two applications take 6000 of the 10000 coins and leave two records.
		tap(main, R.id.btn_withdraw, "我的金币：4000");
		main.findViewById(R.id.btn_withdraw_notes).performClick();
		WithdrawNotesActivity notes = (WithdrawNotesActivity) next();
		waitFor(() -> notes.adapter.data.size() == 2);
	}

	@Test
	public void refusedBindAndWithdrawalShowTheServersMessage() throws Exception {
		MainActivity main = cashPage();
		// A preset openid makes the bind answer 已绑定微信, which is shown, while the app toasts
		// 微信绑定失败.
		server.openid = "wx_other";
		tap(main, R.id.btn_withdraw, "已绑定微信");
		assertEquals("微信绑定失败", ShadowToast.getTextOfLatestToast());
		// Marking the user bound skips binding, and 100 coins are too few for the withdrawal.
		UserManager.getInstance().wxBound = true;
		server.coin = 100;
		tap(main, R.id.btn_withdraw, "金币不足，无法提现");
	}

	@Test
	public void recordsShowTheEmptyTextThenTheFailedRequest() throws Exception {
		cashPage().findViewById(R.id.btn_withdraw_notes).performClick();
		WithdrawNotesActivity notes = (WithdrawNotesActivity) next();
		waitFor(() -> text(notes).contains("暂无提现记录"));
		// With the server stopped the reload fails, and the page shows the connection error, which
		// names 127.0.0.1.
		server.http.stop(0);
		DataLoader.load(notes, true, notes);
		waitFor(() -> text(notes).contains("127.0.0.1"));
	}

	@Test
	public void feedbackIsSentAndClosesButEmptyTextIsRefused() throws Exception {
		cashPage().findViewById(R.id.btn_feedback).performClick();
		FeedbackActivity feedback = (FeedbackActivity) next();
		feedback.findViewById(R.id.feedback_send).performClick();
		waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(feedback.isFinishing());
		feedback.contentEdit.setText("题目太少");
		feedback.findViewById(R.id.feedback_send).performClick();
		waitFor(feedback::isFinishing);
		assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("题目太少"), server.feedback);
	}
}
