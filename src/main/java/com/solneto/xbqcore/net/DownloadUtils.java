/*
 * Downloads a URL with a plain OkHttpClient, either into a caller-supplied stream or into a file.
 * Both methods block the calling thread and copy the body in 1 KB chunks. They report the result
 * as an ApiResponse: code 1 for a non-2xx reply with the HTTP reason, and code 2 for I/O errors
 * or, in the file variant, a failed final rename.
 */
package com.solneto.xbqcore.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils
{
    /**
     * One client shared by both methods. It is built with OkHttp defaults, without the interceptor
     * or timeouts that HttpUtils sets up.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient();

    //把下载的文件写入输出流中
    public static ApiResponse downloadFile(String url, OutputStream out)
    {
        Request.Builder rBuilder = new Request.Builder();
        rBuilder.url(url);
        Request request = rBuilder.build();

        try
        {
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful())
            {
                InputStream in = response.body().byteStream();// 得到文件的流
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = in.read(buffer))!=-1)
                {
                    out.write(buffer,0,len);
                }
                in.close();

                return new ApiResponse<byte[]>().ok();
            }
            else
            {
                return new ApiResponse<byte[]>().fail(1,response.message());
            }
        } catch (IOException e)
        {
            e.printStackTrace();

            //其他异常
            return new ApiResponse<byte[]>().fail(2,e.getMessage());
        }
    }

    //直接把文件下载到某个位置
    public static ApiResponse downloadFile(String url, String dstFile) {

        Request.Builder rBuilder = new Request.Builder();
        rBuilder.url(url);
        Request request = rBuilder.build();

        try
        {
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                InputStream in = response.body().byteStream();// 得到文件的流
                // The body goes to a sibling file with a .tmp suffix, for example
                // /sdcard/a.apk.tmp for /sdcard/a.apk. It is renamed onto the destination only
                // after the whole body was written, so the destination is only replaced once the
                // copy has finished.
                File tmpFile = new File(dstFile+".tmp");
                // Creates any missing parent folders of the destination before the temp file is
                // opened.
                tmpFile.getParentFile().mkdirs();
                File dstFileObj = new File(dstFile);

                FileOutputStream fos = new FileOutputStream(tmpFile);//先写入临时文件
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = in.read(buffer))!=-1)
                {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                fos.close();
                in.close();

                // File.renameTo reports failure by returning false instead of throwing, so the
                // result is checked here and turned into code 2.
                if (!tmpFile.renameTo(dstFileObj)) {
                    return new ApiResponse<byte[]>().fail(2, "下载失败");
                }

                return new ApiResponse<byte[]>().ok();
            }
            else
            {
                return new ApiResponse<byte[]>().fail(1,response.message());
            }
        } catch (IOException e)
        {
            e.printStackTrace();

            //其他异常
            return new ApiResponse<byte[]>().fail(2,e.getMessage());
        }
    }
}
