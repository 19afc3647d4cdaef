package wechat;

import android.content.Context;

import java.util.UUID;

/** Stand-in for WeChat sign-in, which is not rebuilt: the user agrees, and a fresh code comes back for the server to bind. */
public class WeChatLogin {

    public static String authorize(Context context) {
        return UUID.randomUUID().toString();
    }
}
