/*
 * Base for the date screens: onCreate requests the user info once per creation and only logs
 * whether it succeeded, keeping the loader in the public userDataLoader field.
 */
package com.renrebex.time.part_date.activtiy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.renrebex.time.base.BaseActivity;

import app.account.UserInfoLoader;
import app.util.Logger;

public class BaseDateActivity extends BaseActivity {
    public UserInfoLoader userDataLoader;

    /**
     * 初始化用户数据加载器
     */
    private void loadUserInfo() {
        userDataLoader = new UserInfoLoader(this);
        userDataLoader.getUserInfo(new UserInfoLoader.LoadCallback() {
            @Override
            public void onSuccess(String message) {
                Logger.debug(logTag, "获取用户信息成功");
            }

            @Override
            public void onFailure(String message) {
                Logger.debug(logTag, "获取用户信息失败");
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass setup, so a subclass that calls super.onCreate first, as
        // AgeMathActivity does, starts the request before setting its own layout.
        loadUserInfo();
    }
}
