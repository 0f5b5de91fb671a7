/*
 * Broadcast receiver that joins the PDUs of an incoming SMS into one body and checks it for the
 * app's bracketed signature. When the signature is present, it takes the six characters after the
 * verification-code marker and passes them to the listener. A matching message is also stopped
 * from reaching lower-priority receivers.
 */
package com.obneno.sns.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.obneno.sns.util.LogUtil;

// 接受短信或指定应用的短信
public class SmsReceiver extends BroadcastReceiver {

    private SmsCodeListener listener;

    public SmsReceiver(SmsCodeListener listener) {
        this.listener = listener;
    }

    private boolean isAppSms(String message){
        return message.contains("【示例商务应用】");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.info("收到短信");
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle bundle = intent.getExtras();
            Object[] objs = (Object[]) bundle.get("pdus");
            // Starts as an empty array, so a missing pdus entry still yields an empty body.
            SmsMessage[] message = new SmsMessage[0];
            if (objs != null) {
                message = new SmsMessage[objs.length];
            }
            StringBuilder str = new StringBuilder();
            if (objs != null) {
                // A long SMS arrives as several PDUs, and their bodies are appended in order.
                for (int i = 0; i < objs.length; i++) {
                    message[i] = SmsMessage.createFromPdu((byte[]) objs[i]);
                    str.append(message[i].getDisplayMessageBody());
                }
            }
            String msg = str.toString();
            LogUtil.infoFormat("TAG", msg);
            if(isAppSms(msg)){
                int markerIndex = msg.indexOf("短信验证码：");
                // If the marker is absent, markerIndex is -1 and the check below rejects the
                // message. For example, a marker at 10 gives startIndex 16, and the code spans
                // characters 16 to 21.
                int startIndex = markerIndex + "短信验证码：".length();
                if (markerIndex >= 0 && msg.length() >= startIndex + 6) {
                    String verificationCode = msg.substring(startIndex, startIndex + 6);
                    listener.onCodeReceived(verificationCode);
                }
                // Runs for every signed message, even when no code was extracted.
                abortBroadcast();   // 停止广播
            }
        }
    }
}
