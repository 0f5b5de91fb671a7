/*
 * Unchecked, so AdapterUtils callers need not catch or declare it.
 */
package com.obneno.sns.ui.adapter.compat;

public class UnsupportedAdapterException extends RuntimeException {

    public UnsupportedAdapterException() {
        super("该适配器没有实现添加数据操作，或者请在 AdapterCompat 中添加其对应数据操作实现。");
    }
}
