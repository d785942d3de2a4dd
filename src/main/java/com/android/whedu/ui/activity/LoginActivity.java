/*
 * Phone-number login screen with two modes that tv_switch toggles: an SMS code (isPwd false) or a
 * password. Sending a code and logging in are both refused until the agreement checkbox is ticked,
 * and that tick is persisted as "HasAcceptLogin". sendcode stores the phone number, requests a
 * code and, on success, runs a 60-step countdown on the shared handler that keeps tv_sendcode
 * disabled. login checks the fields, calls the API that matches the mode, saves the token and user
 * info through UserManager, and opens MainActivity. It then finishes at once, or first goes
 * through user_activity when info.loginnum is 1.
 */
package com.android.whedu.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.CommLoading;
import com.android.baselibrary.tool.CommToast;
import com.android.baselibrary.tool.SPUtil;
import com.android.baselibrary.view.Comm_EditView;
import com.android.baselibrary.view.Comm_SubmitBtnView;
import com.android.whedu.R;
import com.android.whedu.bean.UserInfo;
import com.android.whedu.constants.URLConstants;
import com.android.whedu.manager.API_Manager;
import com.android.whedu.manager.UserManager;
import com.android.whedu.mvvm.page.main.activity.MainActivity;
import com.android.whedu.responce.ActivityResponce;
import com.android.whedu.responce.LoginResponce;

public class LoginActivity extends BaseActivity {
    /**
     * Filled in by LoginActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.et_account)
    Comm_EditView et_account;
    @BindView(R.id.et_code)
    Comm_EditView et_code;

    @BindView(R.id.et_pwd)
    Comm_EditView et_pwd;

    /**
     * Agreement tick state. initView restores it, iv_select toggles it, and sendcode and login are
     * refused while it is false.
     */
    boolean isTongyiXieYi = false;


    @BindView(R.id.tv_sendcode)
    TextView tv_sendcode;

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.iv_select)
    ImageView iv_select;

    @BindView(R.id.tv_switch)
    TextView tv_switch;

    @BindView(R.id.ll_pwd)
    LinearLayout ll_pwd;

    @BindView(R.id.ll_code)
    LinearLayout ll_code;


    @BindView(R.id.tv_logo)
    TextView tv_logo;

    @BindView(R.id.tv_login)
    Comm_SubmitBtnView tv_login;


    /**
     * Static, so it is shared by every instance of this screen. onDestroy resets it to false.
     */
    public static boolean isOpen = false;

    /**
     * When true, login reads et_pwd and calls API_Manager.login. When false, it reads et_code and
     * calls mobilelogin.
     */
    boolean isPwd = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown, so runnable does not update tv_sendcode after the screen is
        // destroyed.
        handler.removeCallbacks(runnable);
        isOpen=false;
    }

    /**
     * Attached to both the account and the code field, so checkInput runs on each input change.
     */
    CommCallBack inputCallback = new CommCallBack() {
        @Override
        public void onResult(Object o) {
            checkInput();
        }
    };

    @Override
    protected void initView() {
        checkInput();
        // Restores the last number stored by sendcode or by a successful login.
        String phone = SPUtil.getStringValue(mContext, "Phone", "");
        if (!TextUtils.isEmpty(phone)) {
            et_account.setText(phone);
        }
        et_account.setInputCallBack(inputCallback);
        et_code.setInputCallBack(inputCallback);
        tv_logo.setText("欢迎使用" + getString(R.string.app_name));
        // Restored before setSelectImg, so the checkbox image matches the stored state.
        isTongyiXieYi = SPUtil.getBoolValue(mContext, "HasAcceptLogin", false);
        setSelectImg();
    }

    @Override
    protected void initData() {
    }

    private void checkInput() {
        String phone = et_account.getText();
        if (TextUtils.isEmpty(phone)) return;
        String code = et_code.getText();
        if (TextUtils.isEmpty(code)) return;
        if (et_account.getText().length() == 11) {
            et_code.getText().length();
        }
    }

    // Countdown for the "resend code" button
    int num = 60;
    /**
     * Shared by the countdown runnable and onDestroy, which removes the runnable from it.
     */
    Handler handler = new Handler();
    /**
     * Each run decrements num. Starting from 60, the first run shows "59…", disables the button
     * and reposts itself one second later. Runs continue down to 1, and the run that reaches 0
     * re-enables the button, restores its label, resets num to 60 and stops reposting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            num--;
            if (num == 0) {
                tv_sendcode.setEnabled(true);
                tv_sendcode.setText("获取验证码");
                num = 60;
            } else {
                tv_sendcode.setText(num + "秒后重新获取");
                tv_sendcode.setEnabled(false);
                handler.postDelayed(this, 1000);
            }
        }
    };


    private void sendcode() {
        String phone = et_account.getText();
        if (TextUtils.isEmpty(phone)) {
            CommToast.showToast(mContext, "请输入手机号");
            return;
        }
        // Saved before the request, so the number is restored on the next open even if sending
        // fails.
        SPUtil.putValue(mContext, "Phone", phone);
        CommLoading.showLoading((AppCompatActivity) mContext);
        API_Manager.sendcode(mContext, phone, new OkHttpCallBack<BaseResponce<String>>() {


            @Override
            public void onSuccess(BaseResponce<String> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, responce.getMessage());
                // Removing first ensures at most one countdown chain is queued, even if a send
                // succeeds again.
                handler.removeCallbacks(runnable);
                handler.post(runnable);
                et_code.requestFocus();
            }

            @Override
            public void onFailure(BaseResponce<String> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, responce.msg);
            }
        });
    }

    private void login() {
        // code holds either the password or the SMS code, depending on the mode. msg is the toast
        // shown when that field is empty.
        String account = et_account.getText().toString();
        String code = "";
        String msg = "";
        if (isPwd) {
            code = et_pwd.getText().toString();
            msg = "请输入密码";
        } else {
            code = et_code.getText().toString();
            msg = "请输入验证码";
        }
        // Only emptiness is checked here; the account is sent whatever its length.
        if (TextUtils.isEmpty(account)) {
            CommToast.showToast(mContext, "请输入手机号");
            et_account.requestFocus();
            return;
        }
        // Focus goes to the field of the current mode, since only that field is visible.
        if (TextUtils.isEmpty(code)) {
            CommToast.showToast(mContext, msg);
            if (isPwd) {
                et_pwd.requestFocus();
            } else {
                et_code.requestFocus();
            }
            return;
        }


        // Declared with a raw type, so the same callback can be passed to both login and
        // mobilelogin.
        OkHttpCallBack callback = new OkHttpCallBack<BaseResponce<LoginResponce>>() {


            @Override
            public void onSuccess(BaseResponce<LoginResponce> responce) {
                UserInfo info = responce.getData().userinfo;
                // The phone number is stored only after a successful login in this path, using the
                // account text captured above.
                SPUtil.putValue(mContext, "Phone", account);
                UserManager.saveToken(mContext, info.token);
                UserManager.saveUserInfo(mContext, info);

                // MainActivity is started before the branch below. The page that user_activity may
                // open therefore lands on top of MainActivity, not on top of this screen.
                StartActivity(MainActivity.class);
                // Only a loginnum of exactly 1 takes the user_activity path. Any other value
                // finishes this screen right away.
                if (info.loginnum == 1) {
                    user_activity();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(BaseResponce<LoginResponce> responce) {
                CommLoading.dismissLoading();
                CommToast.showToast(mContext, responce.msg);
            }
        };
        // Shown before either request; onFailure dismisses it.
        CommLoading.showLoading((AppCompatActivity) mContext);
        if (isPwd) {
            API_Manager.login(mContext, account, code, callback);
        } else {
            API_Manager.mobilelogin(mContext, account, code, callback);
        }


    }

    /**
     * Fetches the user info, saves it through UserManager and finishes this screen on success. On
     * failure it only dismisses the loading indicator.
     */
    private void getUserInfo() {
        API_Manager.userInfo(mContext, new OkHttpCallBack<BaseResponce<UserInfo>>() {


            @Override
            public void onSuccess(BaseResponce<UserInfo> responce) {
                CommLoading.dismissLoading();
                UserManager.saveUserInfo(mContext, responce.getData());
                finish();
            }

            @Override
            public void onFailure(BaseResponce<UserInfo> responce) {
                CommLoading.dismissLoading();
            }
        });
    }

    /**
     * On success the returned URL opens in MyWebviewActivity, but only when it is non-empty, and
     * this screen finishes in either case.
     */
    private void user_activity() {
        API_Manager.user_activity(mContext, new OkHttpCallBack<BaseResponce<ActivityResponce>>() {


            @Override
            public void onSuccess(BaseResponce<ActivityResponce> responce) {
                if (!TextUtils.isEmpty(responce.data.url)) {
                    MyWebviewActivity.startActivity(mContext, "", responce.data.url);
                }
                finish();
            }

            @Override
            public void onFailure(BaseResponce<ActivityResponce> responce) {
                CommLoading.dismissLoading();
            }
        });
    }

    /**
     * One handler for all five clickable views, dispatched by view id. The listeners that call it
     * are attached by LoginActivity_ViewBinding.
     */
    @OnClick({R.id.tv_sendcode, R.id.tv_login, R.id.iv_select, R.id.tv_xieyi, R.id.tv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                Intent intent = new Intent(mContext, MyWebviewActivity.class);
                intent.putExtra("url", URLConstants.URL_xieyi1);
                startActivity(intent);
                break;
            case R.id.tv_sendcode:
                // Same agreement gate as for tv_login: without the tick, only a toast is shown.
                if (!isTongyiXieYi) {
                    CommToast.showToast(mContext, "请勾选下方登录相关服务选项");
                    return;
                }
                sendcode();
                break;
            case R.id.tv_login:
                if (!isTongyiXieYi) {
                    CommToast.showToast(mContext, "请勾选下方登录相关服务选项");
                    return;
                }
                login();
                break;
            case R.id.tv_switch:
                // Swaps which input row is visible. The label names the mode the next tap will
                // switch to.
                if (isPwd) {
                    ll_pwd.setVisibility(View.GONE);
                    ll_code.setVisibility(View.VISIBLE);
                    tv_switch.setText("密码登录");
                    isPwd = false;
                } else {
                    ll_pwd.setVisibility(View.VISIBLE);
                    ll_code.setVisibility(View.GONE);
                    tv_switch.setText("验证码登录");
                    isPwd = true;
                }
                break;
            case R.id.iv_select:
                // Persisted on every toggle, so the next time this screen opens it restores the
                // same tick state.
                isTongyiXieYi = !isTongyiXieYi;
                SPUtil.putValue(mContext, "HasAcceptLogin", isTongyiXieYi);
                setSelectImg();
                break;
        }
    }

    /**
     * Called after the state is restored in initView and after each toggle, so the image always
     * follows isTongyiXieYi.
     */
    private void setSelectImg() {
        if (isTongyiXieYi) {
            iv_select.setImageResource(R.drawable.ico_select);
        } else {
            iv_select.setImageResource(R.drawable.ico_unselect);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }
}
