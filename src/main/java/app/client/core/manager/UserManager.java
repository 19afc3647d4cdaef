/*
 * Process-wide singleton for the user's state. setUserInfo copies the id and coin and treats the
 * bind flag as true only for "1". setAnswerData keeps the latest question data and enables the box
 * only when that data is present and flagged "1". money and limitCoin are not set here and stay
 * null until assigned.
 */
package app.client.core.manager;

import com.norvafen.lamp.bean.AnswerData;
import com.norvafen.lamp.bean.UserInfo;

public class UserManager {

    public static final UserManager instance = new UserManager();
    public String userId, coin, money, limitCoin;
    public boolean showVideoAd, boxEnabled, wxBound;
    public AnswerData answerData;

    public static UserManager getInstance() {
        return instance;
    }

    public void setUserInfo(UserInfo info) {
        userId = info.getUser_id();
        coin = info.getCoin();
        wxBound = "1".equals(info.getBind_wx());
    }

    public void setAnswerData(AnswerData data) {
        answerData = data;
        boxEnabled = data != null && "1".equals(data.getBox_enabled());
    }
}
