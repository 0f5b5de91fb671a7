/*
 * Callback that receives the verification code extracted from an incoming SMS.
 */
package com.obneno.sns.sms;

/**
 * 从短信中读取验证码的监听器
 */
public interface SmsCodeListener {

    void onCodeReceived(String sms);
    
}
