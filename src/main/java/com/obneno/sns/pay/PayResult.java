package com.obneno.sns.pay;

/**
 * Stand-in for the Alipay result: a status code ("9000" paid, "6001" cancelled, others failed)
 * and a message.
 */
public class PayResult {
    private final String resultStatus;
    private final String memo;

    public PayResult(String resultStatus, String memo) {
        this.resultStatus = resultStatus;
        this.memo = memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return resultStatus + " " + memo;
    }
}
