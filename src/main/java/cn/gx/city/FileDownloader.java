package cn.gx.city;

import android.os.Environment;
import android.util.Log;

import com.android.baselibrary.manager.ServerConfig;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file in the background into the app's downloads folder, named by its title.
 */
public class FileDownloader {

    private static final FileDownloader INSTANCE = new FileDownloader();

    private final String tag = getClass().getSimpleName();

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, String title) {
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        new Thread(() -> {
            Request request = new Request.Builder().url(ServerConfig.rewrite(url)).build();
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Log.w(tag, "download failed: " + response.code() + " " + url);
                    return;
                }
                dir.mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, title))) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                Log.w(tag, "download failed: " + url, e);
            }
        }).start();
    }
}
