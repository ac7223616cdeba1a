/*
 * Calls Retrofit services built by HttpUtils and by hand, and checks that every call comes back as
 * an ApiResponse or DataResponse instead of throwing, whether it returns directly or through
 * LiveData. Successes, server refusals, HTTP 404, unreachable hosts and a silent socket are each
 * mapped to a code and a message. LiveData results are read through await, which observes until a
 * value arrives. The static helpers retrofit and deadUrl are also used by FileTransferTest.
 */
package com.solneto.xbqcore.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.DeviceLoginDto;
import com.solneto.xbqcore.net.common.dto.RegisterDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.livedatacalladapter.LiveDataCallAdapterFactory;
import com.solneto.xbqcore.net.livedatacalladapter.LiveDataResponseBodyConverterFactory;
import com.solneto.xbqcore.net.mingxiang.MingxiangApiService;
import com.solneto.xbqcore.net.mingxiang.dto.ZixunshiDetailDto;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiDetailVO;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ServerCallsTest extends AppTestCase {
    /**
     * Two endpoints declared with LiveData return types, so HttpUtils.getService has to give them
     * an adapter that delivers the response asynchronously.
     */
    interface LiveApi {
        @POST("/xbq/api/mingxiang/zixunshi_detail")
        LiveData<DataResponse<ZixunshiDetailVO>> detail(@Body ZixunshiDetailDto dto);

        @POST("/xbq/api/user/register")
        LiveData<ApiResponse> register(@Body RegisterDto dto);
    }

    /** A path the server does not know: it answers 404. */
    interface MissingApi {
        /**
         * The same unknown path is declared once per return shape, so the plain, DataResponse and
         * both LiveData adapters are each shown to turn a 404 into the response code.
         */
        @POST("/xbq/api/no_such_path")
        ApiResponse api(@Body BaseDto dto);

        @POST("/xbq/api/no_such_path")
        DataResponse<Long> data(@Body BaseDto dto);

        @POST("/xbq/api/no_such_path")
        LiveData<ApiResponse> liveApi(@Body BaseDto dto);

        @POST("/xbq/api/no_such_path")
        LiveData<DataResponse<Long>> liveData(@Body BaseDto dto);
    }

    @Test
    public void servicesAnswerSynchronously() {
        DataResponse<List<ZixunshiVO>> list = HttpUtils.getService(MingxiangApiService.class).zixunshiList(new BaseDto());
        assertTrue(list.success());
        assertEquals("林晓雯", list.getData().get(0).getName());
        // The nanoTime suffix gives each run a fresh user name, because registering a name that
        // already exists is refused.
        String name = "u" + System.nanoTime();
        assertTrue(HttpUtils.getService(CommonApiService.class).register(new RegisterDto(name, "pw1")).success());
        LoginVO vo = HttpUtils.getService(CommonApiService.class).deviceLogin(new DeviceLoginDto("dev-" + name)).getData();
        // The token from device login must map, on the server, to the same user name that the
        // login reports.
        assertEquals(vo.getUserName(), server.userOfToken(vo.getToken()));
    }

    @Test
    public void failuresComeBackAsResponses() throws IOException {
        // failNext affects only the next call on this path; the server's message comes through
        // unchanged with code 1.
        server.failNext("/xbq/api/mingxiang/zixunshi_list", "服务繁忙");
        DataResponse<List<ZixunshiVO>> list = HttpUtils.getService(MingxiangApiService.class).zixunshiList(new BaseDto());
        assertEquals(1, list.getCode());
        assertEquals("服务繁忙", list.getMessage());
        assertEquals("咨询师不存在", HttpUtils.getService(MingxiangApiService.class).zixunshiDetail(new ZixunshiDetailDto(999)).getMessage());
        String name = "u" + System.nanoTime();
        HttpUtils.getService(CommonApiService.class).register(new RegisterDto(name, "a"));
        assertEquals("用户名已存在", HttpUtils.getService(CommonApiService.class).register(new RegisterDto(name, "b")).getMessage());

        // Built by hand so that it points at a closed port; CommonCallAdapterFactory still returns
        // a response object with code 100 instead of throwing.
        CommonApiService dead = retrofit(deadUrl(), new CommonCallAdapterFactory(), GsonConverterFactory.create()).create(CommonApiService.class);
        DataResponse<LoginVO> login = dead.deviceLogin(new DeviceLoginDto("d"));
        assertEquals(100, login.getCode());
        assertNotNull(login.getMessage());
        assertEquals(100, dead.register(new RegisterDto(name, "c")).getCode());

        // getService uses HttpUtils's own adapters, while liveMissing below uses
        // LiveDataCallAdapterFactory; both must give the HTTP 404 as the code.
        MissingApi missing = HttpUtils.getService(MissingApi.class);
        assertEquals(404, missing.api(new BaseDto()).getCode());
        assertEquals(404, missing.data(new BaseDto()).getCode());
        assertEquals(404, await(missing.liveApi(new BaseDto())).getCode());
        assertEquals(404, await(missing.liveData(new BaseDto())).getCode());
        MissingApi liveMissing = retrofit(server.baseUrl(), LiveDataCallAdapterFactory.create(), new LiveDataResponseBodyConverterFactory(),
                GsonConverterFactory.create()).create(MissingApi.class);
        assertEquals(404, await(liveMissing.liveApi(new BaseDto())).getCode());
        assertEquals(404, await(liveMissing.liveData(new BaseDto())).getCode());
    }

    @Test
    public void aServerThatNeverAnswersTimesOutAfterTenSeconds() throws Exception {
        // Port 0 lets the system pick a free port; the socket is bound and listening, but nothing
        // reads or replies, so the call can end only by timing out.
        try (ServerSocket silent = new ServerSocket(0)) {
            CommonApiService api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + silent.getLocalPort())
                    .client(HttpUtils.httpClient).addCallAdapterFactory(new CommonCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(CommonApiService.class);
            long start = System.currentTimeMillis();
            // The call runs on another thread with a 30 second cap, so a missing timeout fails the
            // test instead of hanging it; the 9 second floor shows the client waited close to its
            // limit and did not fail early.
            DataResponse<LoginVO> login = Executors.newSingleThreadExecutor()
                    .submit(() -> api.deviceLogin(new DeviceLoginDto("d"))).get(30, TimeUnit.SECONDS);
            assertEquals(100, login.getCode());
            assertTrue(System.currentTimeMillis() - start >= 9_000);
        }
    }

    @Test
    public void liveDataDeliversOnceObserved() {
        String name = "u" + System.nanoTime();
        // The LiveData request is sent only once it is observed, so the synchronous register of
        // the same name succeeds first and await later finds the name taken.
        LiveData<ApiResponse> later = HttpUtils.getService(LiveApi.class).register(new RegisterDto(name, "a"));
        assertTrue(HttpUtils.getService(CommonApiService.class).register(new RegisterDto(name, "b")).success());
        assertEquals("用户名已存在", await(later).getMessage());
        assertEquals("陈志远", await(HttpUtils.getService(LiveApi.class).detail(new ZixunshiDetailDto(2))).getData().getName());
    }

    @Test
    public void liveDataAdapterFactoryAnswersAndReportsTransportFailure() throws IOException {
        // The same LiveApi, but built with LiveDataCallAdapterFactory and
        // LiveDataResponseBodyConverterFactory instead of HttpUtils's adapters.
        LiveApi api = retrofit(server.baseUrl(), LiveDataCallAdapterFactory.create(), new LiveDataResponseBodyConverterFactory(),
                GsonConverterFactory.create()).create(LiveApi.class);
        DataResponse<ZixunshiDetailVO> detail = await(api.detail(new ZixunshiDetailDto(3)));
        assertTrue(detail.success());
        assertEquals("王雅琴", detail.getData().getName());
        assertTrue(await(api.register(new RegisterDto("u" + System.nanoTime(), "a"))).success());

        LiveApi dead = retrofit(deadUrl(), LiveDataCallAdapterFactory.create(), new LiveDataResponseBodyConverterFactory(),
                GsonConverterFactory.create()).create(LiveApi.class);
        LiveData<DataResponse<ZixunshiDetailVO>> failedDetail = dead.detail(new ZixunshiDetailDto(3));
        // With this factory a transport failure comes back as code 111, not the 100 of
        // CommonCallAdapterFactory.
        assertEquals(111, await(failedDetail).getCode());
        LiveData<ApiResponse> failedRegister = dead.register(new RegisterDto("x", "a"));
        assertEquals(111, await(failedRegister).getCode());
        // Observed again after a failure, each asks anew instead of running its spent call.
        assertEquals(111, await(failedDetail).getCode());
        assertEquals(111, await(failedRegister).getCode());

        // Left while pending (the detail's call is cancelled) and observed again.
        LiveData<DataResponse<ZixunshiDetailVO>> detailAgain = api.detail(new ZixunshiDetailDto(2));
        LiveData<ApiResponse> registerAgain = api.register(new RegisterDto("u" + System.nanoTime(), "a"));
        Observer<Object> leaving = value -> { };
        detailAgain.observeForever(leaving);
        detailAgain.removeObserver(leaving);
        registerAgain.observeForever(leaving);
        registerAgain.removeObserver(leaving);
        AtomicReference<DataResponse<ZixunshiDetailVO>> got = new AtomicReference<>();
        detailAgain.observeForever(got::set);
        // Waiting for a success and not just any value means that a failure delivered first does
        // not end the wait.
        waitFor(() -> got.get() != null && got.get().success());
        assertEquals("陈志远", got.get().getData().getName());
        assertTrue(await(registerAgain).success());
    }

    /**
     * Retrofit uses the first converter factory that accepts a type, so the order of the
     * converters matters; callers put the LiveData body converter ahead of Gson.
     */
    static Retrofit retrofit(String url, CallAdapter.Factory adapters, Converter.Factory... converters) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url).addCallAdapterFactory(adapters);
        for (Converter.Factory c : converters) builder.addConverterFactory(c);
        return builder.build();
    }

    /**
     * Binds a free port and closes it on return, so the URL names a port that nothing listens on
     * and connections are refused.
     */
    static String deadUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    /**
     * Observes forever until a non-null value arrives and then removes the observer; null values
     * are not taken as results, so the wait goes on past them.
     */
    static <T> T await(LiveData<T> live) {
        AtomicReference<T> got = new AtomicReference<>();
        Observer<T> observer = got::set;
        live.observeForever(observer);
        waitFor(() -> got.get() != null);
        live.removeObserver(observer);
        return got.get();
    }
}
