/*
 * Declares the update check as a Retrofit GET whose id goes out as the "code" query parameter,
 * returning an Observable of UpdateInfo.
 */
package com.lm.wsq.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

import com.lm.wsq.model.UpdateInfo;

/**
 * Description:  请求接口定义
 */
public interface UpdateApi {

    @GET("/api.php")
    Observable<UpdateInfo> checkUpdate(@Query("code") String id);

}
