/*
 * Converts an image file into a Base64 string and resolves an image Uri to a file-system path. The
 * two static helpers are independent, though a path from getRealFilePath can be passed to
 * imageToBase64. imageToBase64 returns null for an empty path or when reading fails, and
 * getRealFilePath returns null when no path can be found.
 */
package com.telrivik.utils.img;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @Description 圖片處理
 */
public class ImageUtils {
    /**
     * 根據圖片路徑圖片轉換為base64字串
     *
     * @param imagePath 圖片路徑
     * @return base64字串，路徑為空或讀取失敗時為null
     */
    public static String imageToBase64(String imagePath) {
        // An empty or null path returns null at once, before any stream is opened.
        if (TextUtils.isEmpty(imagePath))
            return null;
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The whole file is read in one call into an array sized from available(), which for a
        // local file stream is the number of bytes left to read.
        try {
            is = new FileInputStream(imagePath);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            //以NO_CLOSE标志进行编码
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            // Any exception, such as a missing file, leaves result null, and that null is
            // returned.
            e.printStackTrace();
        } finally {
            // is stays null when the FileInputStream constructor threw, so close is skipped in
            // that case.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * @param context 上下文
     * @param uri     圖片的Uri路徑
     * @return 文件的真實路徑，無法取得時為null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri without a scheme, such as a bare path, is handled the same way as a file Uri.
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            //文件的話，直接獲取路徑
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            //資料庫查詢形式的路徑
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            // query may return null, and then data stays null; otherwise only the first row's DATA
            // column is read.
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // getColumnIndex returns -1 when the column is absent, which leaves data null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        // Schemes other than file and content, such as http, fall through and return null.
        return data;
    }
}
