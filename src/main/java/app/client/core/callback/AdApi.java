/*
 * Declares the server endpoints as a Retrofit interface: every call is a GET with query parameters
 * and returns an RxJava Observable of a BaseBean wrapping the typed payload. AppUtils.api() builds
 * the implementation against the configured base URL, and AppUtils.subscribe runs the calls.
 */
package app.client.core.callback;

import com.norvafen.lamp.bean.AnswerData;
import com.norvafen.lamp.bean.AppConfig;
import com.norvafen.lamp.bean.BaseBean;
import com.norvafen.lamp.bean.RewardData;
import com.norvafen.lamp.bean.UserInfo;
import com.norvafen.lamp.bean.WXBind;
import com.norvafen.lamp.bean.WithdrawIndex;
import com.norvafen.lamp.bean.WithdrawNote;

import org.json.JSONObject;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApi {

    @GET("config")
    Observable<BaseBean<AppConfig>> getConfig();
    @GET("user/info")
    Observable<BaseBean<UserInfo>> getUserInfo();
    /**
     * The version goes out as the query parameter v; AnswerView passes "v2".
     */
    @GET("answer/index")
    Observable<BaseBean<AnswerData>> getAnswerData(@Query("v") String version);
    @GET("answer/submit")
    Observable<BaseBean<RewardData>> submitAnswer(@Query("checkpoint_id") String checkpointId, @Query("answer_id") String answerId);
    @GET("withdraw/index")
    Observable<BaseBean<WithdrawIndex>> getWithdrawIndex();
    @GET("wx/bind")
    Observable<BaseBean<WXBind>> bindWx(@Query("code") String code);
    /**
     * The amount is sent as a query string; this call and feedback type their payload as
     * JSONObject.
     */
    @GET("withdraw/apply")
    Observable<BaseBean<JSONObject>> withdraw(@Query("amount") String amount);
    @GET("withdraw/notes")
    Observable<BaseBean<List<WithdrawNote>>> getWithdrawNotes();
    @GET("feedback")
    Observable<BaseBean<JSONObject>> feedback(@Query("content") String content);
}
