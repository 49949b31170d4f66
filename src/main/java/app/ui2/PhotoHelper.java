/*
 * Lets one activity pick a single image, either taken with the camera or chosen from the gallery
 * through PictureSelector, and reports a Uri and a file path to a PhotoCallback. The selector gets
 * a compress engine that uses Luban on both paths, and a crop engine on the camera path only. The
 * constructor prepares a folder under the app's external files directory. Before each pick, launch
 * calls prepareFiles, which creates the timestamped crop and compress files and the Uris that the
 * crop engine and the camera result use. release drops the activity and callback once the helper
 * is no longer needed.
 */
package app.ui2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import app.callback.ListResultCallback;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class PhotoHelper {

    private static final String LOG_TAG = "==>LuckPhotoUtil";

    public ComponentActivity activity;
    /**
     * Shared by the constructor and getStoragePath; changing it after construction moves the
     * camera output folder but not storageDir.
     */
    public String folderName = "time_Calculator";
    private File storageDir; // 统一存储目录
    private Uri cropUri;//裁剪图片的路径
    private Uri compressUri;//压缩图片路径
    File compressFile;
    File cropFile;
    private String compressName = "";
    private String cropName = "";
    public PhotoCallback callback;
    public boolean cropEnabled = false;
    public boolean compressEnabled = true;
    /**
     * Built as the package name plus ".fileProvider". FileProvider.getUriForFile throws unless
     * this matches a provider the app declares, and prepareFiles then logs the error and leaves
     * the Uris unset.
     */
    public String authority = "";
    public boolean pending = false;

    public PhotoHelper(ComponentActivity activity) {
        this.activity = activity;
        try {
            authority = activity.getPackageName() + ".fileProvider";
            Logger.debug(LOG_TAG, "authority: " + authority);
            // 在getExternalFilesDir下创建存储文件夹
            storageDir = new File(activity.getExternalFilesDir(null), folderName);
            if (!storageDir.exists()) {//判定文件夹不存在则创建新的文件夹
                Logger.error("==>dir.exists", folderName + "文件夹不存在");
                // A failed mkdirs is only logged; file creation in prepareFiles then fails and is
                // logged as well.
                if (!storageDir.mkdirs()) {//创建目录
                    Logger.error("==>mkdirs", folderName + "文件夹创建失败");
                } else
                    Logger.debug("==>mkdirs", folderName + "文件夹创建成功: " + storageDir.getPath());
            }
            Logger.debug("==>mkdirs", "pipe文件夹地址: " + storageDir.getPath());
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Receives the picked image. openGallery and openCamera call it only when a callback is set
     * and the result list is non-empty.
     */
    public interface PhotoCallback {
        void onImageResult(Uri uri, String path);
    }

    private void prepareFiles() {
        try {
            // Both names share one millisecond timestamp, so for a time of 1234 the files are
            // 1234Crop.jpeg and 1234Compress.jpeg. Two launches in the same millisecond reuse the
            // same files, because the exists checks skip creation.
            String timeStr = String.valueOf(DateUtils.getCurrentTimeMillis());
            compressName = timeStr + "Compress";
            cropName = timeStr + "Crop";

            // 使用External Files目录，直接传递文件对象
            compressFile = new File(storageDir, compressName + ".jpeg");
            cropFile = new File(storageDir, cropName + ".jpeg");
            if (!cropFile.exists()) {
                Logger.debug("==>mkdirs", "裁剪文件不存在，创建裁剪文件");
                cropFile.createNewFile();
            }
            if (!compressFile.exists()) {
                Logger.debug("==>mkdirs", "压缩文件不存在，压缩裁剪文件");
                compressFile.createNewFile();
            }
            cropUri = FileProvider.getUriForFile(activity, authority, cropFile);
            compressUri = FileProvider.getUriForFile(activity, authority, compressFile);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * A type of 0 opens the camera and any other value opens the gallery; fresh files are prepared
     * before either, so each pick gets its own names.
     */
    public void launch(int type) {
        try {
            prepareFiles();

            if (type == 0) {
                openCamera();
            } else {
                openGallery();
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    /**
     * Get storage path, falling back to the internal files directory
     */
    public String getStoragePath() {
        // Returns the path of the external files folder when storage is mounted and that folder
        // exists. Otherwise it returns the same folder name under internal files, for example
        // <internal files>/time_Calculator. The directory itself is not created here.
        String state = Environment.getExternalStorageState();
        //设置文件在设备中的存在路径
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File filesDir = activity.getExternalFilesDir(null);
            if (filesDir != null) {
                return filesDir.getAbsolutePath() + File.separator + folderName;
            }
        }
        return activity.getFilesDir().getAbsolutePath() + File.separator + folderName;
    }

    /**
     * After this call, the launch paths and getStoragePath would use a null activity, so it
     * belongs after the last pick.
     */
    public void release() {
        if (callback != null)
            callback = null;
        activity = null;
    }

    // 压缩器实现
    public class CompressLauncher implements CompressFileEngine {
        /**
         * Compresses the selector's Uris with Luban and reports each result to the listener, keyed
         * by the source Uri string.
         */
        @Override public void onStartCompress(Context context, ArrayList<Uri> uris, OnKeyValueResultCallbackListener listener) {
            try {
                // ignoreBy(500) leaves images below Luban's 500 KB threshold uncompressed.
                Luban.with(context).load(uris).ignoreBy(500).
                        setRenameListener(new OnRenameListener() {
                                              @Override
                                              public String rename(String fileName) {
                                                  // Keeps the source extension, so "a.png" becomes a
                                                  // CMP_ name ending in .png; a name without a dot
                                                  // gets .jpg.
                                                  int index = fileName.lastIndexOf(".");
                                                  String extension = ".jpg";//默认扩展名配置
                                                  if (index != -1) {
                                                      extension = fileName.substring(index);
                                                  }
                                                  return com.luck.picture.lib.utils.DateUtils.getCreateFileName("CMP_") + extension;
                                              }
                                          }
                        )
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始（可选）
                            }

                            @Override
                            public void onSuccess(String uri, File compressFile) {
                                if (listener != null)
                                    listener.onCallback(uri,compressFile.getAbsolutePath());
                            }

                            @Override
                            public void onError(String uri, Throwable throwable) {
                                if (listener != null)//失败返回原来地址
                                    listener.onCallback(uri,null);
                            }
                        }).launch();//开始压缩
            } catch (Exception e) {
                // Errors while building the request are logged, and the listener is never called.
                CommonUtils.logStackTrace(e);
            }
        }
    }

    // 裁剪器实现
    public class CropLauncher implements CropFileEngine {
        /**
         * Used only by openCamera. It passes the helper's cropUri, made in prepareFiles, together
         * with the source Uri and dataSource, so prepareFiles must have run first.
         */
        @Override public void onStartCrop(Fragment fragment, Uri sourceUri, Uri destUri, ArrayList<String> dataSource, int requestCode) {
            try {
                com.yalantis.ucrop.b.a_2 options = new com.yalantis.ucrop.b.a_2();
                options.A(false);
                options.z(true);
                options.I(false);
                com.yalantis.ucrop.b uCrop = com.yalantis.ucrop.b.l(sourceUri, cropUri, dataSource);
                uCrop.v(options);//裁剪设置
                uCrop.u(840, 840);
                uCrop.m(new x4.d_2() {
                            @Override
                            public void a(Context context, String url, ImageView imageView) {
                            }

                            @Override
                            public void b(Context context, Uri url, int maxWidth, int maxHeight, final x4.d_2.a_2<Bitmap> call) {
                                // When the bitmap cannot be loaded, the loader callback gets null.
                                // The decode is sampled down to fit maxWidth and maxHeight.
                                Bitmap bitmap = getBitmapFromUri(url, context, maxWidth, maxHeight);
                                call.a(bitmap);
                            }
                        });
                // requireActivity throws if the fragment is detached; that error is caught below
                // and logged.
                uCrop.q(fragment.requireActivity(), fragment, requestCode);

            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }
    private void openGallery() {
        try {
            //设置如何加载图片
            GlideImageLoader imageEngine = GlideImageLoader.getInstance();
            PictureSelectorStyle selectConfig = new PictureSelectorStyle();
            SelectMainStyle pickerOptions = new SelectMainStyle();
            pickerOptions.setSelectText("上传");
            selectConfig.setSelectMainStyle(pickerOptions);

            //选择图片
            PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(selectConfig)
                    .isDisplayCamera(true)
                    .setImageEngine(imageEngine) // 引擎
                    .setCompressEngine(new CompressLauncher()) // 压缩器
                    .setMaxSelectNum(1)
                    .forResult(new ListResultCallback<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            //处理结果
                            if (!CommonUtils.isEmptyList(result)) {
                                // setMaxSelectNum(1) limits the result to one item, so only index
                                // 0 is read; an empty list does nothing.
                                LocalMedia dataItem = result.get(0);
                                String path = dataItem.getCompressPath();
                                // The compressed path is preferred; the picked path is the fallback when it is empty.
                                if (CommonUtils.isEmptyString(path)) {
                                    path = dataItem.getPath();
                                }
                                Logger.error(LOG_TAG, "path: " + path);
                                Uri uri = Uri.parse(path);
                                Logger.error(LOG_TAG, "uri: " + uri.toString());
                                // The reported path may be null when a content Uri has no DATA
                                // column or no row.
                                if (callback != null)
                                    callback.onImageResult(uri, getPathFromUri(uri, activity));//返回原图片地址
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public void setCropEnabled(boolean enable) {
        cropEnabled = enable;
    }

    public void setCallback(PhotoCallback callback) {
        this.callback = callback;
    }

    private void openCamera() {
        try {
            // The camera writes into the getStoragePath folder, which is the same place as
            // storageDir when external storage is available.
            String pipeStoragePath = getStoragePath();
            //打开相机
            PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .setOutputCameraDir(pipeStoragePath)//指定路径存储
                    .setCropEngine(new PhotoHelper.CropLauncher()) // 裁剪器
                    .setCompressEngine(new PhotoHelper.CompressLauncher()) // 压缩器
                    .forResult(new ListResultCallback<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            //处理结果
                            if (!CommonUtils.isEmptyList(result)) {
                                LocalMedia dataItem = result.get(0);
                                String path = dataItem.getCompressPath();
                                if (CommonUtils.isEmptyString(path)) {
                                    path = dataItem.getPath();
                                }
                                Logger.error("==>LuckPhotoUtil", "path: " + path);
                                Uri uri = Uri.parse(path);
                                Logger.error("==>LuckPhotoUtil", "uri: " + uri.toString());
                                // The path argument is the cropFile from prepareFiles, while the
                                // Uri comes from this result's compress path or picked path.
                                if (callback != null)
                                    callback.onImageResult(uri, cropFile.getPath());
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }



    /**
     * Decodes the full-size image through MediaStore; a null Uri or any failure yields null, and
     * the failure is logged.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        Bitmap bitmap = null;
        try {
            if (uri != null) {
                Logger.debug("==>getBitmapFromUri", "uri:" + uri.getPath());
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return bitmap;
    }

    /**
     * Decodes a downsampled bitmap in two passes: the first reads only the bounds, and the second
     * decodes with a power-of-two sample size.
     */
    private static Bitmap getBitmapFromUri(Uri uri, Context context, int maxWidth, int maxHeight) {
        Bitmap bitmap = null;
        try {
            if (uri != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sampleSize = 1;
                // Doubles the sample size until both scaled sides fit: a 4000 by 3000 image with
                // an 840 by 840 limit goes 1, 2, 4, 8, giving 500 by 375. A zero or negative limit
                // keeps size 1. So does a failed bounds pass, which leaves both sizes at -1.
                while (maxWidth > 0 && maxHeight > 0
                        && (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight)) {
                    sampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                // The stream is opened again for the real decode, because the bounds pass consumed
                // the first one.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return bitmap;
    }

    /**
     * Convert URI to file path
     */
    public static String getPathFromUri(Uri uri, Context context) {
        if (uri == null) return null;

        String scheme = uri.getScheme();
        String path = null;

        if (null == scheme || "file".equals(scheme)) {
            // 处理file://类型URI
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            // 处理content://类型URI
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // A null cursor, an empty result or a missing DATA column each leave path null; the
            // cursor is closed once it has been opened.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    public interface ChoiceListener {
        void onFirstChoice();

        void onSecondChoice();
    }
}
