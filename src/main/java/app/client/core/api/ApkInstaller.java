/*
 * Opens the system package installer for a downloaded APK through one shared instance.
 */
package app.client.core.api;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public static final ApkInstaller instance = new ApkInstaller();

    public static ApkInstaller getInstance() {
        return instance;
    }

    public void install(Context context, File packageFile) {
        // The file is exposed through a FileProvider whose authority is the package name plus
        // ".fileprovider", so that provider must be declared and must cover the file's directory.
        // The flags grant the installer read access and let a non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", packageFile),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
