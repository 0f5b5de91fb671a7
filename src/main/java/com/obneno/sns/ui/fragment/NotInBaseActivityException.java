/*
 * Thrown by RxFragment's task helpers when the host activity is not a BaseActivity.
 */
package com.obneno.sns.ui.fragment;

public class NotInBaseActivityException extends RuntimeException{
    public NotInBaseActivityException(){
        super("该 Fragment 不属于 BaseActivity 的子类，不能执行 RxTask 相关任务，请自行管理。");
    }

}
