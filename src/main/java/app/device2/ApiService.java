/*
 * Declares Retrofit HTTP endpoints for channel lookup, saving and registering devices, and app
 * register, start and stay reports. Every call yields the response body as a raw String, which the
 * caller parses. Each method carries @SkipCallbackExecutor, so Retrofit runs enqueue callbacks on
 * the thread that received the response instead of on its callback executor.
 */
package app.device2;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.SkipCallbackExecutor;

interface ApiService {
    @Deprecated
    @GET("api/get_channel_no")
    @SkipCallbackExecutor
    Call<String> updateChannel(@Query("udi") String udi, @Query("wareId") String wareId);

    @Deprecated
    @POST("common/get_channel_no")
    @SkipCallbackExecutor
    Call<String> updateChannelPost(@Body JSONObject info);

    /**
     * encoded = true puts path into the URL as it stands, so a value such as a/b/save_device_v3
     * keeps its slashes.
     */
    @POST("{path}")
    @SkipCallbackExecutor
    Call<String> saveDevice3WithPath(
        @Path(value = "path", encoded = true) String path, 
        @Body JSONObject info
    );

    @POST("{path}")
    @SkipCallbackExecutor
    Call<String> getUDIWithPath(
        @Path(value = "path", encoded = true) String path, 
        @Body JSONObject info
    );

    @POST("{app}/action/register")
    @SkipCallbackExecutor
    Call<String> registerApp(
        @Path("app") String app, 
        @Body JSONObject info
    );

    @POST("{app}/action/start_app")
    @SkipCallbackExecutor
    Call<String> startApp(
        @Path("app") String app, 
        @Body JSONObject info
    );

    @POST("{app}/action/stay")
    @SkipCallbackExecutor
    Call<String> stayApp(
        @Path("app") String app, 
        @Body JSONObject info
    );

    @POST("{path}/save_device")
    @SkipCallbackExecutor
    Call<String> saveDevice(
        @Path("path") String path, 
        @Body JSONObject info
    );

    @POST("{path}/save_device_v3")
    @SkipCallbackExecutor
    Call<String> saveDevice3(
        @Path("path") String path, 
        @Body JSONObject info
    );

    /**
     * Here path fills one segment, and Retrofit percent-encodes any slash in it, unlike
     * getUDIWithPath above.
     */
    @POST("{path}/regist_device_v3")
    @SkipCallbackExecutor
    Call<String> getUDI(
        @Path("path") String path, 
        @Body JSONObject info
    );

    @POST("{path}/backhaul/info/v2")
    @SkipCallbackExecutor
    Call<String> getStartAppState(
        @Path("path") String path, 
        @Body JSONObject info
    );
}
