package com.evrivio.mobile.activites;

/**
 * 旧登录页的“注册”入口，即手机号注册页 OucBjRegisterActivity
 */
public class OucRegisterActivity extends OucBjRegisterActivity {
}
