/*
 * Two callbacks: one for a confirm choice and one for a cancel choice.
 */
package com.jalsatix.mall.callback;

public interface ConfirmListener {
	void onConfirm();
	void onCancel();
}
