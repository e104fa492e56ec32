/*
 * Shows the login screen and passes its input to MainLoginPresenter, which reports back through
 * the LoginRegView callbacks implemented here. onCreateView binds the views, creates the presenter
 * with this fragment as its view, reads the device id and asks the presenter for a stored user;
 * the RememberPwd and isGo callbacks fill the fields or start a login at once. Login results
 * arrive in loginSuccess, loginFail or noNetwork, which close the progress dialog and then either
 * route the user by profile and payment state or show a toast. Several interface callbacks have
 * empty bodies.
 */
package com.valdafen.sanyi.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.model.InvoiceModel;
import com.valdafen.sanyi.presenter.MainLoginPresenter;
import com.valdafen.sanyi.presenter.view.LoginRegView;
import com.valdafen.sanyi.ui.AppHomeActivity;
import com.valdafen.sanyi.ui.ForgotPhoneActivity;
import com.valdafen.sanyi.ui.PaymentActivity;
import com.valdafen.sanyi.ui.SingupActivity;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.widget.MyProgressDialog;
import com.valdafen.sanyi.widget.lineFromView.SpinnerDialog;
import com.valdafen.sanyi.widget.lineFromView.SpinnerModel;

import java.io.File;

public class FragmentLogin extends BaseFragment implements View.OnClickListener, SpinnerDialog.SelectedCall,LoginRegView {
    Button button;
    TextView forgetpwd;
    @InjectView(R.id.account_text)
    EditText accountText;
    @InjectView(R.id.pwd_text)
    EditText pwdText;
    MainLoginPresenter mainLoginPresenter;
    /**
     * Starts empty and is replaced in onCreateView by the telephony device id, which every login
     * started from the button sends to the presenter.
     */
    String DEVICE_ID = "";
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragmentlogin, container, false);
        // The button and the forgot-password link are looked up by hand and use this fragment as
        // their click listener; only the two text fields are filled by ButterKnife.
        button=(Button)view.findViewById(R.id.login_button);
        forgetpwd=(TextView)view.findViewById(R.id.forget_pwd);
        button.setOnClickListener(this);
        forgetpwd.setOnClickListener(this);
        ButterKnife.inject(this,view);
        // Created after inject, so any callback the presenter makes to this view finds accountText
        // and pwdText already set.
        mainLoginPresenter = new MainLoginPresenter(this);

        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        DEVICE_ID = tm.getDeviceId();

        // Asks the presenter for a stored user for this device; RememberPwd and isGo below are the
        // view methods that fill the fields or log in from saved values.
        mainLoginPresenter.getUser(DEVICE_ID);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so pwdText is already injected when the watcher is attached.
        initEvent();
    }

    /**
     * 设置禁止输入空格
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // Returning an empty string drops the inserted text and returning null keeps it; only an
        // insertion that equals one space is dropped, so a pasted "a b" passes through.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        // setFilters replaces any filters already set on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 密码输入时去除空格
     */
    private void initEvent() {
        pwdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every space by splitting on it and joining the pieces, so "ab c" becomes
                // "ab" and "c", then "abc".
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    // setText fires this watcher again, but the new text has no spaces, so the
                    // second pass does nothing and the recursion ends.
                    pwdText.setText(str1);
                    // start is where the change began, so typing a space after "ab" (start 2)
                    // leaves the cursor at 2, right after "ab".
                    pwdText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.login_button:
                // Both fields must be non-empty; the progress dialog then stays up until one of
                // the result callbacks dismisses it.
                if(!TextUtils.isEmpty(accountText.getText())&&!TextUtils.isEmpty(pwdText.getText())){
                    showProgressDialog("登录中");
                    // Sends the device id read in onCreateView along with the typed account and
                    // password.
                    mainLoginPresenter.login(accountText.getText().toString(), pwdText.getText().toString() , DEVICE_ID);
                }else{
                    showMessage("输入不能为空");
                }
                break;
            case R.id.forget_pwd:
                startActivity(new Intent(getActivity(), ForgotPhoneActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
                break;
        }
    }
    @Override
    public void selectedCall(SpinnerModel spinnerModel) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields through the injector's reset, so no references to the
        // destroyed views remain.
        ButterKnife.reset(this);
    }
    @Override
    public void showProgress(String msg) {

    }
    @Override
    public void closeProgress() {

    }
    @Override
    public void showMessage(String msg) {
        // Used for validation errors, network errors and login results, with the hosting activity
        // as context.
        Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();
    }
    @Override
    public void noNetwork() {
        // Closes the progress dialog opened by the login button or isGo before asking the user to
        // check the network.
        MyProgressDialog.dismiss();
        showMessage("请检查您的网络");
    }
    @Override
    public void resetSuccess() {

    }
    @Override
    public void resetFail(String msg) {

    }
    @Override
    public void loginSuccess() {
        // Credentials are saved only after a successful login, read back from the fields as they
        // are at that moment.
        mainLoginPresenter.RememberPwd(getContext(),accountText.getText().toString(),pwdText.getText().toString());
        MyApplication myApplication= (MyApplication) getActivity().getApplication();
        // The user model is put on the application object before any branch, so it is set even
        // when the user stays on this screen.
        myApplication.setPersonInforModel(mainLoginPresenter.getPersonInforModel());
        //判断报名资料是否完善
        if("1".equals(mainLoginPresenter.getPersonInforModel().getIdentifier().toString())){
            //判断用户是否缴费
            if("1".equals(mainLoginPresenter.getPersonInforModel().getPayStatus().toString())){//1表示缴过费
                // Only Identifier "1" together with PayStatus "1" goes straight to the home
                // screen; any other value opens a dialog, and the progress dialog stays open until
                // the user picks a button.
                MyProgressDialog.dismiss();
                showMessage("登录成功");
                startActivity(new Intent(getActivity(), AppHomeActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
            }else{
                // Confirm opens PaymentActivity with TAG "2"; cancel keeps the user here and swaps
                // the hosting activity's shownot view for showornot.
                showAlertDialog("费用未支付", "是否去缴费报名", getString(R.string.general_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyProgressDialog.dismiss();
                        Intent intent = new Intent(getActivity(), PaymentActivity.class);
                        intent.putExtra("TAG", "2");
                        startActivity(intent , BaseActivity.ActivtyAnimation.PUSH_UP);
                    }
                }, getString(R.string.general_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyProgressDialog.dismiss();
                        // These views belong to the hosting activity, not to this fragment's
                        // layout, so they are looked up through getActivity().
                        getActivity().findViewById(R.id.shownot).setVisibility(View.GONE);
                        getActivity().findViewById(R.id.showornot).setVisibility(View.VISIBLE);
                    }
                });
            }
        }else{
            // Profile incomplete: confirm opens SingupActivity, and cancel does the same view swap
            // as the unpaid case.
            showAlertDialog("资料未完善", "是否去完善报名资料", getString(R.string.general_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyProgressDialog.dismiss();
                    startActivity(new Intent(getActivity(), SingupActivity.class), BaseActivity.ActivtyAnimation.PUSH_UP);
                }
            }, getString(R.string.general_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyProgressDialog.dismiss();
                    getActivity().findViewById(R.id.shownot).setVisibility(View.GONE);
                    getActivity().findViewById(R.id.showornot).setVisibility(View.VISIBLE);
                }
            });
        }
    }
    @Override
    public void getCodeSuccess() {

    }
    @Override
    public void loginFail(String msg) {
        // Closes the progress dialog and shows the presenter's message as a toast.
        MyProgressDialog.dismiss();
        showMessage(msg);
    }
    @Override
    public void getCodeFail(String msg) {

    }
    @Override
    public void fillInAccount(String account) {

    }
    @Override
    public void needVersionUpdate(String versionCode, String countent, File f) {

    }

    @Override
    public void RememberPwd(String acc, String pwd) {
        // Fills the fields with saved credentials; setText triggers the password watcher, which
        // strips any spaces.
        accountText.setText(acc);
        pwdText.setText(pwd);
    }

    @Override
    public void isGo(String acc,String pwd) {
        // Logs in straight away with the given values, reading the device id afresh instead of
        // using DEVICE_ID; the result arrives in the same callbacks as a button login.
        showProgressDialog("登录中");
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String DEVICE_IDD = tm.getDeviceId();
        mainLoginPresenter.login(acc, pwd.toString(), DEVICE_IDD);
    }

    @Override
    public void notIsgo(String acc) {

    }

    @Override
    public void inviceSubmitShow(InvoiceModel invoiceModel) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
