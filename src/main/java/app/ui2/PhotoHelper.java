package app.ui2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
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

import j3.q_2;

import java.io.File;
import java.util.ArrayList;

import k3.i_2;

import app.callback.c0_2;
import app.callback.l_2;

/**
 * Runs one camera or gallery pick at a time and hands the result to callback. Crop and compress
 * targets live in folderName under the app's external files directory. They are exposed through a
 * FileProvider whose authority is built from the package name.
 */
public class PhotoHelper {

    private static final String LOG_TAG = "==>LuckPhotoUtil";

    public ComponentActivity activity;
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
    public String authority = "";
    public boolean pending = false;

    public PhotoHelper(ComponentActivity activity) {
        this.activity = activity;
        try {
            // This authority must match the FileProvider entry declared for the app. Otherwise
            // getUriForFile in prepareFiles throws, and the exception is only logged there.
            authority = activity.getPackageName() + ".fileProvider";
            Logger.debug(LOG_TAG, "authority: " + authority);
            // 在getExternalFilesDir下创建存储文件夹
            storageDir = new File(activity.getExternalFilesDir(null), folderName);
            // A failed mkdirs is only logged. The helper is still built, and the later
            // createNewFile calls fail and get logged in prepareFiles instead.
            if (!storageDir.exists()) {//判定文件夹不存在则创建新的文件夹
                Logger.error("==>dir.exists", folderName + "文件夹不存在");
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

    public interface PhotoCallback {
        void onImageResult(Uri uri, String path);
    }

    /**
     * Called before every launch so each pick gets a fresh file pair sharing one millisecond
     * stamp. For example, 1700000000000 gives "1700000000000Crop.jpeg" and
     * "1700000000000Compress.jpeg". A second launch in the same millisecond reuses the existing
     * files. On any failure the URIs keep their values from the previous call.
     */
    private void prepareFiles() {
        try {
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

    public void launch(int type) {
        try {
            // Must run before either picker opens, because CropLauncher writes to cropUri and
            // openCamera reports cropFile.
            prepareFiles();

            // Type 0 opens the camera; every other value opens the gallery.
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
        // When external storage is mounted this gives the same directory the constructor uses. The
        // internal fallback directory is not created here.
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
     * After this, getStoragePath throws on the null activity and launch only logs the failure, so
     * the helper cannot be reused.
     */
    public void release() {
        if (callback != null)
            callback = null;
        activity = null;
    }

    // 压缩器实现
    public class CompressLauncher implements n3.b {
        /**
         * Reports once per URI: the compressed file's absolute path on success. On failure the
         * path is null, so the caller falls back to the source URI.
         */
        @Override public void a(Context context, ArrayList<Uri> uris, l_2 listener) {
            try {
                x7.f_2.o(context).y(uris).p(500).
                        E(new x7.j_2() {
                                              @Override
                                              public String a(String fileName) {
                                                  // Keeps the source extension including the dot, so
                                                  // "a.png" ends in ".png", while a name without a dot
                                                  // gets ".jpg".
                                                  int index = fileName.lastIndexOf(".");
                                                  String extension = ".jpg";//默认扩展名配置
                                                  if (index != -1) {
                                                      extension = fileName.substring(index);
                                                  }
                                                  return a4.d_2.e("CMP_") + extension;
                                              }
                                          }
                        )
                        .C(new x7.i_2() {
                            @Override
                            public void onStart() {
                                // 压缩开始（可选）
                            }

                            @Override
                            public void b(String uri, File compressFile) {
                                if (listener != null)
                                    listener.a(uri,compressFile.getAbsolutePath());
                            }

                            @Override
                            public void a(String uri, Throwable throwable) {
                                if (listener != null)//失败返回原来地址
                                    listener.a(uri,null);
                            }
                        }).r();//开始压缩
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    // 裁剪器实现
    public class CropLauncher implements n3.d_2 {
        /**
         * Output always goes to the outer cropUri from the last prepareFiles, not to destUri.
         */
        @Override public void a(Fragment fragment, Uri sourceUri, Uri destUri, ArrayList<String> dataSource, int requestCode) {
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
                                // When the bitmap cannot be loaded, the loader callback is never
                                // invoked. maxWidth and maxHeight are not applied to the decode.
                                Bitmap bitmap = getBitmapFromUri(url, context);
                                if (bitmap != null)
                                    call.a(bitmap);
                            }
                        });
                // The crop result is delivered to this fragment with the given requestCode.
                uCrop.q(fragment.requireActivity(), fragment, requestCode);

            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }
    /**
     * Gallery picks are compressed but never cropped, since no crop launcher is set. The callback
     * gets the path resolved from the picked item.
     */
    private void openGallery() {
        try {
            //设置如何加载图片
            GlideImageLoader imageEngine = GlideImageLoader.getInstance();
            z3.c selectConfig = new z3.c();
            z3.e_2 pickerOptions = new z3.e_2();
            pickerOptions.Y0("上传");
            selectConfig.h(pickerOptions);

            //选择图片
            q_2.a(activity)
                    .j(i_2.c())
                    .e1(selectConfig)
                    .m(true)
                    .p0(imageEngine) // 引擎
                    .c0(new CompressLauncher()) // 压缩器
                    .v0(1)
                    .e(new c0_2<o3.a_2>() {
                        @Override
                        public void a(ArrayList<o3.a_2> result) {
                            //处理结果
                            if (!CommonUtils.isEmptyList(result)) {
                                // Only the first selected item is reported.
                                o3.a_2 dataItem = result.get(0);
                                String path = dataItem.m();
                                // m() is preferred; D() is the fallback when it is empty.
                                if (CommonUtils.isEmptyString(path)) {
                                    path = dataItem.D();
                                }
                                Logger.error(LOG_TAG, "path: " + path);
                                // A plain path parses to a URI with no scheme, which
                                // getPathFromUri treats as a file path.
                                Uri uri = Uri.parse(path);
                                Logger.error(LOG_TAG, "uri: " + uri.toString());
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

    /**
     * Camera results always report cropFile's path, whatever URI the picker returns. If cropping
     * did not write to it, that file is still the empty one created in prepareFiles.
     */
    private void openCamera() {
        try {
            String pipeStoragePath = getStoragePath();
            //打开相机
            q_2.a(activity)
                    .i(i_2.c())
                    .G(pipeStoragePath)//指定路径存储
                    .x(new PhotoHelper.CropLauncher()) // 裁剪器
                    .v(new PhotoHelper.CompressLauncher()) // 压缩器
                    .d(new c0_2<o3.a_2>() {
                        @Override
                        public void a(ArrayList<o3.a_2> result) {
                            //处理结果
                            if (!CommonUtils.isEmptyList(result)) {
                                o3.a_2 dataItem = result.get(0);
                                String path = dataItem.m();
                                if (CommonUtils.isEmptyString(path)) {
                                    path = dataItem.D();
                                }
                                Logger.error("==>LuckPhotoUtil", "path: " + path);
                                Uri uri = Uri.parse(path);
                                Logger.error("==>LuckPhotoUtil", "uri: " + uri.toString());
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



    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        Bitmap bitmap = null;
        try {
            if (uri != null) {
                Logger.debug("==>getBitmapFromUri", "uri:" + uri.getPath());
                // Decodes the full-size image. A null uri or any load failure yields null.
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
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
        // Returns the path for a null or "file" scheme and the DATA column for "content" URIs.
        // Other schemes, an empty cursor or a missing column yield null.
        if (uri == null) return null;

        String scheme = uri.getScheme();
        String path = null;

        if (null == scheme || "file".equals(scheme)) {
            // 处理file://类型URI
            path = uri.getPath();
        } else if ("content".equals(scheme)) {
            // 处理content://类型URI
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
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
