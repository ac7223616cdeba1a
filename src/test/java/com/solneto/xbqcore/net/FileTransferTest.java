/*
 * Round-trips files through HttpUtils and DownloadUtils against the AppTestCase server and checks
 * how each one reports failures. Local files are written by the file helper and uploaded by File
 * or by Uri. The returned id is used to read the stored bytes and name from the server and to
 * download the file again, so every path must keep the bytes exactly. The failure test covers a
 * missing id or path, a closed port, a server refusal and an absent local file, and then makes an
 * ordinary service call.
 */
package com.solneto.xbqcore.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.net.mingxiang.MingxiangApiService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileTransferTest extends AppTestCase {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void uploadsAndDownloadsKeepTheBytes() throws IOException {
        File note = file("note.txt", "今晚冥想二十分钟");
        DataResponse<Long> up = HttpUtils.uploadFile(context, note);
        assertTrue(up.success());
        assertArrayEquals(Files.readAllBytes(note.toPath()), server.fileBytes(up.getData()));
        assertEquals("note.txt", server.fileName(up.getData()));

        File picked = file("picked.txt", "选中的文件");
        // getData is unboxed to long here, so if the upload returned no data this line throws
        // instead of failing an assertion.
        long id = HttpUtils.uploadFile(context, Uri.fromFile(picked)).getData();
        assertArrayEquals(Files.readAllBytes(picked.toPath()), server.fileBytes(id));
        assertEquals("picked.txt", server.fileName(id));

        File back = new File(context.getFilesDir(), "back.txt");
        assertTrue(HttpUtils.downloadFile(id, back.getPath()).success());
        assertArrayEquals(server.fileBytes(id), Files.readAllBytes(back.toPath()));

        // downloadAnyFile takes a full URL instead of a file id, so it is pointed at a static file
        // on the same server.
        String url = server.baseUrl() + "/files/music/102.wav";
        File music = new File(context.getFilesDir(), "102.wav");
        assertTrue(HttpUtils.downloadAnyFile(url, music.getPath()).success());
        byte[] wav = Files.readAllBytes(music.toPath());
        assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        assertEquals(44 + 8000 * 2, wav.length);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        assertTrue(DownloadUtils.downloadFile(url, stream).success());
        assertArrayEquals(wav, stream.toByteArray());
        // The dl/sub folders have not been created yet, so this download must make the missing
        // parent directories itself.
        File saved = new File(context.getFilesDir(), "dl/sub/102.wav");
        assertTrue(DownloadUtils.downloadFile(url, saved.getPath()).success());
        assertArrayEquals(wav, Files.readAllBytes(saved.toPath()));
        // A successful download to a path must leave no .tmp sibling behind.
        assertFalse(new File(saved.getPath() + ".tmp").exists());
    }

    @Test
    public void missingFilesGiveFailures() throws IOException {
        // All the failing downloads share this destination, and none of them may leave a file
        // there.
        String dst = new File(context.getFilesDir(), "none.bin").getPath();
        ApiResponse r = HttpUtils.downloadFile(999_999, dst);
        assertEquals("下载失败", r.getMessage());
        assertEquals("下载失败", HttpUtils.downloadAnyFile(server.baseUrl() + "/files/none.wav", dst).getMessage());
        // Where HttpUtils gives a fixed message, DownloadUtils reports a server's not-found answer
        // as code 1 with the HTTP reason text.
        r = DownloadUtils.downloadFile(server.baseUrl() + "/files/none.wav", new ByteArrayOutputStream());
        assertEquals(1, r.getCode());
        assertEquals("Not Found", r.getMessage());
        assertEquals("Not Found", DownloadUtils.downloadFile(server.baseUrl() + "/files/none.wav", dst).getMessage());
        assertFalse(new File(dst).exists());

        // The port was free a moment ago and is closed now, so connecting to it is refused.
        String dead = ServerCallsTest.deadUrl() + "/files/music/102.wav";
        assertTrue(HttpUtils.downloadAnyFile(dead, dst).getMessage().startsWith("下载失败，"));
        // A connection failure gets code 2, unlike the code 1 of a server answer, and its message
        // names the host.
        r = DownloadUtils.downloadFile(dead, dst);
        assertEquals(2, r.getCode());
        assertTrue(r.getMessage().contains("127.0.0.1"));

        server.failNext("/xbq/api/file/upload", "文件过大");
        assertEquals("文件过大", HttpUtils.uploadFile(context, file("big.txt", "x")).getMessage());
        // A local file that does not exist gives code 100 through both the File and the Uri
        // overloads.
        assertEquals(100, HttpUtils.uploadFile(context, new File(context.getFilesDir(), "gone.txt")).getCode());
        assertEquals(100, HttpUtils.uploadFile(context, Uri.fromFile(new File(context.getFilesDir(), "gone2.txt"))).getCode());
        // The next call on the shared connection gets its own answer.
        assertTrue(HttpUtils.getService(MingxiangApiService.class).zixunshiList(new BaseDto()).success());
    }

    private File file(String name, String text) throws IOException {
        File f = new File(context.getFilesDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }
}
