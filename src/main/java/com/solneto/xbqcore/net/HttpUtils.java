/*
 * Central HTTP setup and file transfer helpers. A static initializer builds one OkHttpClient and
 * one Retrofit instance, which every service from getService shares. All calls therefore get the
 * same timeouts, CommonInterceptor, Gson conversion and CommonCallAdapterFactory. The upload
 * methods wrap a file as a multipart part named file and send it through CommonApiService. The
 * download methods fetch a raw ResponseBody through the same service, on the calling thread, and
 * stream it into a file with writeResponseBodyToDisk.
 */
package com.solneto.xbqcore.net;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.DownloadFileDto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.FileUtils;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.Logger;
import unnamed.MimeTypes;
import okhttp3.MultipartBody;
import unnamed.PathProvider;
import retrofit2.Retrofit;
import unnamed.UriPaths;

public class HttpUtils
{
    /**
     * Setting the system property xbq.base_url overrides the base URL. It is read only once, when
     * this class is initialized, so it must be set before first use.
     */
    public static final String BASE_URL = System.getProperty("xbq.base_url", "https://api.service.example");
    public static final String API_PREFIX = "/xbq/api/";
    /**
     * 10,000 ms, used for both the connect timeout and the read timeout.
     */
    private static final int DEFAULT_TIMEOUT = 1000 * 10;

    static Retrofit retrofit;
    static OkHttpClient httpClient;


    static {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        okhttpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);

        // Leaves CommonInterceptor as the only application interceptor on the client.
        okhttpBuilder.interceptors().clear();

        okhttpBuilder.addInterceptor(new CommonInterceptor());



        httpClient = okhttpBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        retrofitBuilder.baseUrl(BASE_URL);

        // Gson converts request and response bodies. CommonCallAdapterFactory lets service methods
        // return ApiResponse, DataResponse, or LiveData of either, instead of Call.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(new CommonCallAdapterFactory());

        retrofit = retrofitBuilder.build();
    }

    /**
     * Each call creates a new Retrofit proxy for the interface, all backed by the shared client.
     */
    public static <T> T getService(final Class<T> service) {
        return retrofit.create(service);
    }


    public static DataResponse<Long> uploadFile(Context context, Uri fileUri)
    {
        // The MIME type comes from the URI. The local copy's name comes from the URI's resolved
        // path through FileUtils.getFileName, and its location from PathProvider.getFile for this
        // context.
        String mimeType = MimeTypes.getMimeType(fileUri);
        File file = PathProvider.getFile(context,
                FileUtils.getFileName(FileUtils.getFileName(
                        UriPaths.getPath(context,fileUri))));
        Logger.logDebug("file path: "+file.getAbsolutePath());
        InputStream inputStream = null;

        try
        {
            // The content is copied to a local file first because the upload body below is built
            // from a File, not from the content stream.
            inputStream = context.getContentResolver().openInputStream(fileUri);
            FileUtils.writeToFile(inputStream,file.getAbsolutePath());
        }catch (FileNotFoundException e)
        {
            e.printStackTrace();
            // Only a failed open of the URI is caught here. It is reported as code 100 before
            // anything is sent.
            return DataResponse.fail(100, e.getMessage());
        }finally {
            // The stream is closed whether or not the copy succeeded; a failure to close is only
            // printed.
            if (inputStream!=null)
            {
                try
                {
                    inputStream.close();
                }catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        //创建上传文件的表单部分
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse(mimeType), file));
        // The service call returns a DataResponse directly, through the DataResponse branch of
        // CommonCallAdapterFactory.
        return getService(CommonApiService.class).uploadFile(part);
    }

    public static DataResponse<Long> uploadFile(Context context, File uploadFile)
    {
        String mimeType = MimeTypes.getMimeType(uploadFile.getAbsolutePath());

        // A missing file would leave its unsent request on the shared connection, to be answered
        // in place of the next call.
        if (!uploadFile.isFile())
            return DataResponse.fail(100, "文件不存在");

        // MediaType.parse returns null for a string it cannot parse, and the part body then
        // carries no content type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", uploadFile.getName(), RequestBody.create(MediaType.parse(mimeType), uploadFile));
        return getService(CommonApiService.class).uploadFile(part);
    }

    /**
     * Asks the server for a stored file by its id and writes the body to dstPath. The service
     * returns a plain Call, which CommonCallAdapterFactory leaves to Retrofit's default adapter,
     * so execute() runs it here synchronously.
     */
    public static ApiResponse downloadFile(long fileObjId, String dstPath)
    {
        Call<ResponseBody> call = getService(CommonApiService.class).downloadFile(new DownloadFileDto(fileObjId));

        try
        {
            Response<ResponseBody> response = call.execute();

            // A non-2xx reply and a failed write both give the same 下载失败 message, with no HTTP
            // code. Only an I/O error from the request adds its own message.
            if (response.isSuccessful())
            {
                if (writeResponseBodyToDisk(response.body(),dstPath))
                {
                    return ApiResponse.ok();
                }
                else
                    return ApiResponse.fail("下载失败");
            }
            else
                return ApiResponse.fail("下载失败");
        }catch (IOException e)
        {
            e.printStackTrace();
            return ApiResponse.fail("下载失败，"+e.getMessage());
        }
    }

    public static ApiResponse downloadAnyFile(String internetUrl, String dstPath)
    {
        // Same flow as downloadFile, except the service is handed an arbitrary URL instead of a
        // file id.
        Call<ResponseBody> call = getService(CommonApiService.class).downloadAnyFile(internetUrl);

        try
        {
            Response<ResponseBody> response = call.execute();

            if (response.isSuccessful())
            {
                if (writeResponseBodyToDisk(response.body(),dstPath))
                {
                    return ApiResponse.ok();
                }
                else
                    return ApiResponse.fail("下载失败");
            }
            else
                return ApiResponse.fail("下载失败");
        }catch (IOException e)
        {
            e.printStackTrace();
            return ApiResponse.fail("下载失败，"+e.getMessage());
        }
    }

    /**
     * Streams the body straight to dstPath in 4 KB chunks, with no temporary file in between.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String dstPath) {
        try {
            File dstFile = new File(dstPath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(dstFile);

                while (true) {
                    int read = inputStream.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    // Logs after every chunk. For a 10000-byte body, the second line reads "file
                    // download: 8192 of 10000". The total shows as -1 when the server sent no
                    // length.
                    Log.d("dev", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                // Returning true still runs the finally block. If closing either stream throws,
                // that IOException replaces the return value, and the outer catch gives false.
                return true;
            } catch (IOException e) {
                // A read or write error inside the loop gives false, after the finally block has
                // closed both streams.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
