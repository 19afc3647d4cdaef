/*
 * Downloads the update APK from the config's apk_url into the cache as update.apk on a background
 * thread. Percent progress goes to the bar, and the finished file or an error text goes to
 * UpdateDownloadListener, all on the UI thread. AppConfigHolder's config must be set before this
 * screen opens.
 */
package com.norvafen.lamp.ui.activity;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.client.core.callback.UpdateCallback;
import app.client.core.util.AppConfigHolder;
import app.ui.listener.UpdateDownloadListener;

import com.broadcast.lamp.please.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URL;

public class UpdateActivity extends BaseActivity {

	public static String failedText = "下载失败";
	public static String installText = "下载完成，正在安装";
	public ProgressBar progressBar;
	public TextView statusText;
	public boolean downloading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update);
		initWindow();
		progressBar = findViewById(R.id.update_progress);
		statusText = findViewById(R.id.update_status);
		download(AppConfigHolder.getInstance().config.getApk_url(), new UpdateDownloadListener(this));
	}

	public void download(String url, UpdateCallback callback) {
		downloading = true;
		// The fixed name means each download overwrites the previous file.
		File file = new File(getCacheDir(), "update.apk");
		new Thread(() -> {
			try {
				URLConnection connection = new URL(url).openConnection();
				// total is the server's content length; done counts the bytes written so far.
				long total = connection.getContentLengthLong(), done = 0;
				// Try-with-resources closes both streams before onDownloaded runs, so the file is
				// complete when installation starts.
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					// read returns -1 at the end of the stream, which ends the loop.
					for (int n; (n = in.read(buffer)) > 0; ) {
						out.write(buffer, 0, n);
						// Percent written so far: 4096 bytes of an 8192 total gives 50. The value
						// is held in a fresh local so that each posted lambda sees its own step's
						// number.
						int progress = (int) ((done += n) * 100 / total);
						runOnUiThread(() -> progressBar.setProgress(progress));
					}
				}
				runOnUiThread(() -> callback.onDownloaded(file));
			} catch (Exception e) {
				// Any failure, from a malformed URL to an I/O error, reaches the callback as the
				// exception's string.
				runOnUiThread(() -> callback.onError(e.toString()));
			}
		}).start();
	}
}
