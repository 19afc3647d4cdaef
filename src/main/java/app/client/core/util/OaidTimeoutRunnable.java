/*
 * Used as a timeout: if it runs before the OAID arrives, SplashState continues with a null OAID.
 */
package app.client.core.util;

public class OaidTimeoutRunnable implements Runnable {

    public final SplashState state;

    public OaidTimeoutRunnable(SplashState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.handleOaid(null);
    }
}
