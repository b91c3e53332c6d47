package com.lm.wsq.api;

import b.c.f;
import b.c.s;

import c.f_2;

import com.lm.wsq.model.UpdateInfo;

/**
 * Description:  请求接口定义
 */
public interface UpdateApi {

    @f(a = "/api.php")
    f_2<UpdateInfo> checkUpdate(@s(a = "code") String id);

}
