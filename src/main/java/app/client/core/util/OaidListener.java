/*
 * Forwards the OAID reported by the Umeng SDK to SplashState.handleOaid, which acts only on the
 * first report or timeout.
 */
package app.client.core.util;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class OaidListener implements OnGetOaidListener {

    public final SplashState state;

    public OaidListener(SplashState state) {
        this.state = state;
    }

    @Override
    public void onGetOaid(String oaid) {
        state.handleOaid(oaid);
    }
}
