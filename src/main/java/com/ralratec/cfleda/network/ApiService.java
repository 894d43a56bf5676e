/*
 * Declares the app's HTTP endpoints as a Retrofit interface for self-study focus plans, study
 * rooms and their online counts, favourites, statistics, token refresh, account deletion and
 * WeChat login. Each method ends with a Continuation parameter, which Retrofit treats as a
 * coroutine call and completes with the decoded body. Calls that need input take a Map that
 * Retrofit serialises as the request body, while the others send a POST with no body. App
 * endpoints return their payload wrapped in ApiResponse; getWxToken instead maps the WeChat
 * response straight to WxTokenEntity.
 */
package com.ralratec.cfleda.network;

import com.ralratec.cfleda.entity.ApiResponse;
import com.zs.zkyouxue.network.sdroom.data.ClassRoomEntity;
import com.zs.zkyouxue.network.sdroom.data.CollectedEntity;
import com.zs.zkyouxue.network.sdroom.data.ExitSelfStudyEntity;
import com.zs.zkyouxue.network.sdroom.data.FloorOnLineNumEntity;
import com.zs.zkyouxue.network.sdroom.data.FocusedPlanEntity;
import com.zs.zkyouxue.network.sdroom.data.StatisticsEntity;
import com.zs.zkyouxue.network.sdroom.data.StudyOnLineNumEntity;
import com.zs.zkyouxue.network.user.data.RefreshTokenEntity;
import com.zs.zkyouxue.network.user.data.UserInfoEntity;
import com.zs.zkyouxue.network.user.data.WxTokenEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;

/**
 * Paths beginning with a slash are resolved from the root of the Retrofit base URL, so any path in
 * the base URL is dropped; the WeChat call gives a full URL, which replaces the base URL for that
 * request alone. The WeChat call is a GET whose map entries become query parameters rather than a
 * body. Endpoints whose result the caller does not read, such as submitting a report, collecting a
 * room or deleting the account, use ApiResponse<Object>.
 */
public interface ApiService {
    /**
     * 添加自习专注计划
     */
    @POST("/video/selfStudy/enter")
    Object submitFocusedPlan(@Body Map<String, Object> params, Continuation<ApiResponse<FocusedPlanEntity>> continuation);


    /**
     * 获取我的自习信息
     */
    @POST("/video/selfStudy/myInfo")
    Object getUserClassInfo(Continuation<ApiResponse<FocusedPlanEntity>> continuation);

    /**
     * 继续专注
     */
    @POST("/video/selfStudy/continueStudy")
    Object continueFocusedPlan(@Body Map<String, Object> params, Continuation<ApiResponse<FocusedPlanEntity>> continuation);

    /**
     * 提交自习报告
     */
    @POST("/video/selfStudy/summarize")
    Object submitReport(@Body Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    /**
     * 退出自习
     */
    @POST("/video/selfStudy/exit")
    Object exitSelfStudy(Continuation<ApiResponse<ExitSelfStudyEntity>> continuation);

    /**
     * 自习听课：获取在线人数
     */
    @POST("/video/selfStudy/info")
    Object getOnLineNum(Continuation<ApiResponse<StudyOnLineNumEntity>> continuation);

    /**
     * 自习听课：获取层级人数
     */
    @POST("/video/selfStudy/floorInfo")
    Object getFloorOnLineNum(@Body Map<String, Object> params, Continuation<ApiResponse<FloorOnLineNumEntity>> continuation);

    /**
     * 自习听课：获取教室信息
     */
    @POST("/video/selfStudy/classInfo")
    Object getClassRoomInfo(@Body Map<String, Object> params, Continuation<ApiResponse<ClassRoomEntity>> continuation);


    /**
     * 自习听课：收藏自习教室
     */
    @POST("/video/selfStudy/collectClass")
    Object updateCollect(@Body Map<String, Object> params, Continuation<ApiResponse<Object>> continuation);

    /**
     * 自习听课：获取收藏的自习教室列表
     */
    @POST("/video/selfStudy/collectClassList")
    Object getCollectList(Continuation<ApiResponse<CollectedEntity>> continuation);

    /**
     * 刷新token
     */
    @POST("/common/refresh")
    Object refreshToken(Continuation<ApiResponse<RefreshTokenEntity>> continuation);


    /**
     * 自习听课：获取统计列表
     */
    @POST("/video/selfStudy/statistics")
    Object getStatisticsList(Continuation<ApiResponse<StatisticsEntity>> continuation);


    /**
     * 注销账号
     */
    @POST("/common/user/delete")
    Object accountDelete(Continuation<ApiResponse<Object>> continuation);

    /**
     * 微信登录
     */
    @POST("/common/login/wx")
    Object wxLogin(@Body Map<String, Object> params, Continuation<ApiResponse<UserInfoEntity>> continuation);

    /**
     * 获取微信access_token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Object getWxToken(@QueryMap Map<String, Object> params, Continuation<WxTokenEntity> continuation);

}
