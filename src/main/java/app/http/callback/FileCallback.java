/*
 * Streams a response body into a file and reports progress through downloadProgress. Each report
 * is posted to the handler from NetManager rather than run on the reading thread. The directory
 * defaults to the download folder on external storage. When no name is given, it comes from the
 * response through HttpUtils.getFileName. saveFile writes both defaults into the fields. A file of
 * the same name that already exists is deleted before writing.
 */
package app.http.callback;

import android.os.Environment;
import android.text.TextUtils;

import app.log.HttpUtils;
import app.log.LogUtils;
import app.net.NetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallback extends ResponseCallback<File>
{

    public static final String DOWNLOAD_DIR = File.separator + "download" + File.separator;

    public String destDir;
    public String fileName;

    /**
     * 默认下载的目录为sdcard的download文件夹
     */
    public FileCallback()
    {
        this(null);
    }

    public FileCallback(String fileName)
    {
        // A null fileName is kept here and resolved from the response later, in saveFile.
        this(Environment.getExternalStorageDirectory() + DOWNLOAD_DIR, fileName);
    }

    public FileCallback(String destDir, String fileName)
    {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(Response response) throws Exception
    {
        final File file = saveFile(response);
        return file;
    }

    public final File saveFile(Response response) throws IOException
    {
        if (TextUtils.isEmpty(destDir))
        {
            destDir = Environment.getExternalStorageDirectory() + DOWNLOAD_DIR;
        }
        if (TextUtils.isEmpty(fileName))
        {
            fileName = HttpUtils.getFileName(response, response.request().url().toString());
        }
        File dir = new File(destDir);
        if (!dir.exists())
        {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        if (file.exists())
            file.delete();

        InputStream is = null;

        FileOutputStream fos = null;
        byte[] buf = new byte[2048];
        long total = 0;
        try
        {
            is = response.body().byteStream();
            final long contentLength = response.body().contentLength();
            fos = new FileOutputStream(file);
            long lastRefreshUiTime = System.currentTimeMillis();
            long lastWriteBytes = 0;
            while (true)
            {
                int len = is.read(buf);
                if (len == -1)
                    break;
                total += len;
                fos.write(buf, 0, len);
                // Copied into a final local so the posted Runnable reports this chunk's total, not
                // a later one.
                final long finalTotal = total;
                long refreshTime = System.currentTimeMillis() - lastRefreshUiTime;
                // 每200毫秒或下载完成时回调一次进度
                if (refreshTime >= 200 || finalTotal == contentLength)
                {
                    // A report is sent once 200 ms have passed or when the total reaches
                    // contentLength. Speed is the bytes since the last report scaled to bytes per
                    // second: 51200 bytes over 250 ms gives 51200 × 1000 / 250 = 204800. A zero
                    // interval counts as 1 ms to avoid dividing by zero.
                    long networkSpeed = finalTotal - lastWriteBytes;
                    final long finnalNetworkSpeed = networkSpeed * 1000 / (refreshTime == 0 ? 1 : refreshTime);
                    NetManager.getInstance().getHandler().post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            downloadProgress(finalTotal, contentLength, finalTotal * 1.0f / contentLength, finnalNetworkSpeed);
                        }
                    });
                    lastRefreshUiTime = System.currentTimeMillis();
                    lastWriteBytes = finalTotal;
                }
            }
            fos.flush();
        } finally
        {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output be closed.
            try
            {
                if (is != null)
                    is.close();
            } catch (IOException e)
            {
                LogUtils.printError(e);
            }
            try
            {
                if (fos != null)
                    fos.close();
            } catch (IOException e)
            {
                LogUtils.printError(e);
            }
        }
        return file;
    }
}
