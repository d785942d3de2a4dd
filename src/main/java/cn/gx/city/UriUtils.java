/*
 * Resolves a Uri to a file path: file URIs directly, any other URI through the MediaStore DATA
 * column.
 */
package cn.gx.city;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path of a content or file URI.
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Falls back to uri.getPath() when the query gives no cursor or no rows, or throws a
        // RuntimeException. Try-with-resources closes the cursor in every case.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }
}
